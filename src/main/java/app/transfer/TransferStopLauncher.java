/*
 * Given a CoroutineScope, it passes two new collectors bound to the same stop fragment to e_2.Z,
 * each with that scope. TransferStopStateCollector goes first and stopNavigatorCollector second.
 * It then returns Unit without using the outcome of either call.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TransferStopLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope bound by create and shared by both calls in invokeSuspend.
     */
    public Object scope;
    public final TransferStopFragment fragment;

    public TransferStopLauncher(TransferStopFragment transferStopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferStopFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransferStopLauncher launcher = new TransferStopLauncher(this.fragment, continuation);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be a CoroutineScope, or this cast fails.
        return ((TransferStopLauncher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TransferStopFragment transferStopFragment = this.fragment;
        // Both calls get the same scope, null continuations and the same trailing arguments, and
        // differ only in the collector passed.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferStopStateCollector(transferStopFragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new stopNavigatorCollector(transferStopFragment, null), 3);
        return Unit.INSTANCE;
    }
}
