/*
 * Binds one document entry of the expandable change list, reusing the audio row layout. bindItem
 * fills the name, a type icon in the cover image, the modification time and the size, makes the
 * row clickable, and then calls bindPayload. bindPayload refreshes only the checkbox, so a
 * checked-state update does not need to reload the icon or reformat the text.
 */
package com.zalvenor.kreplacement.ui.change;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.change.continuations.MediaExpandHelper;
import callbacks.CheckChangeListener;
import datetime.DateConfig;
import app.dispatch.DispatchLambda;
import fileicon.FragmentCompanion;
import media.ExpandableMediaItem;
import app.file.ViewUtils;

import com.zalvenor.kreplacement.databinding.ItemAudioBinding;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class DocumentChildViewHolder extends ChangeImageExpendAdapter.BaseExpendChildViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemAudioBinding binding;

    public DocumentChildViewHolder(ItemAudioBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public final void bindItem(MediaExpandHelper adapterCallback, ExpandableMediaItem item, boolean isChecked) {
        ItemAudioBinding binding = this.binding;

        TextView textView = binding.name;
        FileItem fileItem = item.fileItem;
        textView.setText(fileItem.name);

        QMUIRadiusImageView cover = binding.cover;
        LinkedHashMap linkedHashMap = BaseFileItemAdapter.MIME_ICONS;
        // The icon is chosen from the FileItem and passed to Coil as request data. Unlike the
        // image and APK rows, this request sets no placeholder or error drawable.
        Integer icon = FragmentCompanion.iconFor(fileItem);
        ImageLoader imageManager = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
        requestBuilder.data(icon);
        requestBuilder.target(cover);
        ImageRequest request = requestBuilder.build();
        ((RealImageLoader) imageManager).enqueue(request);

        kotlin.Lazy handler = DateConfig.handler;
        // lastModified is stored in seconds
        long timeMillis = fileItem.lastModified * 1000;
        // lastModified times 1000 gives milliseconds, so 60 s becomes 60000 ms, which is then
        // formatted in the device default locale.
        String format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
        binding.date.setText(format);
        String formatFileSize = com.bumptech.glide.d_2.v(fileItem.size);
        binding.size.setText(formatFileSize);

        QMUIConstraintLayout root = binding.root;
        // A click on the row goes through a DispatchLambda built with this holder and index 5,
        // where the audio holder uses 3.
        ViewUtils.setOnClick(root, new DispatchLambda(this, 5));
        bindPayload(adapterCallback, item, isChecked);
    }

    @Override
    public final void bindPayload(MediaExpandHelper adapterCallback, ExpandableMediaItem item, boolean isChecked) {
        ItemAudioBinding binding = this.binding;
        // Clearing the listener before setChecked keeps the programmatic change from reaching a
        // listener left over from an earlier item; the new CheckChangeListener is attached
        // afterwards.
        binding.checkbox.setOnCheckedChangeListener(null);
        CompoundButton compoundButton = binding.checkbox;
        compoundButton.setChecked(isChecked);
        compoundButton.setOnCheckedChangeListener(new CheckChangeListener(1, adapterCallback, item));
    }
}
