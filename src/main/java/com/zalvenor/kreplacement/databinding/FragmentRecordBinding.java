/*
 * Wraps the views of the record layout in a typed holder, built either by inflating the layout or
 * from a root inflated elsewhere. Both inflate overloads hand the new root to bind, which checks
 * eleven descendant IDs in a fixed order and stops at the first one absent. Only four of the found
 * views are kept in final fields beside the root; the others just have to exist.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout fragment_record.xml.
 */
public final class FragmentRecordBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout adContainer;

  public final AppCompatImageView btnReceive;

  public final AppCompatImageView btnSend;

  public final ScrollView layoutContent;

  /**
   * Stores the references as given with no null checks; bind calls it only after every lookup has
   * succeeded.
   */
  public FragmentRecordBinding(ConstraintLayout root, FrameLayout adContainer, AppCompatImageView btnReceive, AppCompatImageView btnSend, ScrollView layoutContent) {
    this.root = root;
    this.adContainer = adContainer;
    this.btnReceive = btnReceive;
    this.btnSend = btnSend;
    this.layoutContent = layoutContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  public static FragmentRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout root itself, which bind then
    // casts; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentRecordBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return, and id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // btn_help must be present, yet no field keeps it, so only the null check uses the result.
      id = R.id.btn_help;
      if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.btn_receive;
      AppCompatImageView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }
      id = R.id.btn_send;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.layout_content;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.text1;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text2;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text3;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text4;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text5;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.title_layout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new FragmentRecordBinding((ConstraintLayout) rootView, adContainer, btnReceive, btnSend, layoutContent);
    }
    // The first absent ID in check order is the one reported: with btn_receive and btn_send both
    // missing, the message names btn_receive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
