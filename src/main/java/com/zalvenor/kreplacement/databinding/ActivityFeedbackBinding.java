/*
 * Wraps the activity_feedback layout, whose root is a ScrollView. bind checks twenty-three ids in
 * a fixed order and throws at the first one absent. It keeps seven child views: the back and
 * submit buttons, three check boxes, the content field and the tip text. The rest, including
 * phone, btnType1 to btnType3 and the checkLayout containers, are only required to exist. Both
 * inflate overloads route through bind.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout activity_feedback.xml.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the ConstraintLayout roots of the neighbouring bindings.
   */
  public final ScrollView rootView;

  public final AppCompatImageView btnBack;

  public final QMUIRoundButton btnSubmit;

  public final AppCompatCheckBox checkBox1;

  public final AppCompatCheckBox checkBox2;

  public final AppCompatCheckBox checkBox3;

  public final AppCompatEditText content;

  /**
   * Holds the view whose id is tvTip.
   */
  public final AppCompatTextView tipView;

  /**
   * Public; its eight arguments are stored as given, with no null checks.
   */
  public ActivityFeedbackBinding(ScrollView rootView, AppCompatImageView btnBack, QMUIRoundButton btnSubmit, AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2, AppCompatCheckBox checkBox3, AppCompatEditText content, AppCompatTextView tipView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.content = content;
    this.tipView = tipView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it;
    // inflation itself never attaches.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityFeedbackBinding bind(View rootView) {
    int id;
    // A failed lookup leaves id at that view's id and jumps past the return to the throw, so the
    // message names the first absent view in this order.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.btnType1;
      // btnType1 to btnType3 are checked only for existence and are not kept.
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.btnType2;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.btnType3;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.checkBox1;
      // A view with this id but of another class fails with ClassCastException on assignment,
      // before any later id is checked.
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }
      id = R.id.checkBox2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }
      id = R.id.checkBox3;
      AppCompatCheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }
      // The three check-layout containers must exist but are not exposed.
      id = R.id.checkLayout1;
      if (ViewBindings.<QMUIConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.checkLayout2;
      if (ViewBindings.<QMUIConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.checkLayout3;
      if (ViewBindings.<QMUIConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.divider2;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.phone;
      // phone must exist, but no field exposes it.
      if (ViewBindings.<AppCompatEditText>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text1;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // text10 sits between text1 and text2, so with both text10 and text2 missing, the message
      // names text10.
      id = R.id.text10;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text2;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text3;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text4;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tvTip;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // topLayout is the last check, so reaching the return means all twenty-three ids were found.
      id = R.id.topLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ScrollView; argument order must match the
      // constructor.
      return new ActivityFeedbackBinding((ScrollView) rootView, btnBack, btnSubmit, checkBox1, checkBox2, checkBox3, content, tipView);
    }
    // The message carries the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
