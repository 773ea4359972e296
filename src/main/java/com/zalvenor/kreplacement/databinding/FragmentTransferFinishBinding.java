/*
 * Wraps the view tree of the fragment_transfer_finish layout in an object whose final fields hold
 * its root ConstraintLayout and six child views. Both inflate overloads end in bind, which looks
 * up each child by resource id in a fixed order. The private constructor runs only when all six
 * are present, so callers get either a binding with every field non-null or an exception, never a
 * partly filled object.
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
import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout fragment_transfer_finish.xml.
 */
public final class FragmentTransferFinishBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LottieAnimationView animationView;

  public final AppCompatImageView btnBack;

  public final QMUIRoundButton btnCancel;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvResult;

  public final AppCompatTextView tvTip;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentTransferFinishBinding(ConstraintLayout root, LottieAnimationView animationView, AppCompatImageView btnBack, QMUIRoundButton btnCancel, RecyclerView recyclerView, AppCompatTextView tvResult, AppCompatTextView tvTip) {
    this.root = root;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.tvResult = tvResult;
    this.tvTip = tvTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTransferFinishBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentTransferFinishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can still supply layout
    // params. Attaching is done by hand below, so the same root view reaches bind either way. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_transfer_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentTransferFinishBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id keeps the
    // last id tried. For example, with btnBack and tvTip both absent, the break fires at btnBack,
    // tvTip is never looked up, and btnBack is the one named.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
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
      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }
      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTransferFinishBinding((ConstraintLayout) rootView, animationView, btnBack, btnCancel, recyclerView, tvResult, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
