/*
 * Watches emitted lists on the receive screen and acts at most once per fragment. The first
 * non-empty list sets hasSubmitted and submits the view model's remaining transfers to the
 * adapter. It then passes a new ReceiveCollector to e_2.Z with the view lifecycle's scope and the
 * IO dispatcher. Empty lists and every later list are ignored, and the emitted list is only
 * checked for emptiness, never submitted.
 */
package app.transfer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

// On the first non-empty list, submits the transfers once and starts collecting received items.
public final class TransferReceiveListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted list; only whether it is empty matters.
     */
    public Object items;
    public final TransferReceiveFragment fragment;

    public TransferReceiveListCollector(TransferReceiveFragment transferReceiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransferReceiveListCollector collector = new TransferReceiveListCollector(this.fragment, continuation);
        collector.items = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TransferReceiveListCollector) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List apps = (List) this.items;
        TransferReceiveFragment transferReceiveFragment = this.fragment;
        if (!apps.isEmpty()) {
            if (!transferReceiveFragment.hasSubmitted) {
                // The flag is set before the adapter check. If the adapter is null and the call
                // throws, later non-empty lists still do not retry.
                transferReceiveFragment.hasSubmitted = true;
                TransferAdapter adapter = transferReceiveFragment.adapter;
                if (adapter == null) {
                    j7.e0_2.e0("adapter");
                    throw null;
                }
                // The adapter gets the view model's remaining field, not the emitted list.
                adapter.submitTransfers(transferReceiveFragment.getViewModel().remaining);
                LifecycleOwner lifecycleOwnerViewLifecycleOwner = transferReceiveFragment.getViewLifecycleOwner();
                j7.e0_2.o(lifecycleOwnerViewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Uses the scope of the view's lifecycle owner, not of the fragment itself, with
                // Dispatchers.getIO() passed as the context.
                com.bumptech.glide.e_2.Z(LifecycleOwnerKt.getLifecycleScope(lifecycleOwnerViewLifecycleOwner), Dispatchers.getIO(), null, new ReceiveCollector(transferReceiveFragment, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
