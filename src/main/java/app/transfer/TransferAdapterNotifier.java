/*
 * Suspend lambda that, when it runs, tells the captured TransferAdapter to rebind every row it
 * currently reports, passing the payload 101. It ignores its own argument and returns Unit.
 */
package app.transfer;

import app.file.FileUtils;
import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferAdapterNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferAdapter $adapter;

    public TransferAdapterNotifier(TransferAdapter transferAdapter, Continuation continuation) {
        // The 2 passed up is the lambda's arity, matching Function2's two arguments: the value
        // given to create and the continuation.
        super(2, continuation);
        this.$adapter = transferAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferAdapterNotifier(this.$adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create, so every run gets its own
        // continuation.
        return ((TransferAdapterNotifier) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList progressList = this.$adapter.progressList;
        String tag = FileUtils.TAG;
        // The range starts at 0 and spans getItemCount(), so an empty adapter gives a zero-length
        // range; the Integer payload reaches the adapter's bind call for each row.
        this.$adapter.notifyItemRangeChanged(0, this.$adapter.getItemCount(), new Integer(101));
        return Unit.INSTANCE;
    }
}
