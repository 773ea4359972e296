/*
 * Keeps the suspended state of LocalInsertAdLoader.loadAd. When resumed, it stores the result and
 * re-enters loadAd, which reads label and result to pick up where it stopped.
 */
package app.interstitial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InterstitialLoadContinuation extends ContinuationImpl {
    public final LocalInsertAdLoader owner;

    public int label = 0;
    public Object result;

    public InterstitialLoadContinuation(LocalInsertAdLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // the high bit tells loadAd to resume from this continuation
        label |= 0x80000000;
        return owner.loadAd(null, this);
    }
}
