/*
 * Gives typed handles to the views of the transfer layout, built by inflating it or from a root
 * already inflated. bind verifies eleven descendant IDs in a fixed sequence and aborts at the
 * first gap. Only adContainer, btnReceive, btnSend and layoutContent are kept with the root, while
 * btnBack, the text views, tvTitle and topLayout are required but not stored. The public
 * constructor also allows building an instance without any of these checks.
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
 * Binding for layout fragment_transfer.xml.
 */
public final class FragmentTransferBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout adContainer;

  public final AppCompatImageView btnReceive;

  public final AppCompatImageView btnSend;

  public final ScrollView layoutContent;

  public FragmentTransferBinding(ConstraintLayout root, FrameLayout adContainer, AppCompatImageView btnReceive, AppCompatImageView btnSend, ScrollView layoutContent) {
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

  public static FragmentTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null; either way the inflater is told false, so
   * bind receives the layout root.
   */
  public static FragmentTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentTransferBinding bind(View rootView) {
    int id;
    // Each break jumps past the return and leaves id on the lookup that failed.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // btnBack must exist, yet the binding keeps no reference to it.
      id = R.id.btnBack;
      if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.btnReceive;
      AppCompatImageView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }
      id = R.id.btnSend;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // text1 to text4 are only presence checks, so a layout lacking text3 is rejected even though
      // no field needs it.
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
      id = R.id.tvTitle;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.topLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // Casts the root, so it must be a ConstraintLayout or a ClassCastException follows.
      return new FragmentTransferBinding((ConstraintLayout) rootView, adContainer, btnReceive, btnSend, layoutContent);
    }
    // For example, if text2 and topLayout are both absent, text2 is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
