/*
 * Binds the fragment_user layout, exposing its root ConstraintLayout, an ad FrameLayout, six
 * text-view items and a ScrollView. bind checks twenty child ids in a fixed order, but only eight
 * of them become fields. The back image, six dividers, a Flow, a logo image, two text views and an
 * inner ConstraintLayout are looked up only to require that they exist, and their views are then
 * discarded. Both inflate overloads create the tree and end in bind, which throws on the first id
 * not found. The constructor is public, so code can also build an instance from views it supplies
 * without those checks.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout fragment_user.xml.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting its argument.
   */
  public final ConstraintLayout root;

  public final FrameLayout adContainer;

  public final AppCompatTextView itemContactUs;

  public final AppCompatTextView itemCurrentVersion;

  public final AppCompatTextView itemFeedBack;

  public final AppCompatTextView itemPrivacyProtocol;

  public final AppCompatTextView itemSave;

  public final AppCompatTextView itemUserProtocol;

  /**
   * ScrollView found under R.id.layoutContent.
   */
  public final ScrollView layoutContent;

  /**
   * Public, and nothing here checks the arguments. Fields are non-null only when the instance
   * comes from bind.
   */
  public FragmentUserBinding(ConstraintLayout root, FrameLayout adContainer, AppCompatTextView itemContactUs, AppCompatTextView itemCurrentVersion, AppCompatTextView itemFeedBack, AppCompatTextView itemPrivacyProtocol, AppCompatTextView itemSave, AppCompatTextView itemUserProtocol, ScrollView layoutContent) {
    this.root = root;
    this.adContainer = adContainer;
    this.itemContactUs = itemContactUs;
    this.itemCurrentVersion = itemCurrentVersion;
    this.itemFeedBack = itemFeedBack;
    this.itemPrivacyProtocol = itemPrivacyProtocol;
    this.itemSave = itemSave;
    this.itemUserProtocol = itemUserProtocol;
    this.layoutContent = layoutContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned View is the layout root that bind expects; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // addView needs a non-null parent here; the one-argument inflate passes false, so it never
    // takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentUserBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block with id set to the view being
    // checked, so the first absent id in order is the one reported.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btnBack;
      // Presence check only: the found view is compared with null and dropped, so it is not
      // reachable through the binding.
      if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider1;
      // The six divider checks ask only for View, so a view of any type with these ids passes.
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider2;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider3;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider4;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider5;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider6;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.itemContactUs;
      AppCompatTextView itemContactUs = ViewBindings.findChildViewById(rootView, id);
      if (itemContactUs == null) {
        break missingId;
      }
      id = R.id.itemCurrentVersion;
      AppCompatTextView itemCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentVersion == null) {
        break missingId;
      }
      id = R.id.itemFeedBack;
      AppCompatTextView itemFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBack == null) {
        break missingId;
      }
      id = R.id.itemPrivacyProtocol;
      AppCompatTextView itemPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyProtocol == null) {
        break missingId;
      }
      id = R.id.itemSave;
      AppCompatTextView itemSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSave == null) {
        break missingId;
      }
      id = R.id.itemUserProtocol;
      AppCompatTextView itemUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProtocol == null) {
        break missingId;
      }
      id = R.id.itemWall;
      // Flow is a ConstraintLayout helper. Like btnBack, it is required here but not kept.
      if (ViewBindings.<Flow>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.logo;
      if (ViewBindings.<QMUIRadiusImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tvMemberTip;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.topLayout;
      // Last check; if it passes, all twenty ids were found.
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // Only eight of the twenty views found go into the binding. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUserBinding((ConstraintLayout) rootView, adContainer, itemContactUs, itemCurrentVersion, itemFeedBack, itemPrivacyProtocol, itemSave, itemUserProtocol, layoutContent);
    }
    // Names the id that failed; for example, it gives R.id.divider4's resource name if that
    // divider was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
