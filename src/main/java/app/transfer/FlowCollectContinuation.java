/*
 * Continuation for a suspending emit on a TransferFilterCollector. When it is resumed, it records
 * the outcome in result and calls emit again with itself, so result and label carry the state
 * between the two calls.
 */
package app.transfer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {

    public final TransferFilterCollector collector;

    public Object result;

    public int label;

    public FlowCollectContinuation(TransferFilterCollector transferFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = transferFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit flags that emit is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
