/*
 * Bridges ad loading events to a success and a failure callback, invoking them directly on the
 * calling thread rather than posting to a UI thread. Success comes from either onFinished or an
 * error code of 200. Any other error code goes to the failure callback.
 */
package app.adinit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdCallbackImpl implements AdLoadListener {

    public final Function0 onSuccess;//success
    public final Function1 onFailure;//error

    /**
     * Argument order is failure first, success second, the reverse of the field order.
     */
    public AdCallbackImpl(Function1 onFailure, Function0 onSuccess) {
        this.onSuccess=onSuccess;
        this.onFailure=onFailure;
    }

    @Override
    public void onFinished() {
        onSuccess.invoke();
    }

    @Override
    public void onShow(AdConfig adConfig, int adHeight, int sizeType) {
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        com.bumptech.glide.e_2.f0(adConfig, adHeight, sizeType);
    }

    @Override
    public void onFinish(AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig,"ad");
    }

    @Override
    public void onError(int code, String msg) {
        com.bumptech.glide.e_2.g0(code, msg);
    }

    @Override
    public void onErrorCode(int errorCode) {
        // 200 视为成功
        if (errorCode == 200) {
            onSuccess.invoke();
        } else {
            // Example: code 404 calls onFailure with the boxed Integer 404.
            onFailure.invoke(errorCode);
        }
    }

    @Override
    public void onClick(AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig,"ad");
        com.bumptech.glide.e_2.e0(adConfig);
    }
}
