/*
 * Builds the ad slot for one splash request and starts the SDK load when the task posted to the
 * owner's container runs. It sizes the slot from the container and falls back to screen dimensions
 * for any side that is still zero, growing the fallback height by the system bar sizes. The slot
 * asks for an express size in density-independent units and an image size in pixels. The load
 * reports to a SplashLoadCallback, which resumes the caller's continuation.
 */
package splash;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.lang.reflect.Field;

import app.adinit.AdSdkInit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import util.FeatureFlags;
import util.ViewUtils;

public final class SplashLoadTask implements Runnable {
    public final SplashLoader owner;
    public final Activity activity;
    public final TTAdNative adNative;
    public final String requestId;
    public final Continuation continuation;

    public SplashLoadTask(SplashLoader owner, Activity activity, TTAdNative adNative, String requestId,
            SafeContinuation continuation) {
        this.owner = owner;
        this.activity = activity;
        this.adNative = adNative;
        this.requestId = requestId;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        SplashLoader owner = this.owner;
        // 获取广告区域的宽高
        int width = owner.container.getWidth();
        int height = owner.container.getHeight();
        Context context = activity;
        // 容器尚未布局时使用屏幕尺寸
        if (width == 0) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            width = displayMetrics.widthPixels;
        }
        if (height == 0) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int heightPixels = displayMetrics.heightPixels;
            // On a gesture-navigation ROM with the force_fsg_nav_bar setting non-zero, the
            // navigation bar height is added back; if that dimen is not found, one pixel is
            // subtracted instead.
            if ((Boolean) FeatureFlags.isGestureNavRom.getValue()
                    && Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                heightPixels += identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : -1;
            }
            // 状态栏高度
            int statusBarHeight;
            if ((Boolean) FeatureFlags.isGestureNavRom.getValue()) {
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
                } else {
                    statusBarHeight = 0;
                }
            } else {
                // Other devices read the resource id by reflection from the internal dimen class;
                // any failure leaves a zero status bar height, including a null field value, whose
                // string "null" fails parseInt.
                try {
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    Object dimen = dimenClass.getDeclaredConstructor().newInstance();
                    Field field = dimenClass.getField("status_bar_height");
                    int resId = Integer.parseInt(String.valueOf(field != null ? field.get(dimen) : null));
                    if (resId > 0) {
                        statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                    } else {
                        statusBarHeight = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    statusBarHeight = 0;
                }
            }
            // Example: a 2340 px screen plus a 126 px navigation bar plus an 84 px status bar
            // gives 2550.
            height = heightPixels + statusBarHeight;
        }
        float widthPx = width;
        // Express size rounds to the nearest dp: 1080 px at density 3.0 gives (int)(360 + 0.5) =
        // 360, and 2550 px gives 850.
        float density = ViewUtils.density;

        // setup ad slot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSdkInit.getConfig().codeIds.splashCodeId)
                .setExpressViewAcceptedSize((int) (widthPx / density + 0.5F), (int) (height / density + 0.5F))
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        // 开屏摇一摇按钮
                        .setSplashShakeButton(true)
                        .setSplashPreLoad(false)
                        .setMuted(false)
                        .setVolume(1.0F)
                        .setBidNotify(true)
                        .build())
                .build();

        // load splash ad
        SplashLoadCallback callback = new SplashLoadCallback(requestId, owner, continuation);
        // 3500 is the SDK's load timeout in milliseconds; results arrive later through the
        // callback rather than as a return value.
        adNative.loadSplashAd(adSlot, callback, 3500);
    }
}
