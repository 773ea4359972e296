/*
 * Binds one video entry in an expandable media grid. bindItem makes the cell square, queues an
 * asynchronous Coil thumbnail load for the item's FileItem, shows a formatted size and sets the
 * row click, then hands off to bindPayload. bindPayload is also the path used for checkbox-only
 * updates.
 */
package com.zalvenor.kreplacement.ui.change;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvenor.kreplacement.databinding.ItemVideoBinding;
import com.ralterix.android.filemanager.model.FileItem;

import callbacks.CheckChangeListener;
import app.change.continuations.MediaExpandHelper;

import app.dispatch.DispatchLambda;

import formatters.SizeFormatter;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;


import media.ExpandableMediaItem;

import app.file.FileUtils;
import app.file.ViewUtils;

public final class VideoChildViewHolder extends ChangeImageExpendAdapter.BaseExpendChildViewHolder {
    public static final int DEFAULT_INDEX;

    public final ItemVideoBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    public VideoChildViewHolder(ItemVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bindItem(MediaExpandHelper adapterCallback, ExpandableMediaItem item, boolean isCurrentChecked) {
        // A ratio of 1 makes the cell square; requestLayout is needed so the container measures
        // again with the new ratio instead of keeping its previous size.
        binding.container.aspectRatio = 1f / 1f;
        binding.container.requestLayout();
        AppCompatImageView imageView = binding.image;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        FileItem data = item.fileItem;
        builder.data(data);

        builder.target(imageView);
        String tag = FileUtils.rootPath;
        // The same drawable is used while loading and on failure, so a file that cannot be decoded
        // keeps the placeholder look.
        builder.placeholder(2131165321);
        builder.error(2131165321);
        ((RealImageLoader) imageLoader).enqueue(builder.build());
        binding.tvDuration.setText(SizeFormatter.format(data.size));
        ViewUtils.setClickListener(binding.getRoot(), new DispatchLambda(this, 7));
        bindPayload(adapterCallback, item, isCurrentChecked);
    }

    @Override
    public final void bindPayload(MediaExpandHelper adapterCallback, ExpandableMediaItem child, boolean isCurrentChecked) {
        // Clearing the listener first stops setChecked from firing the previous binding's
        // listener, which on a recycled holder may belong to another child.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(isCurrentChecked);
        binding.checkbox.setOnCheckedChangeListener(new CheckChangeListener(3, adapterCallback, child));
    }
}
