/*
 * Wraps an inflated view whose root is a ConstraintLayout after checking that two required
 * children exist; only the root is kept, so the children are checked but never exposed.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyBinding implements ViewBinding {
  public final ConstraintLayout root;

  public LayoutEmptyBinding(ConstraintLayout root) {
    this.root = root;
  }

  /**
   * Checks the text view id first, then the image view id, and the first one not found ends
   * binding with a NullPointerException naming that id's resource name. A root that is not a
   * ConstraintLayout fails at the cast instead.
   */
  public static LayoutEmptyBinding bind(View view) {
    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296533) != null) {
      if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296619) != null) {
        return new LayoutEmptyBinding((ConstraintLayout) view);
      } else {
        String resourceName = view.getResources().getResourceName(2131296619);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    } else {
      String resourceName = view.getResources().getResourceName(2131296533);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }

  @Override
  public View getRoot() {
    return root;
  }
}
