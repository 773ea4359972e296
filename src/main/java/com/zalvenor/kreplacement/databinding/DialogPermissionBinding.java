/*
 * Binds the dialog_permission layout. It keeps two buttons and four text views out of the thirty
 * ids it requires. The inflate methods create the views and pass the root to bind, which checks
 * each id in a fixed order and builds the object only after all thirty are found. Twenty-four ids
 * are checked for presence only: appIcon, dialogLayout, layoutScroll and the numbered text views
 * other than text1 and text20 to text22. The first missing id ends the checks and is named in a
 * thrown NullPointerException.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout dialog_permission.xml.
 */
public final class DialogPermissionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QMUIRoundButton btnCancel;

  public final QMUIRoundButton btnConfirm;

  /**
   * Filled from the id text1, not from an id named title.
   */
  public final AppCompatTextView title;

  /**
   * text20, text21 and text22 are the only numbered text views kept besides text1, and their field
   * names match their ids.
   */
  public final AppCompatTextView text20;

  public final AppCompatTextView text21;

  public final AppCompatTextView text22;

  /**
   * Assigns the seven references without checks; bind makes sure each is non-null before calling
   * this.
   */
  public DialogPermissionBinding(ConstraintLayout root, QMUIRoundButton btnCancel, QMUIRoundButton btnConfirm, AppCompatTextView title, AppCompatTextView text20, AppCompatTextView text21, AppCompatTextView text22) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.title = title;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DialogPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static DialogPermissionBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so leaving early keeps the id that failed. If every view up to
    // text19 exists but text2 is missing, the message names text2, and text20 onward are never
    // looked up.
    missingId: {
      // appIcon, dialogLayout and layoutScroll only need to exist; the binding keeps no reference
      // to them.
      id = R.id.appIcon;
      if (ViewBindings.<QMUIRadiusImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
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
      id = R.id.dialogLayout;
      if (ViewBindings.<QMUIConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.layoutScroll;
      if (ViewBindings.<NestedScrollView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // text1 is the view stored in the title field.
      id = R.id.text1;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The text ids are checked in their string order, so text10 to text19 come before text2, and
      // text3 comes after text22. When several are missing, the one reported is the first in this
      // order.
      id = R.id.text10;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text11;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text12;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text13;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text14;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text15;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text16;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text17;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text18;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text19;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text2;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // text20 to text22 are kept in fields under the same names, unlike the text ids checked
      // before them.
      id = R.id.text20;
      AppCompatTextView text20 = ViewBindings.findChildViewById(rootView, id);
      if (text20 == null) {
        break missingId;
      }
      id = R.id.text21;
      AppCompatTextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }
      id = R.id.text22;
      AppCompatTextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }
      id = R.id.text3;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text30;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text31;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text32;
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
      id = R.id.text6;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text7;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text8;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text9;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogPermissionBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, title, text20, text21, text22);
    }
    // Only a break reaches here, so id is the first id whose lookup returned null; its resource
    // name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
