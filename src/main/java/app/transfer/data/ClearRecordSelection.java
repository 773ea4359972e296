/*
 * Empties the selection set of one page, then marks that page unselected in the view model. The
 * empty set is written through a compareAndSet retry loop, so a write by another coroutine between
 * the read and the set only causes another attempt. The unselect call runs only once the flow
 * holds the empty set.
 */
package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.SetsKt;
import kotlin.ResultKt;

public final class ClearRecordSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel target;
    public final int position;

    public ClearRecordSelection(int i, RecordViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.target = viewModel;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordViewModel target = this.target;
        // The constructor takes the index first and the view model second, the reverse of the
        // field order.
        return new ClearRecordSelection(position, target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearRecordSelection job = (ClearRecordSelection) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecordViewModel target = this.target;
        final int index = this.position;
        MutableStateFlow flow = target.getRecordsFlow(index);
        Object result;
        while (true) {
            // The value read here is used only as the expected value for compareAndSet and is
            // discarded once the swap succeeds.
            result = flow.getValue();
            // The page's flow is set to SetsKt.emptySet() before the page is marked unselected. This
            // mirrors ReplaceSelectedRecords.
            if (flow.compareAndSet(result, SetsKt.emptySet())) {
                break;
            }
        }
        target.setItemSelected(index, false);
        return Unit.INSTANCE;
    }
}
