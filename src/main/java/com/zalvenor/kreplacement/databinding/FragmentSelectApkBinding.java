/*
 * Binds the views of the APK selection layout into one typed holder, either inflating the layout
 * or wrapping a root that is already built. bind looks up twelve IDs in a set order and keeps
 * every one, so each field maps to a view that must exist. The empty-state include is wrapped in
 * its own nested binding before the remaining lookups run. The constructor is private, so inflate
 * and bind are the only ways to get an instance, and both go through the full check.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.views.SideBarView;

/**
 * Binding for layout fragment_select_apk.xml.
 */
public final class FragmentSelectApkBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView btnAll;

  public final AppCompatImageView btnBack;

  public final QMUIRoundButton btnNext;

  /**
   * Typed as a ConstraintLayout container, not a button widget, and found under ID btnSort.
   */
  public final ConstraintLayout btnSort;

  /**
   * Filled from the view with ID layoutContent.
   */
  public final ConstraintLayout contentView;

  public final AppCompatImageView ivSort;

  public final AppCompatImageView ivViewMode;

  /**
   * A nested binding over the included empty-state layout rather than a plain view.
   */
  public final LayoutEmptyContactBinding layoutEmpty;

  public final RecyclerView recyclerView;

  /**
   * Uses the app's own SideBarView class, so the sideBar view in the layout must be of that type.
   */
  public final SideBarView sideBar;

  public final AppCompatTextView sideHint;

  public final AppCompatTextView tvTitle;

  private FragmentSelectApkBinding(ConstraintLayout root, AppCompatTextView btnAll, AppCompatImageView btnBack, QMUIRoundButton btnNext, ConstraintLayout btnSort, ConstraintLayout contentView, AppCompatImageView ivSort, AppCompatImageView ivViewMode, LayoutEmptyContactBinding layoutEmpty, RecyclerView recyclerView, SideBarView sideBar, AppCompatTextView sideHint, AppCompatTextView tvTitle) {
    this.root = root;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSort = btnSort;
    this.contentView = contentView;
    this.ivSort = ivSort;
    this.ivViewMode = ivViewMode;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.sideHint = sideHint;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentSelectApkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This two-argument form never attaches; parent only informs the layout params.
   */
  public static FragmentSelectApkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Passing true needs a non-null parent, since addView is called on it.
   */
  public static FragmentSelectApkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentSelectApkBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAll;
      AppCompatTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnNext;
      QMUIRoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.btnSort;
      ConstraintLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }
      // The layoutContent ID fills the contentView field, so the field name and the ID name
      // differ.
      id = R.id.layoutContent;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }
      id = R.id.ivViewMode;
      AppCompatImageView ivViewMode = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMode == null) {
        break missingId;
      }
      // Fetched as a plain View because it is passed to LayoutEmptyContactBinding.bind rather than
      // stored directly.
      id = R.id.layoutEmpty;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // Runs before recyclerView is searched, so anything the nested bind throws escapes without
      // reaching the message built below.
      LayoutEmptyContactBinding layoutEmpty = LayoutEmptyContactBinding.bind(layoutEmptyView);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.sideBar;
      SideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }
      id = R.id.sideHint;
      AppCompatTextView sideHint = ViewBindings.findChildViewById(rootView, id);
      if (sideHint == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new FragmentSelectApkBinding((ConstraintLayout) rootView, btnAll, btnBack, btnNext, btnSort, contentView, ivSort, ivViewMode, layoutEmpty, recyclerView, sideBar, sideHint, tvTitle);
    }
    // id names whichever of the twelve lookups failed first; a missing sideBar is reported only
    // when all earlier IDs were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
