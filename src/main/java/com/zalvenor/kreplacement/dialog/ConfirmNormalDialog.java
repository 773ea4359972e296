/*
 * Builds a two-button confirm dialog on a QMUI base dialog. The constructor inflates the layout,
 * verifies each required child, stores them in a binding and wires both buttons. show() copies the
 * mutable title, content and label fields into the views just before display. Callers set those
 * fields after construction and before show(), since the views read them only there.
 */
package com.zalvenor.kreplacement.dialog;

import kotlin.jvm.functions.Function0;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.actions.PrivacyCallback;

import com.zalvenor.kreplacement.databinding.DialogConfirmNormalBinding;
import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.file.ViewUtils;

import privacy.ui.ConfirmDialogClickListener;

public final class ConfirmNormalDialog extends QMUIBaseDialog {
  /**
   * Assigned only once every child is found, so show() can dereference it; any missing child makes
   * the constructor throw instead.
   */
  public final DialogConfirmNormalBinding binding;

  public CharSequence title;
  public CharSequence content;
  public final Function0 confirmListener;
  public final Function0 cancelListener;
  public CharSequence confirmText;
  public CharSequence cancelText;
  public final int buttonColor;

  public ConfirmNormalDialog(androidx.fragment.app.FragmentActivity context, PrivacyCallback confirmListener, PrivacyCallback cancelListener) {
    super(context, 2131886431);
    this.confirmListener = confirmListener;
    this.cancelListener = cancelListener;
    confirmText = "确定";
    cancelText = "取消";
    // A color resource id, not a color value; show() resolves it through Context.getColor each
    // time it runs.
    buttonColor = 2131034939;

    View view = this.getLayoutInflater().inflate(2131492928, (ViewGroup) null, false);
    // id is advanced before each lookup, so when a lookup fails, control falls to the end with id
    // naming exactly that child.
    int id = 2131296378;
    QMUIRoundButton cancelButton = (QMUIRoundButton) ViewBindings.findChildViewById(view, 2131296378);
    if (cancelButton != null) {
      id = 2131296398;
      QMUIRoundButton confirmButton = (QMUIRoundButton) ViewBindings.findChildViewById(view, 2131296398);
      if (confirmButton != null) {
        id = 2131296460;
        QMUISpanTouchFixTextView contentView = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(view, 2131296460);
        if (contentView != null) {
          id = 2131297419;
          if ((QMUIConstraintLayout) ViewBindings.findChildViewById(view, 2131297419) != null) {
            id = 2131297657;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297657);
            if (titleView != null) {
              ConstraintLayout root = (ConstraintLayout) view;
              this.binding = new DialogConfirmNormalBinding(root, cancelButton, confirmButton, contentView, titleView);
              // -1 for both dimensions is MATCH_PARENT, so the root fills the dialog window.
              this.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
              // LinkMovementMethod makes link spans in the title and content respond to taps.
              titleView.setMovementMethod(LinkMovementMethod.getInstance());
              contentView.setMovementMethod(LinkMovementMethod.getInstance());

              // One listener class serves both buttons, built with 0 for confirm and 1 for cancel.
              ViewUtils.bindClick(confirmButton, new ConfirmDialogClickListener(this, 0));
              ViewUtils.bindClick(cancelButton, new ConfirmDialogClickListener(this, 1));

              return;
            }
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + resourceName);
  }

  @Override
  public void show() {
    DialogConfirmNormalBinding dialogBinding = this.binding;
    dialogBinding.title.setText(this.title);
    AppCompatTextView titleView = dialogBinding.title;
    CharSequence text = this.title;
    int empty;
    if (text != null && text.length() != 0) {
      empty = 0;
    } else {
      empty = 1;
    }

    // empty is 1 for null or zero-length text, so empty ^ 1 is nonzero only when there is text.
    // For example, a null title gives 1 ^ 1 = 0 and setVisible gets false.
    ViewUtils.setVisible(titleView, (empty ^ 1) != 0);
    dialogBinding.content.setText(this.content);
    QMUISpanTouchFixTextView contentView = dialogBinding.content;
    text = this.content;
    if (text != null && text.length() != 0) {
      empty = 0;
    } else {
      empty = 1;
    }

    // Same rule for the content: null or zero-length content passes false to setVisible.
    ViewUtils.setVisible(contentView, (empty ^ 1) != 0);
    dialogBinding.btnConfirm.setBackgroundColor(this.getContext().getColor(this.buttonColor));
    dialogBinding.btnConfirm.setText(this.confirmText);
    dialogBinding.btnCancel.setText(this.cancelText);
    super.show();
  }
}
