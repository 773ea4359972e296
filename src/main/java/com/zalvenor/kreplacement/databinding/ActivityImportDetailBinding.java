/*
 * Wraps the activity_import_detail layout. bind checks btnBack, recyclerView, tvTitle and
 * topLayout in that order and throws at the first one absent. Only the back button and the
 * recycler view are kept as fields next to the root. Both inflate overloads route through bind.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout activity_import_detail.xml.
 */
public final class ActivityImportDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final RecyclerView recyclerView;

  public ActivityImportDetailBinding(ConstraintLayout rootView, AppCompatImageView btnBack, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityImportDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImportDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it;
    // inflation never attaches by itself.
    View root = inflater.inflate(R.layout.activity_import_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityImportDetailBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so if both tvTitle and topLayout are missing, the
    // exception names tvTitle.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // tvTitle and topLayout must exist but are not exposed.
      id = R.id.tvTitle;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.topLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // The cast assumes a ConstraintLayout root; arguments follow the constructor's order.
      return new ActivityImportDetailBinding((ConstraintLayout) rootView, btnBack, recyclerView);
    }
    // The resource name comes in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
