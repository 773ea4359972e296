/*
 * A suspend block whose arity is set by its constructor and whose body only rethrows a failed
 * result. create makes a fresh instance with arity 2, and invoke runs it with Unit and returns
 * Unit.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Suspend block with an empty body.
public final class EmptySuspendJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptySuspendJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptySuspendJob emptySuspendJob = (EmptySuspendJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emptySuspendJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the exception carried by a failure result; otherwise the block finishes with
        // Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public EmptySuspendJob(int i, Continuation continuation) {
        super(i, continuation);
    }
}
