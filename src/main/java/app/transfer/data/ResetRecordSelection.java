/*
 * Clears selection state across the whole record view model. The flows for pages 0 and 1 are both
 * set to an empty set through compareAndSet retry loops. An EditingStateUpdate with false is then
 * handed to com.bumptech.glide.e_2.Z on the view model's scope, and selectedItems is cleared.
 * Unlike ClearRecordSelection, it calls setItemSelected for neither page.
 */
package app.transfer.data;

import androidx.lifecycle.ViewModelKt;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.SetsKt;
import java.util.Set;
import kotlin.ResultKt;

public final class ResetRecordSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel target;

    public ResetRecordSelection(RecordViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.target = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetRecordSelection(target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetRecordSelection job = (ResetRecordSelection) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecordViewModel target = this.target;
        // Empty the selections of both pages
        MutableStateFlow sentFlow = target.getRecordsFlow(0);
        Object current;
        Set emptySet;
        do {
            current = sentFlow.getValue();
            // SetsKt.emptySet returns the shared empty set, so fetching it again on each retry
            // gives the same value.
            emptySet = SetsKt.emptySet();
        } while (!sentFlow.compareAndSet(current, emptySet));
        // Page 1 reuses the SetsKt.emptySet() value set in page 0's loop, so page 0's loop must run first.
        MutableStateFlow receivedFlow = target.getRecordsFlow(1);
        Object currentReceived;
        do {
            currentReceived = receivedFlow.getValue();
        } while (!receivedFlow.compareAndSet(currentReceived, emptySet));
        // The edit-state change with false is handed off only after both flows hold the empty set,
        // and selectedItems is cleared last.
        com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(target), null, null, new EditingStateUpdate(target, false, null), 3);
        target.selectedItems.clear();
        return Unit.INSTANCE;
    }
}
