/*
 * Inflates or wraps the activity_common layout and exposes its root ConstraintLayout. bind
 * requires fragment_container_layout to exist but keeps no reference to it. Both inflate overloads
 * end in bind.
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
 * Binding for layout activity_common.xml.
 */
public final class ActivityCommonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ActivityCommonBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityCommonBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the one throw below
    // names whichever view was missing.
    missingId: {
      id = R.id.fragment_container_layout;
      if (ViewBindings.<FrameLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityCommonBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
