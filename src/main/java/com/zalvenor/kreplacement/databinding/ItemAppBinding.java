/*
 * Binds the item_app layout: a root ConstraintLayout with a check box, a rounded image and an
 * app-name text view. bind resolves the three children by id and throws on the first missing one,
 * while inflate creates the tree and delegates to bind. The constructor is public, so an instance
 * can also be built from views supplied by the caller.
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
 * Binding for layout item_app.xml.
 */
public final class ItemAppBinding implements ViewBinding {
  /**
   * Named rootView here rather than root; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final AppCompatCheckBox checkBox;

  public final QMUIRadiusImageView image;

  /**
   * Filled from the view with id tvAppName, which differs from this field's name.
   */
  public final AppCompatTextView appName;

  public ItemAppBinding(ConstraintLayout rootView, AppCompatCheckBox checkBox, QMUIRadiusImageView image, AppCompatTextView appName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.appName = appName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root. Attaching happens below if requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemAppBinding bind(View rootView) {
    int id;
    // Three lookups in the order checkBox, image, tvAppName; the first null ends the block with id
    // set to that lookup.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.tvAppName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAppBinding((ConstraintLayout) rootView, checkBox, image, appName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
