/*
 * Gives typed access to the fragment_transfer_receive layout: the root ConstraintLayout plus a
 * cancel button, a Lottie view, a recycler view, and two text views for message and status. Either
 * inflate overload builds the tree and calls bind, which finds the five children by id in
 * declaration order and throws on the first one absent. Only a fully resolved set reaches the
 * private constructor, so none of the public fields is null on a returned binding.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout fragment_transfer_receive.xml.
 */
public final class FragmentTransferReceiveBinding implements ViewBinding {
  /**
   * Same object getRoot returns, set from the cast of bind's argument.
   */
  public final ConstraintLayout root;

  public final QMUIRoundButton btnCancel;

  public final LottieAnimationView lottieAnimation;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvStatus;

  private FragmentTransferReceiveBinding(ConstraintLayout root, QMUIRoundButton btnCancel, LottieAnimationView lottieAnimation, RecyclerView recyclerView, AppCompatTextView tvMessage, AppCompatTextView tvStatus) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.lottieAnimation = lottieAnimation;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTransferReceiveBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentTransferReceiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps root as the layout's own view in
    // both cases. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_transfer_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentTransferReceiveBinding bind(View rootView) {
    int id;
    // A break skips the rest of this block, so later lookups never run once one fails. For
    // example, a missing lottieAnimation leaves id at R.id.lottieAnimation, and recyclerView,
    // tvMessage and tvStatus are not searched.
    missingId: {
      id = R.id.btnCancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTransferReceiveBinding((ConstraintLayout) rootView, btnCancel, lottieAnimation, recyclerView, tvMessage, tvStatus);
    }
    // Converts the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
