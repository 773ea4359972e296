/*
 * Keeps the base adapter's behaviour but routes image rows through a flag. With useImageViewHolder
 * set to true in the constructor, image rows get the base ImageViewHolder; with it false, they
 * would get the generic file row.
 */
package com.zalvenor.kreplacement.ui.files;

import android.view.ViewGroup;

import app.files.AdapterCallback;

import j7.e0_2;

public final class FileItemAdapter extends BaseFileItemAdapter {
   public final boolean useImageViewHolder;

   public FileItemAdapter(AdapterCallback adapterCallback) {
      super(adapterCallback);
      e0_2.p(adapterCallback, "adapterCallback");
      this.useImageViewHolder = true;
   }

   @Override
   public final BaseFileItemAdapter.BaseFileItemViewHolder createImageViewHolder(ViewGroup parent) {
      e0_2.p(parent, "parent");
      return this.useImageViewHolder ? super.createImageViewHolder(parent) : BaseFileItemAdapter.createFileViewHolder(parent);
   }
}
