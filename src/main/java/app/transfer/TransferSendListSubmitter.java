/*
 * Suspend lambda that submits the captured TransferAdapter's items list back to the same adapter
 * and returns Unit.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferSendListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferAdapter $adapter;

    public TransferSendListSubmitter(TransferAdapter transferAdapter, Continuation continuation) {
        super(2, continuation);
        this.$adapter = transferAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferSendListSubmitter(this.$adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferSendListSubmitter) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The items reference itself is passed. ListAdapter ignores a submit of the list reference
        // it already holds, so this only has an effect when the adapter currently shows a
        // different list instance.
        this.$adapter.submitList(this.$adapter.items);
        return Unit.INSTANCE;
    }
}
