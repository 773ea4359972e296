/*
 * Suspend block that, when started with a CoroutineScope, hands that scope to e_2.Z three times.
 * The jobs go in this order: a TransferReceiveObserveJob, a TransferReceiveCollectJob and a
 * TransferReceiveDialogJob, each bound to the same fragment. create stores the scope argument in
 * scope for the body, and invoke runs that copy with Unit and returns Unit.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TransferReceiveLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; an instance made directly by the constructor passes null to e_2.Z.
     */
    public Object scope;

    public final TransferReceiveFragment fragment;

    public TransferReceiveLaunchJob(TransferReceiveFragment transferReceiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferReceiveLaunchJob transferReceiveLaunchJob = new TransferReceiveLaunchJob(this.fragment, continuation);
        transferReceiveLaunchJob.scope = obj;
        return transferReceiveLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferReceiveLaunchJob transferReceiveLaunchJob = (TransferReceiveLaunchJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transferReceiveLaunchJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TransferReceiveFragment transferReceiveFragment = this.fragment;
        // All three calls get the same scope, and each job gets a null continuation of its own.
        // The block returns Unit right after the third call.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferReceiveObserveJob(transferReceiveFragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferReceiveCollectJob(transferReceiveFragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferReceiveDialogJob(transferReceiveFragment, null), 3);
        return Unit.INSTANCE;
    }
}
