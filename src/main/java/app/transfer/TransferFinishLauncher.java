/*
 * Runs once with a CoroutineScope as its input. Inside that scope it passes a new
 * FinishNavigatorCollector, bound to the same finish fragment, to e_2.Z, then returns Unit right
 * after that call.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TransferFinishLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The coroutine scope bound by create, read back as a CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final TransferFinishFragment fragment;

    public TransferFinishLauncher(TransferFinishFragment transferFinishFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferFinishFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransferFinishLauncher launcher = new TransferFinishLauncher(this.fragment, continuation);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument is cast to CoroutineScope before it is bound, so any other type fails here.
        return ((TransferFinishLauncher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The new collector gets the same fragment and a null continuation. The two null arguments
        // and the trailing 3 are passed to Z unchanged.
        com.bumptech.glide.e_2.Z((CoroutineScope) this.scope, null, null, new FinishNavigatorCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
