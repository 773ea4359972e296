/*
 * Suspend lambda that takes the contact TransferViewModel and the Context from the captured
 * TransferContactsFragment. It passes both to TransferViewModel.launchLoad, together with a
 * TransferContactsActions built from 0 and the fragment. It ignores its own argument and returns
 * Unit.
 */
package app.transfer;

import android.content.Context;

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferContactsFragment this$0;

    public TransferContactsLoader(TransferContactsFragment transferContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferContactsLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferContactsLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TransferContactsFragment fragment = this.this$0;
        TransferViewModel viewModel = fragment.getContactViewModel();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // body must run while the fragment has a host.
        Context context = fragment.requireContext();
        TransferViewModel.launchLoad(viewModel, context, new TransferContactsActions(0, fragment));
        return Unit.INSTANCE;
    }
}
