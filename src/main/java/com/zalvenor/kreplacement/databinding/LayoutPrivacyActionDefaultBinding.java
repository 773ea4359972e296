/*
 * Wraps an inflated layout_privacy_action_default view tree and holds its title text, a
 * QMUIRoundLinearLayout and a QMUISpanTouchFixTextView as final fields. inflate creates the tree
 * and passes it to bind. bind looks up the three children in order and returns the binding, or
 * throws naming the first absent id. getRoot returns the ConstraintLayout root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout layout_privacy_action_default.xml.
 */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView agreeTitle;

  public final QMUIRoundLinearLayout btnAgree;

  public final QMUISpanTouchFixTextView privacyText;

  /**
   * The public constructor lets a caller wrap views it already has, which bypasses the checks in
   * bind.
   */
  public LayoutPrivacyActionDefaultBinding(ConstraintLayout root, AppCompatTextView agreeTitle, QMUIRoundLinearLayout btnAgree, QMUISpanTouchFixTextView privacyText) {
    this.root = root;
    this.agreeTitle = agreeTitle;
    this.btnAgree = btnAgree;
    this.privacyText = privacyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LayoutPrivacyActionDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPrivacyActionDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; if attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_privacy_action_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static LayoutPrivacyActionDefaultBinding bind(View rootView) {
    int id;
    missingId: {
      // agreeTitle is checked first, then btnAgree, then privacyText; id keeps the current one so
      // the message names the view that is absent.
      id = R.id.agreeTitle;
      AppCompatTextView agreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreeTitle == null) {
        break missingId;
      }
      id = R.id.btnAgree;
      QMUIRoundLinearLayout btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }
      id = R.id.privacyText;
      QMUISpanTouchFixTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutPrivacyActionDefaultBinding((ConstraintLayout) rootView, agreeTitle, btnAgree, privacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
