/*
 * Binds a TransferMediaItem to an image grid cell. It sets the container's aspect ratio to 1,
 * loads the file with Coil using one fixed drawable as placeholder and error image, sets the cell
 * click handler and syncs the checkbox through bindSelection. Items of other types return before
 * any view is touched.
 */
package com.zalvenor.kreplacement.ui.files;

import com.zalvenor.kreplacement.databinding.ItemImageBinding;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.dispatch.DispatchLambda;

import app.files.AdapterCallback;
import app.files.CheckedChangeListener;
import filelist.ListItem;
import app.files.TransferMediaItem;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;


import app.file.FileUtils;
import app.file.ViewUtils;

public final class ImageViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public final ItemImageBinding binding;

    public ImageViewHolder(ItemImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(final ListItem item, final boolean isSelected, final AdapterCallback adapterCallback) {
        if (!(item instanceof TransferMediaItem)) return;
        final ItemImageBinding itemBinding = this.binding;
        QMUIAspectConstraintLayout container = itemBinding.container;
        // 1 / 1 is integer division and yields 1; requestLayout makes the container measure again
        // with the new ratio.
        container.aspectRatio = 1 / 1;
        container.requestLayout();
        QMUIRadiusImageView imageView = itemBinding.image;
        TransferMediaItem mediaItem = (TransferMediaItem) item;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(mediaItem.file);
        builder.target(imageView);
        String rootPath = FileUtils.rootPath;
        // The same fixed drawable resource is shown while loading and if loading fails.
        builder.placeholder(2131165321);
        builder.error(2131165321);
        ImageRequest request = builder.build();
        ((RealImageLoader) imageLoader).enqueue(request);
        ViewUtils.setClickListener(itemBinding.getRoot(), new DispatchLambda(this, 11));
        this.bindSelection(item, isSelected, adapterCallback);
    }

    @Override
    public final void bindSelection(final ListItem item, final boolean isSelected, final AdapterCallback adapterCallback) {
        ItemImageBinding itemBinding = this.binding;
        // Cleared before setChecked because setChecked notifies the listener; otherwise restoring
        // the state would report a change for the previously bound item.
        itemBinding.checkbox.setOnCheckedChangeListener(null);
        itemBinding.checkbox.setChecked(isSelected);
        // The new listener carries this item and callback, so a tap reports against the item now
        // shown.
        itemBinding.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(2, adapterCallback, item));
    }
}
