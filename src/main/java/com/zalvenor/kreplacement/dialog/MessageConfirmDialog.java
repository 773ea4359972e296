/*
 * Same confirm-dialog flow as the normal confirm dialog, except the caller supplies only the
 * confirm action; cancel is fixed to EmptyUnitAction.MESSAGE_CANCEL and cancelText is final. The
 * constructor inflates and validates the layout and wires both buttons. show() pushes title,
 * content, button color and labels into the views, sets their visibility from whether the text is
 * empty, then displays. Title, content and confirmText stay mutable and are read only in show().
 */
package com.zalvenor.kreplacement.dialog;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.DialogMessageConfirmBinding;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import privacy.ui.EmptyUnitAction;
import privacy.ui.MessageConfirmClickListener;

import app.file.ViewUtils;

public final class MessageConfirmDialog extends QMUIBaseDialog {
  /**
   * Non-null after construction, because any missing child makes the constructor throw before
   * returning.
   */
  public final DialogMessageConfirmBinding binding;

  public CharSequence title;
  public CharSequence content;
  public final Function0 confirmListener;
  public final Function0 cancelListener;
  public CharSequence confirmText;
  public final String cancelText;
  public final int buttonColor;

  public MessageConfirmDialog(Context context, Function0 confirmListener) {
    super(context, 2131886431);
    EmptyUnitAction noOp = EmptyUnitAction.MESSAGE_CANCEL;
    this.confirmListener = confirmListener;
    cancelListener = noOp;

    confirmText = "确定";
    cancelText = "取消";
    // A color resource id, not a color value; show() resolves it with Context.getColor.
    buttonColor = 2131034939;
    View view = this.getLayoutInflater().inflate(2131492930, (ViewGroup) null, false);
    // Each successful lookup moves id to the next child before checking it, so the
    // NullPointerException at the end names the first missing view.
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
              this.binding = new DialogMessageConfirmBinding(root, cancelButton, confirmButton, contentView, titleView);
              this.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
              // Lets link spans in the title and content text be tapped.
              titleView.setMovementMethod(LinkMovementMethod.getInstance());
              contentView.setMovementMethod(LinkMovementMethod.getInstance());

              // The shared listener class gets 0 for the confirm button and 1 for cancel.
              ViewUtils.bindClick(confirmButton, new MessageConfirmClickListener(this, 0));
              ViewUtils.bindClick(cancelButton, new MessageConfirmClickListener(this, 1));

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
    DialogMessageConfirmBinding dialogBinding = this.binding;
    dialogBinding.title.setText(this.title);
    AppCompatTextView titleView = dialogBinding.title;
    CharSequence text = this.title;
    int empty;
    // A null or zero-length title sets empty to 1, so empty ^ 1 gives 0 and setVisible receives
    // false. A title such as "Hi" gives 0 ^ 1 = 1, so it receives true.
    if (text != null && text.length() != 0) {
      empty = 0;
    } else {
      empty = 1;
    }

    ViewUtils.setVisible(titleView, (empty ^ 1) != 0);
    TextView contentView = dialogBinding.content;
    contentView.setText(this.content);
    text = this.content;
    if (text != null && text.length() != 0) {
      empty = 0;
    } else {
      empty = 1;
    }

    // Same rule as the title: null or zero-length content passes false.
    ViewUtils.setVisible(contentView, (empty ^ 1) != 0);
    Context context = this.getContext();
    int color = context.getColor(this.buttonColor);
    QMUIRoundButton confirmButton = dialogBinding.btnConfirm;
    confirmButton.setBackgroundColor(color);
    confirmButton.setText(this.confirmText);
    dialogBinding.btnCancel.setText(this.cancelText);
    super.show();
  }
}
