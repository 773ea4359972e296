/*
 * Suspend block that tells an ImportAdapter its whole data set has changed. create builds a fresh
 * instance around the same adapter, and invoke runs it straight away with Unit and returns Unit
 * without using the scope argument.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.ImportAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ImportAdapterRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImportAdapter adapter;

    public ImportAdapterRefreshJob(ImportAdapter importAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = importAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportAdapterRefreshJob(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportAdapterRefreshJob importAdapterRefreshJob = (ImportAdapterRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        importAdapterRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
