/*
 * Calls its show and finish callbacks directly on whatever thread delivers the event, unlike
 * ActivityAdListener, which posts to the UI thread. Clicks and errors are handed on without
 * calling either callback.
 */
package app.adinit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleAdListener implements AdListener {

    public final Function0 onShow;

    public final Function0 onFinish;

    public SimpleAdListener(Function0 onShow, Function0 onFinish) {
        this.onShow=onShow;
        this.onFinish=onFinish;
    }

    @Override
    public void onShow(AdConfig adConfig, int adHeight, int sizeType) {
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        onShow.invoke();
    }

    @Override
    public void onClick(AdConfig adConfig) {
        com.bumptech.glide.e_2.e0(adConfig);
    }

    @Override
    public void onFinish(AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        onFinish.invoke();
    }

    @Override
    public void onError(int code, String msg) {
        com.bumptech.glide.e_2.g0(code, msg);
    }
}
