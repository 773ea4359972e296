/*
 * Holds typed references to the views of the select-all layout, made by inflating it or by
 * wrapping a root built elsewhere. bind walks ten descendant IDs in a set order and aborts at the
 * first missing one. It keeps seven of them plus the root in final fields, while layoutHeader,
 * tvTitle and topLayout only have to be present. The public constructor also lets a binding be
 * assembled directly from views, without those checks.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout fragment_select_all.xml.
 */
public final class FragmentSelectAllBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView btnAll;

  public final AppCompatImageView btnBack;

  /**
   * The generic lookup result is assigned to this type, so a view of another class under ID
   * btnNext makes bind throw ClassCastException at the assignment.
   */
  public final QMUIRoundButton btnNext;

  public final RecyclerView recyclerView;

  /**
   * Filled from the view with ID tvName, not from an ID named tvFirst.
   */
  public final AppCompatTextView tvFirst;

  public final AppCompatTextView tvSecond;

  public final AppCompatTextView tvThird;

  /**
   * Does no null checks on its arguments, unlike bind, so null views can end up stored here.
   */
  public FragmentSelectAllBinding(ConstraintLayout root, AppCompatTextView btnAll, AppCompatImageView btnBack, QMUIRoundButton btnNext, RecyclerView recyclerView, AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird) {
    this.root = root;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentSelectAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails in addView; with false, parent only shapes the
   * layout params.
   */
  public static FragmentSelectAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentSelectAllBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAll;
      AppCompatTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnNext;
      QMUIRoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      // layoutHeader is looked up only to confirm it exists; the reference is discarded.
      id = R.id.layoutHeader;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvName;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }
      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tvThird;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }
      id = R.id.topLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new FragmentSelectAllBinding((ConstraintLayout) rootView, btnAll, btnBack, btnNext, recyclerView, tvFirst, tvSecond, tvThird);
    }
    // The reported name is the first ID in this order that was missing, so btnAll is named before
    // btnBack when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
