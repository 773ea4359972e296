/*
 * Wraps the fragment_transfer_stop layout's root ConstraintLayout together with a back image, a
 * cancel button, a recycler view and a status text view. The inflate overloads inflate the layout
 * and hand its root to bind, which resolves the four children by id, in order, before calling the
 * private constructor. A missing child ends bind with an exception naming it, so no binding is
 * returned with a null field.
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
 * Binding for layout fragment_transfer_stop.xml.
 */
public final class FragmentTransferStopBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnBack;

  public final QMUIRoundButton btnCancel;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvStatus;

  /**
   * Private; only bind constructs instances, after its checks.
   */
  private FragmentTransferStopBinding(ConstraintLayout root, AppCompatImageView btnBack, QMUIRoundButton btnCancel, RecyclerView recyclerView, AppCompatTextView tvStatus) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.tvStatus = tvStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTransferStopBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  public static FragmentTransferStopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from returning the parent instead of the layout root.
    // addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentTransferStopBinding bind(View rootView) {
    int id;
    // At most one missing view is reported: the first absent one in the order btnBack, btnCancel,
    // recyclerView, tvStatus.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new FragmentTransferStopBinding((ConstraintLayout) rootView, btnBack, btnCancel, recyclerView, tvStatus);
    }
    // id holds the failing lookup's resource when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
