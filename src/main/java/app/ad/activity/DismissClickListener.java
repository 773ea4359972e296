/*
 * Click handler for dialog buttons. Every mode dismisses the given dialog first and then invokes
 * the callback it was built with, so the callback always runs after the dialog is gone. The int
 * only selects a branch, and all four branches perform the same two steps.
 */
package app.ad.activity;

import android.app.Dialog;
import android.view.View;

import com.ralterix.android.ad.activity.LocalRewardActivity;

import j7.e0_2;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
  public final Function0 callback;
  public final Dialog dialog;
  public final int mode;

  public DismissClickListener(Dialog dialog, Function0 callback, int i) {
    this.mode = i;
    this.dialog = dialog;
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    Function0 callback = this.callback;
    Dialog dialog = this.dialog;
    // By the labels passed below, modes 0 and 1 serve give-up and continue actions, mode 2 a close
    // action, and any other value a suggestion action.
    switch (mode) {
      case 0:
        int i = LocalRewardActivity.initMarker;
        e0_2.p(dialog, "$dialog");
        e0_2.p(callback, "$giveUpBack");
        dialog.dismiss();
        callback.invoke();
        return;
      case 1:
        int i2 = LocalRewardActivity.initMarker;
        e0_2.p(dialog, "$dialog");
        e0_2.p(callback, "$continueBack");
        dialog.dismiss();
        callback.invoke();
        return;
      case 2:
        e0_2.p(dialog, "$dialog");
        e0_2.p(callback, "$close");
        dialog.dismiss();
        callback.invoke();
        return;
      default:
        e0_2.p(dialog, "$dialog");
        e0_2.p(callback, "$suggestionCallBack");
        dialog.dismiss();
        callback.invoke();
        return;
    }
  }
}
