/*
 * Links permission requests into a chain. Each step's handler closes that step's explanation
 * dialog and, only on grant, starts the next request on the same activity, passing the final
 * Function0 along. Kind 0 moves to the Wi-Fi request, kinds 1 and 2 to the contacts request, and
 * any other kind to the storage request. That last request's DismissOnResultCallback runs the
 * Function0, and a denial at any step ends the chain with its dialog closed.
 */
package app.file;

import java.util.List;

import android.app.Dialog;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import network.DispatchingCallback;
import kotlin.jvm.functions.Function0;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.PermissionBuilder;
import j7.e0_2;
import privacy.ui.PermissionDialogs;

// Chains the next permission request after the previous one is granted
public final class PermissionRequestCallback implements RequestCallback {
    /**
     * The three slots hold the dialog, the activity and the callback. The wrong mix fails the casts
     * with ClassCastException.
     */
    public final int kind;
    /**
     * Declared as Object so one class serves every step; onResult casts first, second and third in
     * that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes first here, unlike DismissOnResultCallback and PermissionGrantedCallback, where
     * it is the last argument.
     */
    public PermissionRequestCallback(int kind, Object first, Object second, Object third) {
        this.kind=kind;
        this.first=first;
        this.second=second;
        this.third=third;
    }

    /**
     * The casts happen before anything else, so a wrong slot type fails before the dialog is
     * dismissed.
     */
    @Override
    public final void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) first;
                FragmentActivity fragmentActivity = (FragmentActivity) second;
                Function0 onPermissionGranted = (Function0) third;
                e0_2.p(dialog, "$permissionExplainPopup");
                e0_2.p(fragmentActivity, "$this_requestPermissionCameraByHuawei");
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                dialog.dismiss();
                if (granted) {
                    // A camera grant leads into the Wi-Fi step, which shows its own dialog.
                    PermissionUtils.requestWifiPermission(fragmentActivity, onPermissionGranted);
                    return;
                }
                return;
            // Kinds 1 and 2 are the two Wi-Fi variants built by requestWifiPermission (1 on API
            // 33+, 2 below), and both continue into contacts.
            case 1:
                Dialog dialog2 = (Dialog) first;
                FragmentActivity fragmentActivity2 = (FragmentActivity) second;
                Function0 onPermissionGranted2 = (Function0) third;
                e0_2.p(dialog2, "$permissionExplainPopup");
                e0_2.p(fragmentActivity2, "$this_requestPermissionWifiByHuawei");
                e0_2.p(onPermissionGranted2, "$onPermissionGranted");
                dialog2.dismiss();
                if (granted) {
                    PermissionUtils.requestContactsPermission(fragmentActivity2, onPermissionGranted2);
                    return;
                }
                return;
            case 2:
                Dialog dialog3 = (Dialog) first;
                FragmentActivity fragmentActivity3 = (FragmentActivity) second;
                Function0 onPermissionGranted3 = (Function0) third;
                e0_2.p(dialog3, "$permissionExplainPopup");
                e0_2.p(fragmentActivity3, "$this_requestPermissionWifiByHuawei");
                e0_2.p(onPermissionGranted3, "$onPermissionGranted");
                dialog3.dismiss();
                if (granted) {
                    PermissionUtils.requestContactsPermission(fragmentActivity3, onPermissionGranted3);
                    return;
                }
                return;
            // Reached with kind 3 from requestContactsPermission; a grant starts the final storage
            // step.
            default:
                Dialog dialog4 = (Dialog) first;
                FragmentActivity fragmentActivity4 = (FragmentActivity) second;
                Function0 onPermissionGranted4 = (Function0) third;
                e0_2.p(dialog4, "$permissionExplainPopup");
                e0_2.p(fragmentActivity4, "$this_requestPermissionCONTACTSByHuawei");
                e0_2.p(onPermissionGranted4, "$onPermissionGranted");
                dialog4.dismiss();
                if (granted) {
                    // API 33+ requests the three READ_MEDIA permissions with handler kind 4. Lower
                    // levels request external-storage write and read with kind 5. Either way the
                    // Function0 runs only if this final request is granted.
                    if (Build.VERSION.SDK_INT >= 33) {
                        QMUIBaseDialog mediaDialog = PermissionDialogs.createExplainDialog(fragmentActivity4, "文件读写权限", "获取读写权限是为了实现文件传输等功能");
                        mediaDialog.show();
                        PermissionBuilder mediaRequest = com.bumptech.glide.e_2.W(fragmentActivity4).permissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
                        mediaRequest.forwardToSettingsCallback = new DispatchingCallback(20);
                        mediaRequest.request(new DismissOnResultCallback(mediaDialog, onPermissionGranted4, 4));
                        return;
                    }
                    QMUIBaseDialog storageDialog = PermissionDialogs.createExplainDialog(fragmentActivity4, "文件读写权限", "获取读写权限是为了实现文件传输等功能");
                    storageDialog.show();
                    PermissionBuilder storageRequest = com.bumptech.glide.e_2.W(fragmentActivity4).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                    storageRequest.forwardToSettingsCallback = new DispatchingCallback(21);
                    storageRequest.request(new DismissOnResultCallback(storageDialog, onPermissionGranted4, 5));
                    return;
                }
                return;
        }
    }
}
