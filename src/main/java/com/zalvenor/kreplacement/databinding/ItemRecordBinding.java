/*
 * Wraps item_record, a ConstraintLayout row with an install button, a checkbox, a cover image, two
 * other image views and four text views. Both inflate overloads inflate the layout and pass its
 * root to bind, which looks up nine children in a fixed order and builds the binding only after
 * each is found. The constructor is public, so a binding can also be assembled from existing views
 * without those checks.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_record.xml.
 */
public final class ItemRecordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final QMUIRoundButton btnInstall;

  public final AppCompatCheckBox checkbox;

  public final QMUIRadiusImageView cover;

  public final AppCompatImageView finishView;

  public final AppCompatTextView textFail;

  public final AppCompatTextView textSize;

  public final AppCompatTextView textTip;

  public final AppCompatTextView textTitle;

  public final AppCompatImageView viewVideo;

  public ItemRecordBinding(ConstraintLayout rootView, QMUIRoundButton btnInstall, AppCompatCheckBox checkbox, QMUIRadiusImageView cover, AppCompatImageView finishView, AppCompatTextView textFail, AppCompatTextView textSize, AppCompatTextView textTip, AppCompatTextView textTitle, AppCompatImageView viewVideo) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.checkbox = checkbox;
    this.cover = cover;
    this.finishView = finishView;
    this.textFail = textFail;
    this.textSize = textSize;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.viewVideo = viewVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the method returns the inflated root's binding
    // whether or not it was attached, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemRecordBinding bind(View rootView) {
    // Set just before each lookup; e.g. if the first five are found but text_size is absent, id
    // holds R.id.text_size at the break and the exception names it, with the remaining three never
    // looked up.
    int id;
    missingId: {
      // Resource IDs here use underscores while the fields use camel case, so btn_install becomes
      // btnInstall and so on.
      id = R.id.btn_install;
      QMUIRoundButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.cover;
      QMUIRadiusImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.finish_view;
      AppCompatImageView finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }
      id = R.id.text_fail;
      AppCompatTextView textFail = ViewBindings.findChildViewById(rootView, id);
      if (textFail == null) {
        break missingId;
      }
      id = R.id.text_size;
      AppCompatTextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }
      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.view_video;
      AppCompatImageView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }
      // Runs only when all nine lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRecordBinding((ConstraintLayout) rootView, btnInstall, checkbox, cover, finishView, textFail, textSize, textTip, textTitle, viewVideo);
    }
    // getResourceName gives the package:type/entry name, so the message identifies the view by
    // name rather than by raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
