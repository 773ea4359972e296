/*
 * Same check-then-wrap binding as the empty layout, but it also keeps the text view so callers can
 * change it; the image view must exist yet is not stored.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyContactBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView textView;

  public LayoutEmptyContactBinding(ConstraintLayout root, AppCompatTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  /**
   * The text view is looked up once and reused for the constructor. A missing text view is
   * reported before the image view is checked at all, and the message carries the missing id's
   * resource name.
   */
  public static LayoutEmptyContactBinding bind(View view) {
    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296533);
    if (textView != null) {
      if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296619) != null) {
        return new LayoutEmptyContactBinding((ConstraintLayout) view, textView);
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
