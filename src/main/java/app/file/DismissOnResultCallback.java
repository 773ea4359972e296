/*
 * Permission-request result handler. It closes the explanation dialog shown during the request and
 * invokes the stored Function0 only when the request reports granted. The granted and denied lists
 * are never read.
 */
package app.file;

import java.util.List;

import android.app.Dialog;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import kotlin.jvm.functions.Function0;
import com.permissionx.guolindev.callback.RequestCallback;
import j7.e0_2;

// Dismisses the explanation dialog, then runs the callback when permission is granted
public final class DismissOnResultCallback implements RequestCallback {
    /**
     * Every case runs identical steps, so kind does not change the outcome. PermissionUtils passes
     * 2 or 3, and PermissionRequestCallback passes 4 or 5.
     */
    public final int kind;
    public final Dialog dialog;
    public final Function0 onPermissionGranted;

    /**
     * The dialog is kept as a plain Dialog, and only dismiss is called on it.
     */
    public DismissOnResultCallback(QMUIBaseDialog dialog, Function0 onPermissionGranted, int kind) {
        this.kind=kind;
        this.dialog=dialog;
        this.onPermissionGranted=onPermissionGranted;
    }

    /**
     * The dialog is dismissed whether granted is true or false, so a denial still clears it.
     * Nothing records that the callback has run, so each onResult with granted true invokes it
     * again.
     */
    @Override
    public final void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        Dialog dialog = this.dialog;
        Function0 onPermissionGranted = this.onPermissionGranted;
        switch (this.kind) {
            case 0:
                e0_2.p(dialog, "$permissionExplainPopup");
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                // Dismiss comes before invoke, so the callback starts with the explanation dialog
                // already closed.
                dialog.dismiss();
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
            case 1:
                e0_2.p(dialog, "$permissionExplainPopup");
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                dialog.dismiss();
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
            case 2:
                e0_2.p(dialog, "$permissionExplainPopup");
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                dialog.dismiss();
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
            case 3:
                e0_2.p(dialog, "$permissionExplainPopup");
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                dialog.dismiss();
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
            case 4:
                e0_2.p(dialog, "$permissionExplainPopup");
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                dialog.dismiss();
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
            default:
                e0_2.p(dialog, "$permissionExplainPopup");
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                dialog.dismiss();
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
        }
    }
}
