/*
 * Wraps item_image_preview, whose root is itself the image view, so root and preview refer to the
 * same AppCompatImageView.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_image_preview.xml.
 */
public final class ItemImagePreviewBinding implements ViewBinding {
  public final AppCompatImageView root;

  public final AppCompatImageView preview;

  public ItemImagePreviewBinding(AppCompatImageView root, AppCompatImageView preview) {
    this.root = root;
    this.preview = preview;
  }

  @Override
  public AppCompatImageView getRoot() {
    return root;
  }

  public static ItemImagePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemImagePreviewBinding bind(View rootView) {
    // There is no child lookup here, so the only check is that a view was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    AppCompatImageView root = (AppCompatImageView) rootView;
    return new ItemImagePreviewBinding(root, root);
  }
}
