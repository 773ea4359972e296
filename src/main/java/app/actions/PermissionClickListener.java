/*
 * Gates a fragment's click action behind runtime permissions, with a per-view debounce. When the
 * required permissions are already held, the block runs, at most once per debounceMillis.
 * Otherwise operation runs first, and then the fragment's channel decides between a system
 * request, preceded by an explanatory dialog, and the app's PermissionDialog. Each path hands a
 * PermissionResultCallback to the fragment with its own code. Kind 0 covers the camera flow, and
 * any other kind the flow checked by PermissionUtils.hasAllPermissions.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import network.DispatchingCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.dialog.PermissionDialog;
import com.zalvenor.kreplacement.ui.main.BaseFragment;

import provider.StringProvider;
import com.permissionx.guolindev.request.PermissionBuilder;
import kotlin.jvm.internal.Intrinsics;
import privacy.ui.PrivacyDialogFactory;
import app.file.PermissionRequestCallback;
import app.file.PermissionUtils;
import device.DeviceInfoProvider;

import java.util.Iterator;
import java.util.List;

public final class PermissionClickListener implements View.OnClickListener {
    public final View view;
    public final long debounceMillis;
    public final Function0 operation;
    public final BaseFragment fragment;
    public final Function1 block;
    /**
     * 0 selects the camera flow, and every other value selects the hasAllPermissions flow.
     */
    public final int kind;

    public PermissionClickListener(AppCompatImageView view, long debounceMillis, Function0 operation, BaseFragment fragment, Function1 block, int i) {
        this.kind = i;
        this.view = view;
        this.debounceMillis = debounceMillis;
        this.operation = operation;
        this.fragment = fragment;
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        long j = this.debounceMillis;
        Function1 clickAction = this.block;
        BaseFragment baseFragment = this.fragment;
        Function0 agreeCallback = this.operation;
        View view2 = this.view;
        switch (i) {
            case 0:
                int i2 = BaseFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "$this_onPermissionClick2");
                Intrinsics.checkNotNullParameter(agreeCallback, "$operation");
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(clickAction, "$block");
                // result ends true only if X returns true for every permission in the
                // version-specific list, and an empty list leaves it true. API 33 (Android 13) and
                // later use mediaCameraContactsPermissions, while older releases use
                // storageCameraLocationPermissions.
                boolean result = true;
                Context context = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                List permissions = PermissionUtils.mediaContactsWifiPermissions;
                if (Build.VERSION.SDK_INT >= 33) {
                    for (Object element : PermissionUtils.mediaCameraContactsPermissions) {
                        String perm = (String) element;
                        if (!com.bumptech.glide.e_2.X(context, perm)) {
                            result = false;
                            break;
                        } else result = true;
                    }
                } else {
                    Object obj = PermissionUtils.storageCameraLocationPermissions;
                    Iterator iterable = ((Iterable) obj).iterator();
                    while (iterable.hasNext()) {
                        Object element = iterable.next();
                        String perm = (String) element;
                        if (com.bumptech.glide.e_2.X(context, perm)) {
                            result = true;
                        } else {
                            result = false;
                            break;
                        }
                    }
                }
                if (result) {
                    // From API 30 on, all-files access is also required. Without it, the click
                    // falls through to the permission flow below even when every listed permission
                    // passed.
                    if (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
                        Function1 clickAction2 = new ClickActionAdapter(1, clickAction);
                        // The debounce is stored per view in the lastClickTime tag. With
                        // debounceMillis 500 and a last run at uptime 10000, a click at 10300 is
                        // ignored, while one at 10600 runs and stores 10600. A view with no tag
                        // counts as last run at 0.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Object tag = view2.getTag(R.id.lastClickTime);
                        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
                        long lastTime = lastClickTime != null ? lastClickTime.longValue() : 0L;
                        if (uptimeMillis - lastTime > j) {
                            view2.setTag(R.id.lastClickTime, Long.valueOf(uptimeMillis));
                            clickAction2.invoke(view2);
                        }
                        // break leaves the switch, so the permission flow below is skipped.
                        break;
                    }
                }

                // operation runs before any dialog or request is shown.
                agreeCallback.invoke();
                StringProvider deviceInfoProvider = (StringProvider) (DeviceInfoProvider) baseFragment.contentHelper.getValue();
                // For channel "004", the privacy dialog with the camera text is shown and CAMERA
                // is then requested through the builder. The request callback receives that
                // dialog, the activity and the code-6 listener. Every other channel gets a
                // PermissionDialog with flag true and code 5.
                if (Intrinsics.areEqual(deviceInfoProvider.getChannel(), "004")) {
                    FragmentActivity activity = baseFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    PermissionResultCallback listener2 = new PermissionResultCallback(baseFragment, 6);
                    Dialog dialog = PrivacyDialogFactory.createDialog(activity, "摄像头权限", "获取摄像头权限是为了用于扫描二维码进行设备连接");
                    dialog.show();
                    PermissionBuilder builder = com.bumptech.glide.e_2.W(activity).permissions("android.permission.CAMERA");
                    builder.forwardToSettingsCallback = new DispatchingCallback(14);
                    builder.request(new PermissionRequestCallback(0, dialog, activity, listener2));
                } else {
                    Context context2 = baseFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    PermissionResultCallback listener = new PermissionResultCallback(baseFragment, 5);
                    new PermissionDialog(context2, true, listener).show();
                }
                return;
            default:
                int i3 = BaseFragment.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(view2, "$this_onPermissionClick");
                Intrinsics.checkNotNullParameter(agreeCallback, "$operation");
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(clickAction, "$block");
                Context context3 = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");

                // In this flow, holding all permissions runs the block through the same debounce.
                // Otherwise operation runs, and channel "004" calls requestWifiPermission with
                // code 4, while every other channel shows a PermissionDialog with flag false and
                // code 3.
                if (PermissionUtils.hasAllPermissions(context3)) {
                    Function1 clickAction3 = new ClickActionAdapter(0, clickAction);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object tag = view2.getTag(R.id.lastClickTime);
                    Long lastClickTime = tag instanceof Long ? (Long) tag : null;
                    long lastTime = lastClickTime != null ? lastClickTime.longValue() : 0L;
                    if (uptimeMillis - lastTime > j) {
                        view2.setTag(R.id.lastClickTime, Long.valueOf(uptimeMillis));
                        clickAction3.invoke(view2);
                    }
                } else {
                    agreeCallback.invoke();
                    StringProvider deviceInfoProvider2 = (StringProvider) (DeviceInfoProvider) baseFragment.contentHelper.getValue();
                    if (Intrinsics.areEqual(deviceInfoProvider2.getChannel(), "004")) {
                        FragmentActivity cameraPermissionActivity = baseFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(cameraPermissionActivity, "requireActivity(...)");
                        PermissionUtils.requestWifiPermission(cameraPermissionActivity, new PermissionResultCallback(baseFragment, 4));
                    } else {
                        Context context4 = baseFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                        new PermissionDialog(context4, false, new PermissionResultCallback(baseFragment, 3)).show();
                    }
                }
        }
    }
}
