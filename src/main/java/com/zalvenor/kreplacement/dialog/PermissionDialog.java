/*
 * The constructor inflates a layout holding a long list of text rows and verifies every required
 * child in a fixed order. It keeps the buttons, the title and three of the rows in a binding, then
 * wires confirm and cancel. The itemsVisible flag sets the visibility of those three rows, and the
 * title is built once from the app-name string resource. show() only applies the button color and
 * two fixed labels before displaying, so nothing is read from mutable fields at show time. The
 * confirm action comes from the caller; cancel is fixed to EmptyUnitAction.PERMISSION_CANCEL.
 */
package com.zalvenor.kreplacement.dialog;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import actions.PermissionCallback;

import com.zalvenor.kreplacement.databinding.DialogPermissionBinding;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import privacy.ui.EmptyUnitAction;
import privacy.ui.PermissionDialogClickListener;

import app.file.ViewUtils;

public final class PermissionDialog extends QMUIBaseDialog {
  /**
   * Assigned only on the constructor's success path after all lookups pass; show() relies on it
   * being set.
   */
  public final DialogPermissionBinding binding;

  public final Function0 listener;
  public final Function0 cancelListener;
  public final String confirmText;
  public final String cancelText;
  /**
   * A color resource id resolved by Context.getColor in show(), not a color value.
   */
  public final int buttonColor;

  /**
   * itemsVisible applies only to the three rows stored in the binding; the constructor does not
   * touch any other row's visibility.
   */
  public PermissionDialog(Context context, boolean itemsVisible, PermissionCallback listener) {
    super(context, 2131886431);
    EmptyUnitAction noOp = EmptyUnitAction.PERMISSION_CANCEL;
    this.listener = listener;
    cancelListener = noOp;

    confirmText = "确定";
    cancelText = "取消";
    buttonColor = 2131034939;
    View view = this.getLayoutInflater().inflate(2131492933, (ViewGroup) null, false);
    // id is set before each lookup, so when any check fails, control drops to the end with id
    // naming that child and the exception reports its resource name.
    int id = 2131296342;
    // The image view, the container at 2131296495 and the scroll view are required as a layout
    // check only; none of them is referenced after this chain.
    if ((QMUIRadiusImageView) ViewBindings.findChildViewById(view, 2131296342) != null) {
      id = 2131296378;
      QMUIRoundButton cancelButton = (QMUIRoundButton) ViewBindings.findChildViewById(view, 2131296378);
      if (cancelButton != null) {
        id = 2131296398;
        QMUIRoundButton confirmButton = (QMUIRoundButton) ViewBindings.findChildViewById(view, 2131296398);
        if (confirmButton != null) {
          id = 2131296495;
          if ((QMUIConstraintLayout) ViewBindings.findChildViewById(view, 2131296495) != null) {
            id = 2131297266;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131297266) != null) {
              id = 2131297591;
              AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297591);
              if (titleView != null) {
                id = 2131297592;
                // Rows 2131297592 through 2131297602 and 2131297606 through 2131297615 must exist,
                // but only their presence is checked and none is kept.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297592) != null) {
                  id = 2131297593;
                  if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297593) != null) {
                    id = 2131297594;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297594) != null) {
                      id = 2131297595;
                      if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297595) != null) {
                        id = 2131297596;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297596) != null) {
                          id = 2131297597;
                          if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297597) != null) {
                            id = 2131297598;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297598) != null) {
                              id = 2131297599;
                              if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297599) != null) {
                                id = 2131297600;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297600) != null) {
                                  id = 2131297601;
                                  if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297601) != null) {
                                    id = 2131297602;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297602) != null) {
                                      id = 2131297603;
                                      // The rows 2131297603 to 2131297605 are held in locals
                                      // because they go into the binding and have their visibility
                                      // set from itemsVisible.
                                      AppCompatTextView firstExtraView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297603);
                                      if (firstExtraView != null) {
                                        id = 2131297604;
                                        AppCompatTextView secondExtraView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297604);
                                        if (secondExtraView != null) {
                                          id = 2131297605;
                                          AppCompatTextView thirdExtraView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297605);
                                          if (thirdExtraView != null) {
                                            id = 2131297606;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297606) != null) {
                                              id = 2131297607;
                                              if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297607) != null) {
                                                id = 2131297608;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297608) != null) {
                                                  id = 2131297609;
                                                  if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297609) != null) {
                                                    id = 2131297610;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297610) != null) {
                                                      id = 2131297611;
                                                      if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611) != null) {
                                                        id = 2131297612;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297612) != null) {
                                                          id = 2131297613;
                                                          if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297613) != null) {
                                                            id = 2131297614;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297614) != null) {
                                                              id = 2131297615;
                                                              if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297615) != null) {
                                                                // The cast expects the inflated root to be a
                                                                // ConstraintLayout; any other root type throws
                                                                // ClassCastException here, after every child check
                                                                // has passed.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                this.binding = new DialogPermissionBinding(root, cancelButton, confirmButton, titleView, firstExtraView, secondExtraView, thirdExtraView);
                                                                // -1 in both dimensions is MATCH_PARENT, so the root
                                                                // fills the dialog window.
                                                                this.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
                                                                ViewUtils.setVisible(firstExtraView, itemsVisible);
                                                                ViewUtils.setVisible(secondExtraView, itemsVisible);
                                                                ViewUtils.setVisible(thirdExtraView, itemsVisible);
                                                                // The app name comes from a string resource and is
                                                                // wrapped: an opening curly quote is prepended and a
                                                                // fixed phrase starting with the closing quote is
                                                                // appended. An app named X therefore shows as “X”
                                                                // followed by that phrase.
                                                                String appName = context.getResources().getString(2131820578);
                                                                titleView.setText(String.valueOf('“') + appName + "”需要使用以下权限");

                                                                // The one listener class is built with 0 for confirm
                                                                // and 1 for cancel.
                                                                ViewUtils.bindClick(confirmButton, new PermissionDialogClickListener(this, 0));
                                                                ViewUtils.bindClick(cancelButton, new PermissionDialogClickListener(this, 1));

                                                                return;
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null; at this point id holds the failing child.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void show() {
    // Title and row visibility were fixed in the constructor, so repeated calls here re-apply only
    // the same button color and labels.
    DialogPermissionBinding dialogBinding = this.binding;
    QMUIRoundButton confirmButton = dialogBinding.btnConfirm;
    confirmButton.setBackgroundColor(this.getContext().getColor(this.buttonColor));
    confirmButton.setText(this.confirmText);
    dialogBinding.btnCancel.setText(this.cancelText);
    super.show();
  }
}
