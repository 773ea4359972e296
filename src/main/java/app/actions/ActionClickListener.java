/*
 * One View.OnClickListener whose kind, fixed at construction, picks one of several unrelated click
 * behaviours for target. Kind 0 finishes a SimpleBrowserActivity. Kind 1 runs a
 * MaterialDatePicker's private header-toggle handler by reflection. Kind 2 either finishes a
 * LocalRewardActivity or pauses its video and asks for confirmation. Kind 3 calls a one-argument
 * function with false, kind 4 toggles the torch of a BaseCameraScanActivity, and any other kind
 * toggles the torch of a BaseCameraScanFragment. The target is cast only inside onClick, so each
 * kind must be paired with a target of the matching type, and no state is kept between clicks.
 */
package app.actions;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.BaseCameraScanFragment;

import kotlin.jvm.functions.Function1;
import companion.FragmentCompanion;
import kotlin.jvm.internal.Intrinsics;
import app.ad.activity.DismissClickListener;
import app.ad.activity.RewardActivityAction;
import app.adinit.AdLoadListener;
import y3.RewardAdHolder;
import com.king.camera.scan.CameraScan;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick. If target is not of the type that branch casts to, the cast
     * throws ClassCastException. Every value other than 0 to 4 takes the fragment branch.
     */
    public final int kind;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SimpleBrowserActivity browserActivity = (SimpleBrowserActivity) obj;
                FragmentCompanion fragmentCompanion = SimpleBrowserActivity.Companion;
                Intrinsics.checkNotNullParameter(browserActivity, "this$0");
                browserActivity.finish();
                return;
            case 1:
                // The picker's own header-toggle click, private in the library (lambda$initHeaderToggle$0).
                try {
                    java.lang.reflect.Method toggle = MaterialDatePicker.class.getDeclaredMethod("lambda$initHeaderToggle$0", View.class);
                    toggle.setAccessible(true);
                    // The cast requires a MaterialDatePicker before the invoke. Any reflective
                    // failure, such as the method not being found, is rethrown unchecked as
                    // IllegalStateException, so the click fails loudly rather than being ignored.
                    toggle.invoke((MaterialDatePicker) obj, v);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 2:
                LocalRewardActivity activity = (LocalRewardActivity) obj;
                int defaultValue = LocalRewardActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A countdown of zero or less ends the reward. The shared ad listener, if one is
                // set, is told the ad finished before the activity closes.
                if (((Number) activity.getViewModel().countdown.getValue()).intValue() <= 0) {
                    AdLoadListener adLoadListener = RewardAdHolder.listener;
                    if (adLoadListener != null) {
                        adLoadListener.onFinished();
                    }
                    activity.finish();
                    return;
                } else {
                    BaseVideoView baseVideoView = activity.videoView;
                    if (baseVideoView != null) {
                        // The video is paused and the view model's playing flag cleared before the
                        // dialog opens. The dialog text embeds the seconds left as read at this
                        // moment, so a countdown of 12 shows 12.
                        baseVideoView.pause();
                        activity.getViewModel().playing = false;
                        int intValue = ((Number) activity.getViewModel().countdown.getValue()).intValue();
                        RewardActivityAction confirmAction = new RewardActivityAction(activity, 0);
                        RewardActivityAction cancelAction = new RewardActivityAction(activity, 1);
                        Dialog dialog = new Dialog(activity, R.style.RoundCornersDialog);
                        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_reward_confirm, null);
                        ((TextView) inflate.findViewById(R.id.tv_desc)).setText("观看视频" + intValue + "s后即可获得奖励");
                        // Confirm and cancel each wrap the dialog together with a
                        // RewardActivityAction for this activity: action 0 for confirm and 1 for
                        // cancel.
                        inflate.findViewById(R.id.tv_ok).setOnClickListener(new DismissClickListener(dialog, confirmAction, 0));
                        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(dialog, cancelAction, 1));
                        dialog.setContentView(inflate);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the
                            // window width and is only as tall as its content.
                            attributes.width = -1;
                            attributes.height = -2;
                            window.setAttributes(attributes);
                        }
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                        return;
                    }
                    // Reached only when videoView was never assigned. The Kotlin helper throws, so
                    // the throw null after it is never executed.
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    throw null;
                }
            case 3:
                Function1 clickAction = (Function1) obj;
                Intrinsics.checkNotNullParameter(clickAction, "$close");
                clickAction.invoke(false);
                return;
            case 4:
                BaseCameraScanActivity scanActivity = (BaseCameraScanActivity) obj;
                CameraScan cameraScan = scanActivity.getCameraScan();
                // With no CameraScan yet, the click does nothing.
                if (cameraScan != null) {
                    boolean torchEnabled = cameraScan.isTorchEnabled();
                    CameraScan cameraScan2 = scanActivity.getCameraScan();
                    // The torch is set to the inverse of its current state, and the flashlight
                    // view's selected state is set to the same value. If the view is missing, only
                    // the torch changes.
                    boolean enable = !torchEnabled;
                    cameraScan2.enableTorch(enable);
                    // ivFlashlight is protected in the library: the same view, found by its id.
                    View view2 = scanActivity.findViewById(scanActivity.getFlashlightId());
                    if (view2 != null) {
                        view2.setSelected(enable);
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseCameraScanFragment fragment = (BaseCameraScanFragment) obj;
                CameraScan cameraScan3 = fragment.getCameraScan();
                if (cameraScan3 != null) {
                    boolean torchEnabled = cameraScan3.isTorchEnabled();
                    CameraScan cameraScan4 = fragment.getCameraScan();
                    boolean enable = !torchEnabled;
                    cameraScan4.enableTorch(enable);
                    // The fragment variant looks the flashlight view up in the fragment's root
                    // view instead of through an activity.
                    View view3 = fragment.getRootView().findViewById(fragment.getFlashlightId());
                    if (view3 != null) {
                        view3.setSelected(enable);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
