/*
 * Wraps the activity_current_version layout. bind looks up nine ids in a fixed order and stops at
 * the first missing one. It keeps four child views plus the root, while appIcon, appNameText,
 * backgroundLayout, tvTitle and topLayout are only required to exist. The inflate overloads create
 * the view tree and pass it to bind.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout activity_current_version.xml.
 */
public final class ActivityCurrentVersionBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Holds the view whose id is appVersion, not an id named versionText.
   */
  public final AppCompatTextView versionText;

  public final AppCompatImageView btnBack;

  public final ExtraInfoLayout extraInfoLayout;

  public final ConstraintLayout layoutContent;

  /**
   * Public, so callers can build a binding without the lookups in bind.
   */
  public ActivityCurrentVersionBinding(ConstraintLayout root, AppCompatTextView versionText, AppCompatImageView btnBack, ExtraInfoLayout extraInfoLayout, ConstraintLayout layoutContent) {
    this.root = root;
    this.versionText = versionText;
    this.btnBack = btnBack;
    this.extraInfoLayout = extraInfoLayout;
    this.layoutContent = layoutContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityCurrentVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCurrentVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_current_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityCurrentVersionBinding bind(View rootView) {
    int id;
    // Lookups run in this order, so with both appIcon and btnBack missing, the exception names
    // appIcon.
    missingId: {
      id = R.id.appIcon;
      // Only existence is checked here; the found view is discarded.
      if (ViewBindings.<QMUIRadiusImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.appNameText;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.appVersion;
      // A view with this id but of another class fails with ClassCastException on assignment, not
      // with the missing-view exception.
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }
      id = R.id.backgroundLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.extraInfoLayout;
      ExtraInfoLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.topLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // Argument order must match the constructor: root, versionText, btnBack, extraInfoLayout,
      // layoutContent.
      return new ActivityCurrentVersionBinding((ConstraintLayout) rootView, versionText, btnBack, extraInfoLayout, layoutContent);
    }
    // getResourceName gives the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
