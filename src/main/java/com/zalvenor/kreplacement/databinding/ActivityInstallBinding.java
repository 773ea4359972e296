/*
 * Gives typed references to the views of the activity_install layout, so callers reach them
 * without their own lookups. The inflate methods build the view tree from the layout and pass its
 * root to bind. bind looks up ten ids in a fixed order and builds the object only when every one
 * is found. Five of those ids (backgroundLayout, tvTitle, topLayout, viewDeco1, viewDeco2) must
 * exist but get no field. The first id not found ends the checks, and bind throws a
 * NullPointerException naming that id.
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
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout activity_install.xml.
 */
public final class ActivityInstallBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnBack;

  public final ConstraintLayout layoutContent;

  public final AppCompatImageView ivQrCode;

  public final AppCompatTextView scanTipView;

  public final AppCompatTextView marketTipView;

  /**
   * Stores the references exactly as given and checks none of them; only bind makes sure each one
   * was found.
   */
  public ActivityInstallBinding(ConstraintLayout root, AppCompatImageView btnBack, ConstraintLayout layoutContent, AppCompatImageView ivQrCode, AppCompatTextView scanTipView, AppCompatTextView marketTipView) {
    this.root = root;
    this.btnBack = btnBack;
    this.layoutContent = layoutContent;
    this.ivQrCode = ivQrCode;
    this.scanTipView = scanTipView;
    this.marketTipView = marketTipView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityInstallBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than parent,
    // and the attach happens by hand below. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityInstallBinding bind(View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so breaking out of this block leaves id
    // holding the first view that was not found. For example, if backgroundLayout and btnBack
    // exist but layoutContent does not, the message names layoutContent and later ids are never
    // looked up.
    missingId: {
      // backgroundLayout is checked only for presence; the binding fails without it even though no
      // field keeps it.
      id = R.id.backgroundLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // Field names differ from the ids here: ivQrCode comes from qrCode, scanTipView from text1
      // and marketTipView from text2.
      id = R.id.qrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }
      id = R.id.text1;
      AppCompatTextView scanTipView = ViewBindings.findChildViewById(rootView, id);
      if (scanTipView == null) {
        break missingId;
      }
      id = R.id.text2;
      AppCompatTextView marketTipView = ViewBindings.findChildViewById(rootView, id);
      if (marketTipView == null) {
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
      id = R.id.viewDeco1;
      if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.viewDeco2;
      if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityInstallBinding((ConstraintLayout) rootView, btnBack, layoutContent, ivQrCode, scanTipView, marketTipView);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
