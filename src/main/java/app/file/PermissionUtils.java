/*
 * Static permission helpers: one checks whether the app holds its full permission set, and the
 * others show an explanation dialog and then ask for a permission group through a
 * PermissionBuilder. Which permissions are checked or requested depends on the API level, with 33
 * splitting READ_MEDIA from external-storage permissions. requestWifiPermission and
 * requestContactsPermission hand their results to PermissionRequestCallback, which moves to the
 * next request after a grant. A Wi-Fi request therefore runs Wi-Fi, then contacts, then storage
 * before the caller's Function0 runs, while requestStoragePermission stands alone.
 */
package app.file;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import network.DispatchingCallback;
import kotlin.jvm.functions.Function0;
import com.permissionx.guolindev.request.PermissionBuilder;
import j7.e0_2;
import privacy.ui.PermissionDialogs;

import java.util.Iterator;
import java.util.List;

public abstract class PermissionUtils {
    /**
     * The set checked on API 33+: media, contacts, and Wi-Fi, nearby-device and network
     * permissions, with no location.
     */
    public static final List mediaContactsWifiPermissions = com.bumptech.glide.e_2.b0(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_NETWORK_STATE"});
    /**
     * The set checked below API 33: external storage, contacts, Wi-Fi and network state, and
     * coarse and fine location.
     */
    public static final List storageContactsLocationPermissions = com.bumptech.glide.e_2.b0(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    /**
     * Same as mediaContactsWifiPermissions with CAMERA added.
     */
    public static final List mediaCameraContactsPermissions = com.bumptech.glide.e_2.b0(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CAMERA", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_NETWORK_STATE"});
    /**
     * Same as storageContactsLocationPermissions with CAMERA added.
     */
    public static final List storageCameraLocationPermissions = com.bumptech.glide.e_2.b0(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CAMERA", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    public static final List storagePermission = com.bumptech.glide.e_2.a0("android.permission.WRITE_EXTERNAL_STORAGE");
    public static final List mediaPermissions = com.bumptech.glide.e_2.b0(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});

    /**
     * Stops at the first permission whose check fails. On API 31, all nine legacy entries must
     * pass, and then the answer is Environment.isExternalStorageManager(). On API 29, passing all
     * nine returns true.
     */
    public static final boolean hasAllPermissions(Context context) {
        e0_2.p(context, "context");
        if (Build.VERSION.SDK_INT >= 33) {
            Iterator it = mediaContactsWifiPermissions.iterator();
            while (it.hasNext()) {
                if (!com.bumptech.glide.e_2.X(context, (String) it.next())) {
                    return false;
                }
            }
        } else {
            Iterator it2 = storageContactsLocationPermissions.iterator();
            while (it2.hasNext()) {
                if (!com.bumptech.glide.e_2.X(context, (String) it2.next())) {
                    return false;
                }
            }
        }
        // From API 30, all-files access is also required, so holding every listed permission is
        // not enough on its own.
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /**
     * The dialog is shown before the request and is closed by DismissOnResultCallback whatever the
     * result; agreeCallback runs only on grant.
     */
    public static final void requestStoragePermission(FragmentActivity fragmentActivity, Function0 agreeCallback) {
        e0_2.p(fragmentActivity, "<this>");
        QMUIBaseDialog dialog = PermissionDialogs.createExplainDialog(fragmentActivity, "文件读写权限", "获取读写权限是为了实现文件管理删除等功能");
        dialog.show();
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionBuilder request = com.bumptech.glide.e_2.W(fragmentActivity).permissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
            // forwardToSettingsCallback is set before request is called, and each request gets its
            // own DispatchingCallback instance.
            request.forwardToSettingsCallback = new DispatchingCallback(10);
            request.request(new DismissOnResultCallback(dialog, agreeCallback, 2));
            return;
        }
        PermissionBuilder legacyRequest = com.bumptech.glide.e_2.W(fragmentActivity).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        legacyRequest.forwardToSettingsCallback = new DispatchingCallback(11);
        legacyRequest.request(new DismissOnResultCallback(dialog, agreeCallback, 3));
    }

    /**
     * API 33+ asks for Wi-Fi, nearby-device and network-state permissions (handler kind 1). Lower
     * levels ask for Wi-Fi, network-state and location permissions (kind 2). In both cases a grant
     * continues into requestContactsPermission.
     */
    public static final void requestWifiPermission(FragmentActivity fragmentActivity, Function0 agreeCallback) {
        if (Build.VERSION.SDK_INT >= 33) {
            QMUIBaseDialog dialog = PermissionDialogs.createExplainDialog(fragmentActivity, "附近的设备权限", "获取附近的设备权限是为了用于建立传输连接，提供传输服务");
            dialog.show();
            PermissionBuilder request = com.bumptech.glide.e_2.W(fragmentActivity).permissions("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_NETWORK_STATE");
            request.forwardToSettingsCallback = new DispatchingCallback(17);
            request.request(new PermissionRequestCallback(1, dialog, fragmentActivity, agreeCallback));
            return;
        }
        QMUIBaseDialog locationDialog = PermissionDialogs.createExplainDialog(fragmentActivity, "手机地理位置权限", "获取手机地理位置权限是为了用于建立传输连接，提供传输服务");
        locationDialog.show();
        PermissionBuilder locationRequest = com.bumptech.glide.e_2.W(fragmentActivity).permissions("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        locationRequest.forwardToSettingsCallback = new DispatchingCallback(18);
        locationRequest.request(new PermissionRequestCallback(2, locationDialog, fragmentActivity, agreeCallback));
    }

    /**
     * This request is not split by API level. Handler kind 3 takes the default branch in
     * PermissionRequestCallback, which goes on to the storage or media request.
     */
    public static final void requestContactsPermission(FragmentActivity fragmentActivity, Function0 agreeCallback) {
        QMUIBaseDialog dialog = PermissionDialogs.createExplainDialog(fragmentActivity, "通讯录权限", "获取通讯录权限用于提供联系人传输服务");
        dialog.show();
        PermissionBuilder request = com.bumptech.glide.e_2.W(fragmentActivity).permissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        request.forwardToSettingsCallback = new DispatchingCallback(19);
        request.request(new PermissionRequestCallback(3, dialog, fragmentActivity, agreeCallback));
    }
}
