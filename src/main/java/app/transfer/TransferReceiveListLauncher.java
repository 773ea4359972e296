/*
 * For each emitted list, it builds a TransferListUpdater from the fragment's adapter and that
 * list. It passes the updater to e_2.Z together with a scope that e_2.b builds from the IO
 * dispatcher. Unlike TransferReceiveListCollector, it neither filters emissions nor uses the view
 * lifecycle's scope.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

// Hands the current list to the adapter in a new background scope.
public final class TransferReceiveListLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted list, handed unchanged to TransferListUpdater.
     */
    public Object items;
    public final TransferReceiveFragment fragment;

    public TransferReceiveListLauncher(TransferReceiveFragment transferReceiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransferReceiveListLauncher launcher = new TransferReceiveListLauncher(this.fragment, continuation);
        launcher.items = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TransferReceiveListLauncher) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        TransferReceiveFragment transferReceiveFragment = this.fragment;
        TransferAdapter adapter = transferReceiveFragment.adapter;
        // A null adapter makes e0 run and null be thrown, so no updater is built.
        if (adapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }
        j7.e0_2.p(list, "currentList");
        // A new scope and updater are made on every emission, each capturing the adapter and its
        // own list.
        com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new TransferListUpdater(adapter, list, null), 3);
        return Unit.INSTANCE;
    }
}
