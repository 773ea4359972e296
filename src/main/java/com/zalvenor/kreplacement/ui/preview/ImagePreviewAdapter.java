/*
 * Adapts a list of image URL strings to pager pages, each page being a single image view.
 * onCreateViewHolder inflates an item layout whose root is itself that image view.
 * onBindViewHolder builds a Coil ImageRequest for the URL at the position, targets the view and
 * enqueues it on the context's image loader. List updates are diffed by plain string equality.
 */
package com.zalvenor.kreplacement.ui.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.file.FileUtils;

import com.zalvenor.kreplacement.databinding.ItemImagePreviewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;


import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewAdapter extends ListAdapter {
    /**
     * Items are plain strings, so identity and content checks are the same equality: a changed URL
     * counts as one item removed and another inserted, never as an in-place update.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            String str = (String) obj;
            String str2 = (String) obj2;
            Intrinsics.checkNotNullParameter(str, "oldItem");
            Intrinsics.checkNotNullParameter(str2, "newItem");
            return Intrinsics.areEqual(str, str2);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            String str = (String) obj;
            String str2 = (String) obj2;
            Intrinsics.checkNotNullParameter(str, "oldItem");
            Intrinsics.checkNotNullParameter(str2, "newItem");
            return Intrinsics.areEqual(str, str2);
        }
    };

    public ImagePreviewAdapter() {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImagePreviewViewHolder imagePreviewViewHolder = (ImagePreviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imagePreviewViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        String imgUrl = (String) item;
        AppCompatImageView preview = imagePreviewViewHolder.binding.preview;
        Intrinsics.checkNotNullExpressionValue(preview, "preview");
        // enqueue returns at once; the image is set on preview only when the load finishes, so the
        // page first shows the placeholder.
        ImageLoader loader = Coil.imageLoader(preview.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(preview.getContext());
        builder.data(imgUrl);
        builder.target(preview);
        String path = FileUtils.rootPath;
        // The same drawable is used while loading and on failure, so a URL that cannot load looks
        // the same as one still loading.
        builder.placeholder(2131165321);
        builder.error(2131165321);
        ImageRequest request = builder.build();
        RealImageLoader loaderImpl = (RealImageLoader) loader;
        loaderImpl.enqueue(request);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492976, viewGroup, false);
        // The item layout's root is the image view itself, so the same view is passed to the
        // binding twice, as root and as preview.
        if (inflate != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate;
            ItemImagePreviewBinding itemImagePreviewBinding = new ItemImagePreviewBinding(appCompatImageView, appCompatImageView);
            return new ImagePreviewViewHolder(itemImagePreviewBinding);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Holds the binding so each bind reaches the image view without another lookup.
     */
    public static final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {
        public final ItemImagePreviewBinding binding;

        public ImagePreviewViewHolder(ItemImagePreviewBinding itemImagePreviewBinding) {
            super(itemImagePreviewBinding.getRoot());
            this.binding = itemImagePreviewBinding;
        }
    }
}
