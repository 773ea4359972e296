/*
 * Uses the same suspend-block pattern as the other init jobs. Label 0 starts collecting
 * AdSdk.stateFlow with an InitResultHandler, and label 1 is the resume. A StateFlow never
 * completes, so the collection lasts until the surrounding scope is cancelled.
 */
package adcore;

import app.adinit.InitResultHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Acts on every init state the ad SDK publishes (InitResultHandler), for the life of the process.
 */
public final class LateInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public LateInitJob(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new LateInitJob(2, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LateInitJob) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // collectLatest cancels the handler's work for an older state once a newer one is
                // published. A StateFlow also skips a value equal to its current one, so a
                // repeated identical state reaches the handler once.
                if (FlowKt.collectLatest(AdSdk.stateFlow, new InitResultHandler(2, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
