/*
 * Suspend block that, when started with a CoroutineScope, hands that scope to e_2.Z twice. The
 * first call carries a TransferAppObserveJob and the second a TransferAppCollectJob, each bound to
 * the same fragment. create keeps the scope argument in scope for the body, and invoke runs that
 * copy with Unit and returns Unit.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TransferAppLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; on any other instance it stays null, and null is what would reach e_2.Z.
     */
    public Object scope;

    public final TransferAppFragment fragment;

    public TransferAppLaunchJob(TransferAppFragment transferAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferAppFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferAppLaunchJob transferAppLaunchJob = new TransferAppLaunchJob(this.fragment, continuation);
        transferAppLaunchJob.scope = obj;
        return transferAppLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferAppLaunchJob transferAppLaunchJob = (TransferAppLaunchJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transferAppLaunchJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TransferAppFragment transferAppFragment = this.fragment;
        // Both jobs run as children of the same scope.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferAppObserveJob(transferAppFragment, null), 3);
        // Passed after the observe job; this job also gets a null continuation of its own.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferAppCollectJob(transferAppFragment, null), 3);
        return Unit.INSTANCE;
    }
}
