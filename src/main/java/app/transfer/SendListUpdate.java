/*
 * Takes each emitted list for a TransferSendFragment and first checks that the fragment's adapter
 * is set. Only then does it build the updater and pass it to e_2.Z, together with the value of
 * e_2.b applied to Dispatchers.IO. create stores the list in items, and invoke runs the body once
 * with Unit.
 */
package app.transfer;

import kotlin.Unit;
import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.ResultKt;

/**
 * Forwards each new send list to a TransferListUpdater (done counts per row) for the fragment's adapter.
 */
public final class SendListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list given to create. It is handed to TransferListUpdater as is, with no copy made here.
     */
    public Object items;
    public final TransferSendFragment fragment;

    public SendListUpdate(TransferSendFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendListUpdate sendListUpdate = new SendListUpdate(fragment, continuation);
        sendListUpdate.items = value;
        return sendListUpdate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SendListUpdate sendListUpdate = (SendListUpdate) create((List) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        sendListUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        TransferAdapter transferAdapter = fragment.adapter;
        // adapter is late-initialised. If it is unset, this throws on the calling side and no
        // updater is created.
        if (transferAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The first argument is built from Dispatchers.IO through e_2.b, not taken from the
        // fragment.
        com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null,
                new TransferListUpdater(transferAdapter, list, null), 3);
        return Unit.INSTANCE;
    }
}
