/*
 * Adapts ad loading events to callbacks bound to an Activity. The finish and show callbacks and
 * the error-code runnable are posted to the activity's UI thread, while error messages and clicks
 * are handed on directly on the calling thread.
 */
package app.adinit;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAdCallback implements AdLoadListener {

    public final Activity activity;//context
    public final Function0 onShow;
    public final Function0 onFinish;
    public final Function1 onFailure;

    public ActivityAdCallback(Activity activity, Function0 onShow, Function0 onFinish, Function1 onFailure) {
        this.activity=activity;
        this.onShow=onShow;
        this.onFinish=onFinish;
        this.onFailure=onFailure;
    }

    @Override
    public void onFinished() {
        activity.runOnUiThread(new ActionRunnable(onFinish,5));
    }

    @Override
    public void onShow(AdConfig adConfig, int adHeight, int sizeType) {
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        activity.runOnUiThread(new ActionRunnable(onShow,6));
    }

    @Override
    public void onError(int code, String msg) {
        // Only forwards code and message; neither onFinish nor onFailure is touched here,
        // onErrorCode is the path that hands them on.
        com.bumptech.glide.e_2.g0(code, msg);
    }

    @Override
    public void onFinish(AdConfig adConfig) {
        // Only validates the config; the finish callback runs from onFinished, not here.
        Intrinsics.checkNotNullParameter(adConfig,"ad");
    }

    @Override
    public void onErrorCode(int errorCode) {
        // The runnable is built with the code and both callbacks and runs on the UI thread, at
        // once if already there, otherwise queued.
        activity.runOnUiThread(new androidx.profileinstaller.a_2(errorCode,onFinish,onFailure));
    }

    @Override
    public void onClick(AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        com.bumptech.glide.e_2.e0(adConfig);
    }
}
