/*
 * Wraps the activity_image_preview layout. bind requires only topBar and viewPager, checked in
 * that order, and keeps both alongside the root ConstraintLayout. Both inflate overloads hand the
 * inflated tree to bind.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout activity_image_preview.xml.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QMUITopBarLayout topBar;

  public final ViewPager2 viewPager;

  public ActivityImagePreviewBinding(ConstraintLayout root, QMUITopBarLayout topBar, ViewPager2 viewPager) {
    this.root = root;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it;
    // inflation never attaches by itself.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityImagePreviewBinding bind(View rootView) {
    int id;
    // A failed lookup leaves id at the missing view's id, so with both views absent, the message
    // names topBar because it is checked first.
    missingId: {
      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, topBar, viewPager);
    }
    // The resource name comes in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
