/*
 * Binds the dialog_message_confirm layout to two QMUIRoundButtons, a QMUISpanTouchFixTextView
 * content view and a title. The inflate methods create the views and route the root to bind. bind
 * requires btnCancel, btnConfirm, content, privacyPanel and title in that order and keeps all but
 * privacyPanel. The first id not found is thrown by name in a NullPointerException. Its fields and
 * checks are the same as DialogConfirmNormalBinding's; only the layout differs.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout dialog_message_confirm.xml.
 */
public final class DialogMessageConfirmBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QMUIRoundButton btnCancel;

  public final QMUIRoundButton btnConfirm;

  public final QMUISpanTouchFixTextView content;

  public final AppCompatTextView title;

  /**
   * Takes the references as given with no checks; only bind ensures each was found.
   */
  public DialogMessageConfirmBinding(ConstraintLayout root, QMUIRoundButton btnCancel, QMUIRoundButton btnConfirm, QMUISpanTouchFixTextView content, AppCompatTextView title) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DialogMessageConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMessageConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not attached here; parent is used
    // afterwards only when attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_message_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static DialogMessageConfirmBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so leaving the block keeps the failing one. With btnCancel
    // present and btnConfirm absent, the message names btnConfirm.
    missingId: {
      id = R.id.btnCancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      QMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.content;
      QMUISpanTouchFixTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // privacyPanel is checked for presence only; the binding keeps no reference to it.
      id = R.id.privacyPanel;
      if (ViewBindings.<QMUIConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new DialogMessageConfirmBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
