/*
 * Suspend lambda that receives a list of results and, when it is not empty, passes it to the
 * TransferStopFragment's resultAdapter through submitResults. It returns Unit, and an empty list
 * leaves the adapter as it was.
 */
package app.transfer;

import app.file.FileUtils;
import app.transfer2.TransferState;
import com.zalvenor.kreplacement.ui.transfer.TransferResultAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferStopResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create, cast to List when the body runs.
     */
    public Object L$0;
    public final TransferStopFragment this$0;

    public TransferStopResultsUpdater(TransferStopFragment transferStopFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferStopFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferStopResultsUpdater transferStopResultsUpdater = new TransferStopResultsUpdater(this.this$0, continuation);
        transferStopResultsUpdater.L$0 = obj;
        return transferStopResultsUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferStopResultsUpdater) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // The counts below are read but not used any further.
        int size = list.size();
        String tag = FileUtils.TAG;
        TransferStopFragment.Companion companion = TransferStopFragment.Companion;
        // The view model's value is cast to TransferState, so any other value throws
        // ClassCastException before any results are submitted.
        int size2 = ((TransferState) this.this$0.viewModel.getValue()).completed.size();
        // An empty list skips submitResults and keeps whatever results the adapter already shows.
        if (!list.isEmpty()) {
            TransferResultAdapter transferResultAdapter = this.this$0.resultAdapter;
            transferResultAdapter.submitResults(list);
        }
        return Unit.INSTANCE;
    }
}
