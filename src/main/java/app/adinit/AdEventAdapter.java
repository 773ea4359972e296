/*
 * Wraps another AdFlowHandler for the show and finish events: it runs a local callback first, then
 * passes the same event on to the next handler. Show gives the config, height and size type to the
 * three-argument callback but only the config to the next handler. Clicks and errors are handed on
 * without touching either callback or the next handler.
 */
package app.adinit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventAdapter implements AdListener {

    public final int type;
    public final Function3 onShow;
    public final AdFlowHandler next;
    public final Function0 onFinish;


    public AdEventAdapter(Function3 onShow, AdFlowHandler next, Function0 onFinish, int type) {
        this.type=type;
        this.onShow = onShow;
        this.next = next;
        this.onFinish = onFinish;
    }

    @Override
    public void onShow(AdConfig adConfig, int adHeight, int sizeType) {
        Function3 onShow;
        onShow = this.onShow;
        AdFlowHandler next;
        next = this.next;
        switch (this.type){
            case 0:
                Intrinsics.checkNotNullParameter(adConfig, "ad");
                // The local callback sees the show before the next handler does; if it throws,
                // next.onShow is never reached.
                onShow.invoke(adConfig, adHeight, sizeType);
                next.onShow(adConfig);
                break;
            default:
                Intrinsics.checkNotNullParameter(adConfig, "ad");
                onShow.invoke(adConfig, adHeight, sizeType);
                next.onShow(adConfig);
                break;
        }
    }

    @Override
    public void onClick(AdConfig adConfig) {
        switch (this.type){
            case 0:
                com.bumptech.glide.e_2.e0(adConfig);
                break;
            default:
                com.bumptech.glide.e_2.e0(adConfig);
                break;
        }
    }

    @Override
    public void onFinish(AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        // Same order as show: the local onFinish runs first, then next.onFinish, which is skipped
        // if onFinish throws.
        onFinish.invoke();
        next.onFinish(adConfig);
    }

    @Override
    public void onError(int code, String msg) {
        switch (this.type){
            case 0:
                com.bumptech.glide.e_2.g0(code, msg);
                break;
            default:
                com.bumptech.glide.e_2.g0(code, msg);
                break;
        }
    }
}
