/*
 * Binds one audio row. For a TransferMediaItem, bind fills the name, date and size text from the
 * wrapped file, attaches a debounced click handler to the root view, and then hands the checkbox
 * to bindSelection. BaseFileItemAdapter calls bind for a full bind and calls bindSelection alone
 * for a selection-only payload update, so the checkbox logic lives in one place.
 */
package com.zalvenor.kreplacement.ui.files;

import com.bumptech.glide.d_2;
import com.zalvenor.kreplacement.databinding.ItemAudioBinding;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import app.dispatch.DispatchLambda;

import app.files.AdapterCallback;
import app.files.CheckedChangeListener;
import filelist.ListItem;
import app.files.TransferMediaItem;

import j7.e0_2;

import util.TimeFormatter;

import app.file.ViewUtils;

public final class AudioViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {
   public static final int STABILITY = 0;
   public final ItemAudioBinding binding;

   public AudioViewHolder(ItemAudioBinding binding) {
      super(binding.root);
      e0_2.o(binding.root, "getRoot(...)");
      this.binding = binding;
   }

   @Override
   public final void bind(ListItem item, boolean isSelected, AdapterCallback adapterCallback) {
      e0_2.p(adapterCallback, "adapterCallback");
      // For any other ListItem the method returns without touching the views, so a recycled row
      // keeps whatever it showed before.
      if (!(item instanceof TransferMediaItem)) {
         return;
      } else {
         TransferMediaItem mediaItem = (TransferMediaItem)item;
         ItemAudioBinding binding = this.binding;
         binding.name.setText(mediaItem.file.name);
         binding.date.setText(TimeFormatter.format(mediaItem.file.lastModified));
         binding.size.setText(d_2.v(mediaItem.file.size));
         QMUIConstraintLayout root = binding.root;
         e0_2.o(root, "getRoot(...)");
         ViewUtils.setDebouncedClickListener(root, new DispatchLambda(this, 9));
         this.bindSelection(item, isSelected, adapterCallback);
         return;
      }
   }

   @Override
   public final void bindSelection(ListItem item, boolean isSelected, AdapterCallback adapterCallback) {
      e0_2.p(item, "item");
      e0_2.p(adapterCallback, "adapterCallback");
      ItemAudioBinding binding = this.binding;
      // The old listener is detached before setChecked so that changing a recycled checkbox does
      // not report a change for the item the row showed before. The new listener is then bound to
      // the current item.
      binding.checkbox.setOnCheckedChangeListener(null);
      binding.checkbox.setChecked(isSelected);
      binding.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(0, adapterCallback, item));
   }
}
