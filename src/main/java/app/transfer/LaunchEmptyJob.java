/*
 * Suspend block that, when started with a CoroutineScope, hands that scope and a new
 * EmptySuspendJob of arity 2 to e_2.Z. create keeps the scope argument in scope for the body, and
 * invoke runs that copy with Unit and returns Unit.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LaunchEmptyJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchEmptyJob launchEmptyJob = new LaunchEmptyJob(2, continuation);
        launchEmptyJob.scope = obj;
        return launchEmptyJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchEmptyJob launchEmptyJob = (LaunchEmptyJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchEmptyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The EmptySuspendJob gets a null continuation and shares no state with this block.
        com.bumptech.glide.e_2.Z((CoroutineScope) this.scope, null, null, new EmptySuspendJob(2, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchEmptyJob(int i, Continuation continuation) {
        super(i, continuation);
    }
}
