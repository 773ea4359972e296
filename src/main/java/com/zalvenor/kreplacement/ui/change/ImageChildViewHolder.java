/*
 * Binds one image entry of the expandable change list as a square thumbnail. bindItem sizes the
 * container, loads the file into the image view through Coil, makes the row clickable, and then
 * calls bindPayload. bindPayload refreshes only the checkbox, so a checked-state update does not
 * restart the image load.
 */
package com.zalvenor.kreplacement.ui.change;

import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.change.continuations.MediaExpandHelper;
import callbacks.CheckChangeListener;
import app.dispatch.DispatchLambda;
import media.ExpandableMediaItem;
import app.file.FileUtils;
import app.file.ViewUtils;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ItemImageBinding;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;

public final class ImageChildViewHolder extends ChangeImageExpendAdapter.BaseExpendChildViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemImageBinding binding;

    public ImageChildViewHolder(ItemImageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public final void bindItem(MediaExpandHelper adapterCallback, ExpandableMediaItem item, boolean isChecked) {
        ItemImageBinding binding = this.binding;

        QMUIAspectConstraintLayout aspectLayout = binding.container;
        float f = 1;
        // f / f is 1 / 1 = 1, a square ratio. requestLayout is needed so the changed aspectRatio
        // field takes effect on the next layout pass.
        aspectLayout.aspectRatio = f / f;
        aspectLayout.requestLayout();

        QMUIRadiusImageView image = binding.image;
        ImageLoader imageManager = Coil.imageLoader(image.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(image.getContext());
        // The FileItem itself is the request data, and the same drawable is shown while loading
        // and on error.
        requestBuilder.data(item.fileItem);
        requestBuilder.target(image);
        String str = FileUtils.rootPath;
        requestBuilder.placeholder(R.drawable.ic_image_base_load);
        requestBuilder.error(R.drawable.ic_image_base_load);
        ImageRequest request = requestBuilder.build();
        ((RealImageLoader) imageManager).enqueue(request);

        ConstraintLayout root = binding.root;
        // A click on the row goes through a DispatchLambda built with this holder and index 6.
        ViewUtils.setOnClick(root, new DispatchLambda(this, 6));
        bindPayload(adapterCallback, item, isChecked);
    }

    @Override
    public final void bindPayload(MediaExpandHelper adapterCallback, ExpandableMediaItem item, boolean isChecked) {
        ItemImageBinding binding = this.binding;
        // The listener is detached before setChecked, so setting the state does not notify the
        // listener of an item bound earlier.
        binding.checkbox.setOnCheckedChangeListener(null);
        CompoundButton compoundButton = binding.checkbox;
        compoundButton.setChecked(isChecked);
        compoundButton.setOnCheckedChangeListener(new CheckChangeListener(2, adapterCallback, item));
    }
}
