/*
 * Suspend block that, when started with a CoroutineScope, hands that scope to e_2.Z together with
 * a new ImportDetailCollectJob bound to the same activity. create saves the scope argument in
 * scope, which the body reads. scope stays null on an instance not made by create, and null is
 * then what reaches e_2.Z.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ImportDetailLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final ImportDetailActivity activity;

    public ImportDetailLaunchJob(ImportDetailActivity importDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = importDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImportDetailLaunchJob importDetailLaunchJob = new ImportDetailLaunchJob(this.activity, continuation);
        importDetailLaunchJob.scope = obj;
        return importDetailLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportDetailLaunchJob importDetailLaunchJob = (ImportDetailLaunchJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        importDetailLaunchJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the activity is shared with the new job, which gets a null continuation of its own.
        com.bumptech.glide.e_2.Z((CoroutineScope) this.scope, null, null, new ImportDetailCollectJob(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
