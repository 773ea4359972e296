/*
 * Given a CoroutineScope, this coroutine body hands three collector lambdas for a
 * TransferCodeFragment to e_2.Z, each with that same scope: QR code state, QR error state and
 * transfer code state. invoke builds a fresh copy through create, which stores the scope argument,
 * and then runs invokeSuspend once with Unit. Every copy shares the captured fragment reference.
 */
package app.transfer;

import kotlin.Unit;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CodeFragmentLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field. invokeSuspend casts it to CoroutineScope, so it must hold the
     * scope that was passed to invoke.
     */
    public Object scope;
    public final TransferCodeFragment fragment;

    public CodeFragmentLaunch(TransferCodeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CodeFragmentLaunch codeFragmentLaunch = new CodeFragmentLaunch(fragment, continuation);
        codeFragmentLaunch.scope = value;
        return codeFragmentLaunch;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CodeFragmentLaunch codeFragmentLaunch = (CodeFragmentLaunch) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        codeFragmentLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so in that case none of the three collectors is
        // handed off.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TransferCodeFragment fragment = this.fragment;
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new CollectQrCodeState(fragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new CollectQrErrorState(fragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new CollectTransferCodeState(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
