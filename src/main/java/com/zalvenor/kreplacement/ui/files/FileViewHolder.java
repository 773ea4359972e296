/*
 * Binds one TransferMediaItem to a file row: it picks how to load the cover with Coil based on the
 * file type, fills in name, size and modified time, sets the row click handler, and finally calls
 * bindSelection to sync the checkbox. Items of any other type are ignored, and the row keeps
 * whatever it showed before. bindSelection touches only the checkbox, so the selected state can be
 * refreshed without reloading the cover or text.
 */
package com.zalvenor.kreplacement.ui.files;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.zalvenor.kreplacement.databinding.ItemFileBinding;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.dispatch.DispatchLambda;

import app.files.AdapterCallback;
import app.files.CheckedChangeListener;
import filelist.ListItem;
import app.files.TransferMediaItem;

import icons.FragmentCompanion;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;


import timeformat.TimeFormats;

import app.file.ViewUtils;

public final class FileViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public final ItemFileBinding binding;

    /** @param binding 已 inflate 好的 item_file 绑定 */
    public FileViewHolder(ItemFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(final ListItem item, final boolean isSelected, final AdapterCallback adapterCallback) {
        if (!(item instanceof TransferMediaItem)) return;
        ItemFileBinding itemBinding = this.binding;
        QMUIRadiusImageView ivIcon = itemBinding.cover;
        // Reset first, so a radius set by an earlier bind of this holder does not carry over to
        // rows that are not image, video or APK.
        ivIcon.setCornerRadius(0);
        final FileItem file = ((TransferMediaItem) item).file;
        // Image, video and APK rows load a preview from the file itself; every other type shows
        // only its type icon.
        if (file.isImage() || file.isVideo()) {
            Context context = this.itemView.getContext();
            // Five density-independent pixels converted to pixels and truncated; at density 2.75
            // this is 13.75, so the radius becomes 13 px.
            ivIcon.setCornerRadius((int) (5 * context.getResources().getDisplayMetrics().density));
            ImageLoader imageLoader = Coil.imageLoader(ivIcon.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivIcon.getContext());
            builder.data(file);
            builder.target(ivIcon);
            LinkedHashMap mimeIcons = BaseFileItemAdapter.MIME_ICONS;
            // The type icon serves as both placeholder and error image, so the row shows it while
            // loading and whenever no preview can be made.
            builder.placeholder(FragmentCompanion.getIconResId(file));
            builder.error(FragmentCompanion.getIconResId(file));
            ImageRequest request = builder.build();
            ((RealImageLoader) imageLoader).enqueue(request);
        } else if (file.isApk()) {
            Context context = this.itemView.getContext();
            ivIcon.setCornerRadius((int) (5 * context.getResources().getDisplayMetrics().density));
            ImageLoader imageLoader = Coil.imageLoader(ivIcon.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivIcon.getContext());
            builder.data(file);
            builder.target(ivIcon);
            LinkedHashMap mimeIcons = BaseFileItemAdapter.MIME_ICONS;
            builder.placeholder(FragmentCompanion.getIconResId(file));
            builder.error(FragmentCompanion.getIconResId(file));
            ImageRequest request = builder.build();
            ((RealImageLoader) imageLoader).enqueue(request);
        } else {
            LinkedHashMap mimeIcons = BaseFileItemAdapter.MIME_ICONS;
            // Other files still load the icon's resource ID through Coil, so this request goes
            // through the same loader as previews and replaces any request left pending on this
            // view by an earlier bind.
            int iconResId = FragmentCompanion.getIconResId(file);
            Integer iconData = iconResId;
            ImageLoader imageLoader = Coil.imageLoader(ivIcon.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivIcon.getContext());
            builder.data(iconData);
            builder.target(ivIcon);
            ImageRequest request = builder.build();
            ((RealImageLoader) imageLoader).enqueue(request);
        }

        String text = file.name;
        itemBinding.tvName.setText((CharSequence) text);
        text = d_2.v(file.size);
        itemBinding.tvSize.setText((CharSequence) text);
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) TimeFormats.formatter.getValue();
        // lastModified is treated as seconds and scaled to the milliseconds Date expects; a value
        // of 60 becomes 60000 ms.
        long time = file.lastModified * 1000L;
        Date date = new Date(time);
        text = simpleDateFormat.format(date);
        itemBinding.tvDate.setText((CharSequence) text);
        ViewUtils.setClickListener(itemBinding.getRoot(), new DispatchLambda(this, 10));
        this.bindSelection(item, isSelected, adapterCallback);
    }

    @Override
    public final void bindSelection(final ListItem item, final boolean isSelected, final AdapterCallback adapterCallback) {
        ItemFileBinding b = this.binding;
        // The old listener is removed first because setChecked notifies the listener; without
        // this, restoring the state would report a change for the previously bound item.
        b.checkbox.setOnCheckedChangeListener(null);
        b.checkbox.setChecked(isSelected);
        // The new listener captures this item and callback, so later taps on the checkbox report
        // against the item now shown.
        b.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(1, adapterCallback, item));
    }
}
