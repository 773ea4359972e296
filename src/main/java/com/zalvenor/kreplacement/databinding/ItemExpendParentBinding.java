/*
 * Wraps item_expend_parent: a ConstraintLayout row with an expand button image, a checkbox and two
 * text views. The constructor is private, so bind, reached directly or via either inflate
 * overload, is the only way to get an instance. bind builds one only after finding btnExpend,
 * checkbox, textName and textNum in that order.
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

/**
 * Binding for layout item_expend_parent.xml.
 */
public final class ItemExpendParentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnExpend;

  public final AppCompatCheckBox checkbox;

  public final AppCompatTextView textName;

  public final AppCompatTextView textNum;

  private ItemExpendParentBinding(ConstraintLayout root, AppCompatImageView btnExpend, AppCompatCheckBox checkbox, AppCompatTextView textName, AppCompatTextView textNum) {
    this.root = root;
    this.btnExpend = btnExpend;
    this.checkbox = checkbox;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemExpendParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExpendParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given; that root is what bind casts and searches.
    View root = inflater.inflate(R.layout.item_expend_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemExpendParentBinding bind(View rootView) {
    int id;
    // The labelled block acts as a single exit for all four lookups: any break skips the return
    // and drops to the failure path with id still set to the missing view.
    missingId: {
      id = R.id.btnExpend;
      AppCompatImageView btnExpend = ViewBindings.findChildViewById(rootView, id);
      if (btnExpend == null) {
        break missingId;
      }
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }
      id = R.id.textNum;
      AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemExpendParentBinding((ConstraintLayout) rootView, btnExpend, checkbox, textName, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
