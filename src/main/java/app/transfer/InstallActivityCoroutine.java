/*
 * Given a CoroutineScope, this coroutine body for an InstallActivity hands a new InstallQrCodeJob
 * for the activity to e_2.Z together with that scope. invoke builds a fresh copy through create,
 * which stores the scope, and then runs invokeSuspend once with Unit.
 */
package app.transfer;

import kotlin.Unit;
import com.zalvenor.kreplacement.ui.transfer.InstallActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class InstallActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast to CoroutineScope when the body runs. Any other value would fail at
     * that cast.
     */
    public Object scope;
    public final InstallActivity activity;

    public InstallActivityCoroutine(InstallActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        InstallActivityCoroutine installActivityCoroutine = new InstallActivityCoroutine(activity, continuation);
        installActivityCoroutine.scope = value;
        return installActivityCoroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        InstallActivityCoroutine installActivityCoroutine = (InstallActivityCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        installActivityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the job is built.
        ResultKt.throwOnFailure(result);
        com.bumptech.glide.e_2.Z((CoroutineScope) scope, null, null, new InstallQrCodeJob(activity, null), 3);
        return Unit.INSTANCE;
    }
}
