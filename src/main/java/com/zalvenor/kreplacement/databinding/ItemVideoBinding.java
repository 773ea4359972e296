/*
 * Wraps an inflated item_video view tree and holds its checkbox, a QMUIAspectConstraintLayout
 * container, an image and a duration text as final fields. The three inflate overloads all pass
 * through to bind, which checks the four child ids in order and throws naming the first one that
 * is absent. getRoot returns the outer ConstraintLayout, which is distinct from the inner
 * container.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;

/**
 * Binding for layout item_video.xml.
 */
public final class ItemVideoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatCheckBox checkbox;

  public final QMUIAspectConstraintLayout container;

  public final AppCompatImageView image;

  public final AppCompatTextView tvDuration;

  /**
   * The constructor is private, so every instance comes from bind with all four children present.
   */
  private ItemVideoBinding(ConstraintLayout root, AppCompatCheckBox checkbox, QMUIAspectConstraintLayout container, AppCompatImageView image, AppCompatTextView tvDuration) {
    this.root = root;
    this.checkbox = checkbox;
    this.container = container;
    this.image = image;
    this.tvDuration = tvDuration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This overload passes the parent for layout params but never attaches the view, which suits
   * callers that add the view themselves.
   */
  public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is not attached here; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemVideoBinding bind(View rootView) {
    int id;
    // Lookups run checkbox, container, image, then tvDuration; id records the current one, so the
    // exception names the first absent view.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.container;
      QMUIAspectConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemVideoBinding((ConstraintLayout) rootView, checkbox, container, image, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
