/*
 * Resubmits a TransferResultAdapter's own results list through its submitList and takes no other
 * input. create ignores its value argument and reuses the captured adapter, and invoke runs the
 * body once with Unit.
 */
package app.transfer;

import kotlin.Unit;
import com.zalvenor.kreplacement.ui.transfer.TransferResultAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResultAdapterRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The adapter is both source and target: its results field is what gets submitted back to it.
     */
    public final TransferResultAdapter adapter;

    public ResultAdapterRefresh(TransferResultAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResultAdapterRefresh(adapter, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ResultAdapterRefresh resultAdapterRefresh = (ResultAdapterRefresh) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        resultAdapterRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the list is touched.
        ResultKt.throwOnFailure(result);
        TransferResultAdapter transferResultAdapter = this.adapter;
        transferResultAdapter.submitList(transferResultAdapter.results);
        return Unit.INSTANCE;
    }
}
