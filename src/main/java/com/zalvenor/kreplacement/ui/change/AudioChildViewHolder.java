/*
 * Binds one audio entry of the expandable change list. bindItem fills the name, modification time
 * and size labels, makes the whole row clickable, and then calls bindPayload. bindPayload
 * refreshes only the checkbox, so it can run on its own when only the checked state changes,
 * without resetting the text.
 */
package com.zalvenor.kreplacement.ui.change;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalvenor.kreplacement.databinding.ItemAudioBinding;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import app.change.continuations.MediaExpandHelper;
import callbacks.CheckChangeListener;
import datetime.DateConfig;
import app.dispatch.DispatchLambda;
import media.ExpandableMediaItem;
import app.file.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AudioChildViewHolder extends ChangeImageExpendAdapter.BaseExpendChildViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemAudioBinding binding;

    public AudioChildViewHolder(ItemAudioBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public final void bindItem(MediaExpandHelper adapterCallback, ExpandableMediaItem item, boolean isChecked) {
        ItemAudioBinding binding = this.binding;

        TextView textView = binding.name;
        FileItem fileItem = item.fileItem;
        textView.setText(fileItem.name);

        kotlin.Lazy handler = DateConfig.handler;
        // lastModified is stored in seconds
        long timeMillis = fileItem.lastModified * 1000;
        // Multiplying by 1000 gives the milliseconds Date expects, so 90 s becomes 90000 ms; a new
        // formatter in the device default locale is built on each bind.
        String format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
        binding.date.setText(format);
        // The size label shows the string returned for fileItem.size.
        String formatFileSize = com.bumptech.glide.d_2.v(fileItem.size);
        binding.size.setText(formatFileSize);

        QMUIConstraintLayout root = binding.root;
        // A click anywhere on the row goes through a DispatchLambda built with this holder and
        // index 3.
        ViewUtils.setOnClick(root, new DispatchLambda(this, 3));
        bindPayload(adapterCallback, item, isChecked);
    }

    @Override
    public final void bindPayload(MediaExpandHelper adapterCallback, ExpandableMediaItem item, boolean isChecked) {
        ItemAudioBinding binding = this.binding;
        // The old listener is removed first so that setChecked on a recycled holder does not
        // report the new state to the listener of the item it showed before; the new listener is
        // attached only after the state is set.
        binding.checkbox.setOnCheckedChangeListener(null);
        CompoundButton compoundButton = binding.checkbox;
        compoundButton.setChecked(isChecked);
        compoundButton.setOnCheckedChangeListener(new CheckChangeListener(0, adapterCallback, item));
    }
}
