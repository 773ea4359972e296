/*
 * Wraps an inflated layout_privacy_action_strict view tree and holds a QMUIRoundButton, a checkbox
 * and a text view as final fields. inflate creates the tree and hands it to bind. bind checks
 * btnAgree, checkBox and privacyText in that order and throws naming the first one that is absent.
 * getRoot returns the ConstraintLayout root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout layout_privacy_action_strict.xml.
 */
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QMUIRoundButton btnAgree;

  public final AppCompatCheckBox checkBox;

  public final AppCompatTextView privacyText;

  /**
   * The constructor is public, so a binding can also be built from existing views without the null
   * checks in bind.
   */
  public LayoutPrivacyActionStrictBinding(ConstraintLayout root, QMUIRoundButton btnAgree, AppCompatCheckBox checkBox, AppCompatTextView privacyText) {
    this.root = root;
    this.btnAgree = btnAgree;
    this.checkBox = checkBox;
    this.privacyText = privacyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LayoutPrivacyActionStrictBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPrivacyActionStrictBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_privacy_action_strict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static LayoutPrivacyActionStrictBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a view is null the break leaves id pointing at
    // exactly that view for the message.
    int id;
    missingId: {
      id = R.id.btnAgree;
      QMUIRoundButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.privacyText;
      AppCompatTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }
      // A root of any type other than ConstraintLayout makes this cast throw.
      return new LayoutPrivacyActionStrictBinding((ConstraintLayout) rootView, btnAgree, checkBox, privacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
