/*
 * Groups the views of the transfer code layout in one typed holder: back and install buttons, a
 * refresh text, the ivQrCode image, the qrCode frame, the qrError icon, the content area and three
 * text views. bind looks up ten IDs in a fixed order and keeps all of them, so each field refers
 * to a view that was found. The private constructor leaves bind, called directly or through
 * inflate, as the only way in.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout fragment_transfer_code.xml.
 */
public final class FragmentTransferCodeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnBack;

  public final QMUIRoundButton btnInstall;

  /**
   * Typed as a text view even though it is named as a button.
   */
  public final AppCompatTextView btnRefresh;

  public final AppCompatImageView ivQrCode;

  public final ConstraintLayout layoutContent;

  /**
   * A FrameLayout under ID qrCode, separate from the ivQrCode image view.
   */
  public final FrameLayout qrCode;

  public final AppCompatImageView qrError;

  public final AppCompatTextView tvPrompt;

  public final AppCompatTextView tvTip;

  public final AppCompatTextView tvTitle;

  private FragmentTransferCodeBinding(ConstraintLayout root, AppCompatImageView btnBack, QMUIRoundButton btnInstall, AppCompatTextView btnRefresh, AppCompatImageView ivQrCode, ConstraintLayout layoutContent, FrameLayout qrCode, AppCompatImageView qrError, AppCompatTextView tvPrompt, AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnInstall = btnInstall;
    this.btnRefresh = btnRefresh;
    this.ivQrCode = ivQrCode;
    this.layoutContent = layoutContent;
    this.qrCode = qrCode;
    this.qrError = qrError;
    this.tvPrompt = tvPrompt;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTransferCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true requires a non-null parent for addView; the false given to the inflater keeps the
   * returned view the layout root.
   */
  public static FragmentTransferCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentTransferCodeBinding bind(View rootView) {
    int id;
    // Ten lookups follow; the first that returns null ends the block and leaves id pointing at it.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnInstall;
      // The generic lookup is assigned to QMUIRoundButton, so a different widget class under
      // btnInstall throws ClassCastException here instead of reaching the error message.
      QMUIRoundButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }
      id = R.id.btnRefresh;
      AppCompatTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }
      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.qrCode;
      FrameLayout qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }
      id = R.id.qrError;
      AppCompatImageView qrError = ViewBindings.findChildViewById(rootView, id);
      if (qrError == null) {
        break missingId;
      }
      id = R.id.tvPrompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }
      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Every field is non-null at this point; the root cast still throws if the layout root is
      // not a ConstraintLayout.
      return new FragmentTransferCodeBinding((ConstraintLayout) rootView, btnBack, btnInstall, btnRefresh, ivQrCode, layoutContent, qrCode, qrError, tvPrompt, tvTip, tvTitle);
    }
    // For example, with qrCode and tvTip both missing, qrCode is named because it is checked sixth
    // and tvTip ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
