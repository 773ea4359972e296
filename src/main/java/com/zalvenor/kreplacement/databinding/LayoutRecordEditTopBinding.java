/*
 * Wraps an inflated layout_record_edit_top view tree and holds two text buttons, a nested
 * ConstraintLayout and a title text as final fields. inflate creates the tree and passes it to
 * bind. bind checks five child ids in order, one of them only for presence, and throws naming the
 * first absent id. getRoot returns the outer ConstraintLayout.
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
 * Binding for layout layout_record_edit_top.xml.
 */
public final class LayoutRecordEditTopBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * The btnSelectAll field is found under the resource id btnAll.
   */
  public final AppCompatTextView btnSelectAll;

  public final AppCompatTextView btnCancel;

  /**
   * editActionBarTop is a nested ConstraintLayout found under fl_topTitle, separate from the root.
   */
  public final ConstraintLayout editActionBarTop;

  public final AppCompatTextView tvTitle;

  public LayoutRecordEditTopBinding(ConstraintLayout root, AppCompatTextView btnSelectAll, AppCompatTextView btnCancel, ConstraintLayout editActionBarTop, AppCompatTextView tvTitle) {
    this.root = root;
    this.btnSelectAll = btnSelectAll;
    this.btnCancel = btnCancel;
    this.editActionBarTop = editActionBarTop;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LayoutRecordEditTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecordEditTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_record_edit_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static LayoutRecordEditTopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAll;
      AppCompatTextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.fl_topTitle;
      ConstraintLayout editActionBarTop = ViewBindings.findChildViewById(rootView, id);
      if (editActionBarTop == null) {
        break missingId;
      }
      // img_cancel must exist or bind throws, yet no field keeps it; a caller needing it has to
      // find it by id on the root.
      id = R.id.img_cancel;
      if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // tvTitle is found under tv_title, with an underscore.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutRecordEditTopBinding((ConstraintLayout) rootView, btnSelectAll, btnCancel, editActionBarTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
