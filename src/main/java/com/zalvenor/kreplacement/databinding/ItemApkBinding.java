/*
 * Binds the item_apk layout, giving typed access to a check box, a rounded image, and name and
 * size text views inside a root ConstraintLayout. bind looks up five ids in order; divider2 must
 * be present but is not kept as a field. The inflate overloads end in bind, and the public
 * constructor lets callers assemble an instance from their own views without any checks.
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
 * Binding for layout item_apk.xml.
 */
public final class ItemApkBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatCheckBox checkbox;

  public final QMUIRadiusImageView image;

  public final AppCompatTextView name;

  public final AppCompatTextView size;

  public ItemApkBinding(ConstraintLayout root, AppCompatCheckBox checkbox, QMUIRadiusImageView image, AppCompatTextView name, AppCompatTextView size) {
    this.root = root;
    this.checkbox = checkbox;
    this.image = image;
    this.name = name;
    this.size = size;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemApkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemApkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. The attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemApkBinding bind(View rootView) {
    int id;
    missingId: {
      // The first null result breaks out with id at that lookup. For example, with divider2
      // absent, image, name and size are never looked up.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.divider2;
      // Presence check only; the divider view is not stored.
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }
      // Four of the five views found become fields. The root is cast, throwing ClassCastException
      // if it is not a ConstraintLayout.
      return new ItemApkBinding((ConstraintLayout) rootView, checkbox, image, name, size);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
