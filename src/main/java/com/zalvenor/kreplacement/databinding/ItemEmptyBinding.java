/*
 * Wraps item_empty, exposing one text view named copy on a ConstraintLayout root. bind requires
 * two children, copy then more, yet keeps only copy; an instance is produced only when both exist.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_empty.xml.
 */
public final class ItemEmptyBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView copy;

  public ItemEmptyBinding(ConstraintLayout root, AppCompatTextView copy) {
    this.root = root;
    this.copy = copy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.copy;
      AppCompatTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }
      id = R.id.more;
      // more must be present, but its view is discarded, and the binding offers no field for it.
      if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new ItemEmptyBinding((ConstraintLayout) rootView, copy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored ID into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
