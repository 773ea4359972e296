/*
 * Resumption record for ForwardingCollector.emit: it keeps the value delivered on resume in
 * result, sets the sign bit of label, and calls emit again with null and itself.
 */
package app.transfer.data;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingCollector emitter;

    public EmitContinuation(ForwardingCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return emitter.emit(null, this);
    }
}
