/*
 * Wraps an inflated item_title view tree and exposes its checkbox and title text as final fields.
 * inflate creates the tree and passes it to bind, which looks up both children and returns the
 * binding or throws on the first one that is absent. getRoot returns the ConstraintLayout root.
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
 * Binding for layout item_title.xml.
 */
public final class ItemTitleBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatCheckBox checkbox;

  public final AppCompatTextView titleText;

  /**
   * This constructor is public, so a caller can build a binding from views it already holds and
   * skip the null checks that bind performs.
   */
  public ItemTitleBinding(ConstraintLayout root, AppCompatCheckBox checkbox, AppCompatTextView titleText) {
    this.root = root;
    this.checkbox = checkbox;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemTitleBinding bind(View rootView) {
    int id;
    missingId: {
      // The checkbox resource id is checkBox, with a capital B, and titleText is found under
      // tvTitle. The field names do not match the layout ids, so renaming a view in the layout
      // means changing these lookups, not the fields.
      id = R.id.checkBox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws.
      return new ItemTitleBinding((ConstraintLayout) rootView, checkbox, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
