/*
 * Delivers ad show, finish and error events to two Activity callbacks, posting them through
 * ActionRunnable so they run on the activity's UI thread. The type fixed at construction picks the
 * variant. Types 0 and 1 report a zero height and size type on show, and any other type reports
 * the real ones. Type 0 leaves an error without a finish call, while every other type also runs
 * onFinish after an error. Clicks are handed on the same way for every type.
 */
package app.adinit;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAdListener implements AdListener {

    /**
     * 0 and 1 are the only values with their own cases; every other value takes the default
     * branches.
     */
    public final int type;
    public final Activity activity;
    public final Function0 onShow;
    public final Function0 onFinish;

    public ActivityAdListener(Activity activity, Function0 onShow, Function0 onFinish, int type) {
        this.type=type;
        this.activity=activity;
        this.onShow=onShow;
        this.onFinish=onFinish;
    }

    @Override
    public void onShow(AdConfig adConfig, int adHeight, int sizeType) {
        Activity activity;
        activity=this.activity;
        Function0 onShow;
        onShow=this.onShow;
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        switch(this.type){
            case 0:
                // Types 0 and 1 discard adHeight and sizeType and pass 0, 0 instead.
                com.bumptech.glide.e_2.f0(adConfig, 0, 0);
                activity.runOnUiThread(new ActionRunnable(onShow,0));
                break;
            case 1:
                com.bumptech.glide.e_2.f0(adConfig, 0, 0);
                activity.runOnUiThread(new ActionRunnable(onShow,2));
                break;
            default:
                com.bumptech.glide.e_2.f0(adConfig, adHeight, sizeType);
                activity.runOnUiThread(new ActionRunnable(onShow,7));
                break;
        }
    }

    @Override
    public void onClick(AdConfig adConfig) {
        switch(this.type){
            case 0:
                com.bumptech.glide.e_2.e0(adConfig);
                break;
            case 1:
                com.bumptech.glide.e_2.e0(adConfig);
                break;
            default:
                com.bumptech.glide.e_2.e0(adConfig);
                break;
        }
    }

    @Override
    public void onFinish(AdConfig adConfig) {
        Activity activity;
        activity=this.activity;
        Function0 onFinish;
        onFinish=this.onFinish;
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        switch(this.type){
            case 0:
                activity.runOnUiThread(new ActionRunnable(onFinish, 1));
                break;
            case 1:
                activity.runOnUiThread(new ActionRunnable(onFinish, 3));
                break;
            default:
                activity.runOnUiThread(new ActionRunnable(onFinish, 8));
                break;
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Example: with type 0 an error is only forwarded, so onFinish never runs for it; type 1
        // runs onFinish under code 4, and type 2 under code 9.
        switch(this.type){
            case 0:
                com.bumptech.glide.e_2.g0(code, msg);
                break;
            case 1:
                com.bumptech.glide.e_2.g0(code, msg);
                activity.runOnUiThread(new ActionRunnable(onFinish, 4));
                break;
            default:
                com.bumptech.glide.e_2.g0(code, msg);
                activity.runOnUiThread(new ActionRunnable(onFinish,9));
                break;
        }
    }
}
