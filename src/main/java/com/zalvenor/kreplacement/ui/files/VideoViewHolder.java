/*
 * Binds a TransferMediaItem to a video grid cell. It sets the container's aspect ratio to 1, loads
 * the file through Coil with a fixed drawable as placeholder and error image, shows the duration
 * formatted by TimeFormats, sets the cell click handler and syncs the checkbox through
 * bindSelection. Items of other types return before any view is touched.
 */
package com.zalvenor.kreplacement.ui.files;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvenor.kreplacement.databinding.ItemVideoBinding;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;
import com.ralterix.android.filemanager.model.FileItem;

import app.dispatch.DispatchLambda;

import app.files.AdapterCallback;
import app.files.CheckedChangeListener;
import filelist.ListItem;
import app.files.TransferMediaItem;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;


import timeformat.TimeFormats;

import app.file.FileUtils;
import app.file.ViewUtils;

public final class VideoViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public final ItemVideoBinding binding;

    public VideoViewHolder(ItemVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(final ListItem item, final boolean isSelected, final AdapterCallback adapterCallback) {
        if (!(item instanceof TransferMediaItem)) return;
        TransferMediaItem mediaItem = (TransferMediaItem) item;
        final ItemVideoBinding itemBinding = this.binding;
        QMUIAspectConstraintLayout container = itemBinding.container;
        // 1 / 1 is integer division and yields 1; requestLayout makes the container measure again
        // with that ratio.
        container.aspectRatio = 1 / 1;
        container.requestLayout();
        AppCompatImageView imageView = itemBinding.image;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        FileItem file = mediaItem.file;
        builder.data(file);
        builder.target(imageView);
        String rootPath = FileUtils.rootPath;
        // The same fixed drawable resource is shown while loading and if loading fails.
        builder.placeholder(2131165321);
        builder.error(2131165321);
        ImageRequest request = builder.build();
        ((RealImageLoader) imageLoader).enqueue(request);
        // Set on every bind, so a cell bound again never keeps the duration of the item it showed
        // before.
        itemBinding.tvDuration.setText((CharSequence) TimeFormats.formatDuration(file.duration));
        ViewUtils.setClickListener(itemBinding.getRoot(), new DispatchLambda(this, 12));
        this.bindSelection(item, isSelected, adapterCallback);
    }

    @Override
    public final void bindSelection(final ListItem item, final boolean isSelected, final AdapterCallback adapterCallback) {
        ItemVideoBinding itemBinding = this.binding;
        // Cleared before setChecked because setChecked notifies the listener; otherwise restoring
        // the state would report a change for the previously bound item.
        itemBinding.checkbox.setOnCheckedChangeListener(null);
        itemBinding.checkbox.setChecked(isSelected);
        // The new listener carries this item and callback, so a tap reports against the item now
        // shown.
        itemBinding.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(3, adapterCallback, item));
    }
}
