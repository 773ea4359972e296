/*
 * Binds the fragment_transfer_send layout to final fields: the root ConstraintLayout, a cancel
 * button, a Lottie view, a recycler view, and three text views for file name, message and
 * progress. The inflate path creates the tree and then calls bind, and bind can also be given an
 * existing root directly. It checks the six children in a fixed order and throws for the first one
 * not found, so a returned binding has all seven fields set.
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
 * Binding for layout fragment_transfer_send.xml.
 */
public final class FragmentTransferSendBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QMUIRoundButton btnCancel;

  public final LottieAnimationView lottieView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvFileName;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvProgress;

  /**
   * Private; bind is the only caller and passes views it has checked.
   */
  private FragmentTransferSendBinding(ConstraintLayout root, QMUIRoundButton btnCancel, LottieAnimationView lottieView, RecyclerView recyclerView, AppCompatTextView tvFileName, AppCompatTextView tvMessage, AppCompatTextView tvProgress) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.tvFileName = tvFileName;
    this.tvMessage = tvMessage;
    this.tvProgress = tvProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root is neither given container layout params nor attached.
   */
  public static FragmentTransferSendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransferSendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root even when a parent is given; the
    // parent is still used for its layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_send, parent, false);
    // Attaching after inflation keeps a single path into bind; parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentTransferSendBinding bind(View rootView) {
    int id;
    // Lookups stop at the first null. If tvFileName is missing, id is R.id.tvFileName when the
    // break fires, and tvMessage and tvProgress are never searched.
    missingId: {
      id = R.id.btnCancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }
      // All six children were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentTransferSendBinding((ConstraintLayout) rootView, btnCancel, lottieView, recyclerView, tvFileName, tvMessage, tvProgress);
    }
    // getResourceName gives the full name of whichever id was being checked when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
