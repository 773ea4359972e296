/*
 * Wraps item_contact_title, exposing its title text on a ConstraintLayout root; inflating
 * delegates to bind, which requires a divider and a tvTitle child before building the binding.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_contact_title.xml.
 */
public final class ItemContactTitleBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView tvTitle;

  public ItemContactTitleBinding(ConstraintLayout root, AppCompatTextView tvTitle) {
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemContactTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returns the binding's root, not the parent, even when attachToParent is true, because the
    // inflater is told not to attach and the view is added manually.
    View root = inflater.inflate(R.layout.item_contact_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemContactTitleBinding bind(View rootView) {
    // Updated before each lookup so the failure path below reports whichever of the two views was
    // absent; if divider is missing, tvTitle is never looked up.
    int id;
    missingId: {
      id = R.id.divider;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ItemContactTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
