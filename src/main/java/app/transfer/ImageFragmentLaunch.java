/*
 * Given a CoroutineScope, this coroutine body hands three collector lambdas for a
 * TransferImageFragment to e_2.Z, all with that same scope: image selection, image transfer state
 * and image transfer flow. invoke builds a fresh copy through create, which stores the scope, and
 * then runs invokeSuspend once with Unit. The captured fragment is shared by every copy.
 */
package app.transfer;

import kotlin.Unit;
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ImageFragmentLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field. invokeSuspend casts it to CoroutineScope, so it must hold the
     * scope given to invoke.
     */
    public Object scope;
    public final TransferImageFragment fragment;

    public ImageFragmentLaunch(TransferImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageFragmentLaunch imageFragmentLaunch = new ImageFragmentLaunch(fragment, continuation);
        imageFragmentLaunch.scope = value;
        return imageFragmentLaunch;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ImageFragmentLaunch imageFragmentLaunch = (ImageFragmentLaunch) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        imageFragmentLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any collector is handed off.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TransferImageFragment fragment = this.fragment;
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new CollectImageSelection(fragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new CollectImageTransferState(fragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new CollectImageTransferFlow(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
