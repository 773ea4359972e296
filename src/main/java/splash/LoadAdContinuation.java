/*
 * Continuation frame for SplashBeanLoader.loadAd: on resume it stores the result, sets the sign
 * bit of label so loadAd treats the call as a resumption of this frame, and re-enters loadAd with
 * null as the first argument.
 */
package splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * [SplashBeanLoader.loadAd] 的续体，恢复时重新进入 loadAd。
 */
public final class LoadAdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SplashBeanLoader owner;

    public LoadAdContinuation(SplashBeanLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.loadAd(null, this);
    }
}
