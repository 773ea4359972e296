/*
 * Wraps item_file, giving typed access to a checkbox, a rounded cover image and date, name and
 * size text views on a ConstraintLayout root. Both inflate overloads end in bind, which checks
 * five children in order and creates the binding only when all are found. The public constructor
 * skips these checks.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_file.xml.
 */
public final class ItemFileBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatCheckBox checkbox;

  public final QMUIRadiusImageView cover;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvSize;

  public ItemFileBinding(ConstraintLayout root, AppCompatCheckBox checkbox, QMUIRadiusImageView cover, AppCompatTextView tvDate, AppCompatTextView tvName, AppCompatTextView tvSize) {
    this.root = root;
    this.checkbox = checkbox;
    this.cover = cover;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the inflated root is what bind receives, and
    // attaching to a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemFileBinding bind(View rootView) {
    // Tracks the ID currently sought; e.g. with checkBox, cover and tvDate found but tvName
    // absent, id holds R.id.tvName at the break and the message names it.
    int id;
    missingId: {
      id = R.id.checkBox;
      // The checkbox is looked up under R.id.checkBox, with a capital B.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.cover;
      QMUIRadiusImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }
      // Reached only when all five lookups returned non-null views.
      return new ItemFileBinding((ConstraintLayout) rootView, checkbox, cover, tvDate, tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
