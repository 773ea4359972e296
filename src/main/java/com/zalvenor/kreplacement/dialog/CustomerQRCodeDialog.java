/*
 * Inflates its layout and checks that six required children exist in a fixed order. It then binds
 * click handling to the close view and the confirm button. No binding object is kept: the two
 * clickable views are used only as locals, and the action passed in is stored as a Function0
 * field.
 */
package com.zalvenor.kreplacement.dialog;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.views.QMUIAspectRatioRadiusImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.ui.handlers.QrCodeSaveAction;

import privacy.ui.CustomerQRCodeClickListener;

import app.file.ViewUtils;

public final class CustomerQRCodeDialog extends QMUIBaseDialog {
  public final Function0 listener;

  public CustomerQRCodeDialog(Context context, QrCodeSaveAction listener) {
    super(context, 2131886431);
    this.listener = listener;
    View view = this.getLayoutInflater().inflate(2131492929, (ViewGroup) null, false);
    // id is advanced before each lookup, so the exception at the end names the first missing
    // child. The image, container and two text views are required but never referenced after their
    // check.
    int id = 2131296379;
    AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296379);
    if (closeView != null) {
      id = 2131296398;
      QMUIRoundButton confirmButton = (QMUIRoundButton) ViewBindings.findChildViewById(view, 2131296398);
      if (confirmButton != null) {
        id = 2131296620;
        if ((QMUIAspectRatioRadiusImageView) ViewBindings.findChildViewById(view, 2131296620) != null) {
          id = 2131297419;
          if ((QMUIConstraintLayout) ViewBindings.findChildViewById(view, 2131297419) != null) {
            id = 2131297627;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297627) != null) {
              id = 2131297641;
              if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297641) != null) {
                // -1 in both dimensions is MATCH_PARENT, so the root fills the dialog window.
                this.setContentView((ConstraintLayout) view, new ViewGroup.LayoutParams(-1, -1));

                // One listener class handles both views, given 0 for the close view and 1 for
                // confirm.
                ViewUtils.bindClick(closeView, new CustomerQRCodeClickListener(this, 0));
                ViewUtils.bindClick(confirmButton, new CustomerQRCodeClickListener(this, 1));

                return;
              }
            }
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
