/*
 * Given a CoroutineScope, this coroutine body for a TransferSendFragment hands two collector
 * lambdas, one for send state and one for the send view model flow, to e_2.Z with that same scope.
 * invoke builds a fresh copy through create, which stores the scope, and then runs invokeSuspend
 * once with Unit.
 */
package app.transfer;

import kotlin.Unit;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SendFragmentLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field. invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final TransferSendFragment fragment;

    public SendFragmentLaunch(TransferSendFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendFragmentLaunch sendFragmentLaunch = new SendFragmentLaunch(fragment, continuation);
        sendFragmentLaunch.scope = value;
        return sendFragmentLaunch;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SendFragmentLaunch sendFragmentLaunch = (SendFragmentLaunch) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        sendFragmentLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before either collector is handed off.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TransferSendFragment fragment = this.fragment;
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new CollectSendState(fragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new CollectSendViewModelFlow(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
