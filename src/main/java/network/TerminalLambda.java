/*
 * Runs as the catch step of a request flow: it emits the throwable's error result to the collector
 * and ends. invoke builds a new instance with the collector and the throwable every time, then
 * runs it. Label 1 marks an emit that suspended.
 */
package network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * requestAsFlow's catch: a throwable of the request is emitted as NetworkErrors.toErrorResult's
 * failure.
 */
public final class TerminalLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 before the emit, 1 after the emit suspended.
     */
    public int label;
    public Object collector;
    public Object error;

    /**
     * invoke passes arity 3, matching the collector, the throwable and the continuation.
     */
    public TerminalLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        TerminalLambda lambda = new TerminalLambda(3, (Continuation) continuation);
        lambda.collector = collector;
        lambda.error = error;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // The error is cast to Throwable, so it must be one; NetworkErrors.toErrorResult
                // decides which failure it becomes.
                if (((FlowCollector) collector).emit(NetworkErrors.toErrorResult((Throwable) error), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths end with Unit once the emit has completed.
        return Unit.INSTANCE;
    }
}
