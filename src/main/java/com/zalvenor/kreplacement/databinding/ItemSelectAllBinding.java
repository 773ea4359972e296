/*
 * Wraps an inflated item_select_all view tree and holds its checkbox and four text views as final
 * fields, so callers reach them without searching the tree again. The inflate overloads build the
 * tree and pass it to bind. bind checks each required child id in a fixed order and either returns
 * a binding or throws on the first one that is absent. getRoot returns the ConstraintLayout that
 * callers attach or hand to a list.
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
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_select_all.xml.
 */
public final class ItemSelectAllBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatCheckBox checkbox;

  public final AppCompatTextView tvCount;

  public final AppCompatTextView tvDetail;

  public final AppCompatTextView tvSize;

  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field
   * therefore holds a view that bind found to be non-null.
   */
  private ItemSelectAllBinding(ConstraintLayout root, AppCompatCheckBox checkbox, AppCompatTextView tvCount, AppCompatTextView tvDetail, AppCompatTextView tvSize, AppCompatTextView tvTitle) {
    this.root = root;
    this.checkbox = checkbox;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemSelectAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below. This means parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemSelectAllBinding bind(View rootView) {
    // id always holds the id of the most recent lookup, so after a break the message below names
    // exactly the first view that was missing; views after it are never searched.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }
      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast relies on the layout's root being a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even when every child was found.
      return new ItemSelectAllBinding((ConstraintLayout) rootView, checkbox, tvCount, tvDetail, tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
