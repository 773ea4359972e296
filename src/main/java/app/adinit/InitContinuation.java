package app.adinit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State machine for AdSdkInit.init. It stores the value it was resumed with and re-enters init
 * with that state.
 */
public final class InitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdSdkInit owner;

    public InitContinuation(AdSdkInit owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // The null second argument is the correct value here, because the state is carried by this
        // continuation.
        return AdSdkInit.init(owner, null, this);
    }
}
