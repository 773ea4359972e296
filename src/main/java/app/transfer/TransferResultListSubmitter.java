/*
 * Suspend lambda that receives a list and, when it has at least one element, passes it to the
 * TransferStopFragment's resultAdapter through submitResults. An empty list leaves the adapter
 * unchanged, so earlier results stay on screen. It returns Unit in both cases.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferResultAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferResultListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; the body casts it to List, so any other type fails with
     * ClassCastException.
     */
    public Object L$0;
    public final TransferStopFragment this$0;

    public TransferResultListSubmitter(TransferStopFragment transferStopFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferStopFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferResultListSubmitter transferResultListSubmitter = new TransferResultListSubmitter(this.this$0, continuation);
        transferResultListSubmitter.L$0 = obj;
        return transferResultListSubmitter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferResultListSubmitter) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        if (!list.isEmpty()) {
            TransferResultAdapter transferResultAdapter = this.this$0.resultAdapter;
            // The list is handed over exactly as received, with no copy made here.
            transferResultAdapter.submitResults(list);
        }
        return Unit.INSTANCE;
    }
}
