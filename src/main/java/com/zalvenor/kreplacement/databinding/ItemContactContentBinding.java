/*
 * Wraps item_contact_content, exposing a checkbox and a name text view on a ConstraintLayout root.
 * Inflating goes through bind, which checks checkBox, divider and tvTitle in that order and
 * constructs the binding only after all three are found.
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
 * Binding for layout item_contact_content.xml.
 */
public final class ItemContactContentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatCheckBox checkBox;

  public final AppCompatTextView tvName;

  /**
   * Public, so code can build a binding directly from views it already has; no presence checks run
   * on that path.
   */
  public ItemContactContentBinding(ConstraintLayout root, AppCompatCheckBox checkBox, AppCompatTextView tvName) {
    this.root = root;
    this.checkBox = checkBox;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemContactContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemContactContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.divider;
      // divider is required but not kept; its absence throws the same way as a missing checkbox or
      // title.
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      // The view stored as tvName is the one found under R.id.tvTitle.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      return new ItemContactContentBinding((ConstraintLayout) rootView, checkBox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
