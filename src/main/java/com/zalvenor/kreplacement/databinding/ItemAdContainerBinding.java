/*
 * Binds the item_ad_container layout: a root ConstraintLayout holding one FrameLayout found under
 * R.id.ad_container. The inflate overloads call bind, which throws if that single child is
 * missing. The public constructor also allows building an instance from views passed in directly.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_ad_container.xml.
 */
public final class ItemAdContainerBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Filled from the child with id ad_container, whose underscored name differs from this field's.
   */
  public final FrameLayout adContainer;

  public ItemAdContainerBinding(ConstraintLayout root, FrameLayout adContainer) {
    this.root = root;
    this.adContainer = adContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemAdContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. addView below attaches it when
    // requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemAdContainerBinding bind(View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here always reports ad_container.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAdContainerBinding((ConstraintLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
