/*
 * Removes one RecordEntity from the selection set of a given page held in the view model.
 * invokeSuspend copies the current set, removes the entity and retries compareAndSet until the
 * flow has not changed since it was read. Unlike ClearRecordSelection, it leaves the page's
 * selected flag as it is.
 */
package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.ralterix.android.repository.db.entity.RecordEntity;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class RemoveRecordFromSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel target;
    public final int position;
    public final RecordEntity entity;

    public RemoveRecordFromSelection(RecordViewModel viewModel, int i, RecordEntity record, Continuation continuation) {
        super(2, continuation);
        this.target = viewModel;
        this.position = i;
        this.entity = record;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = position;
        final RecordEntity entity = this.entity;
        return new RemoveRecordFromSelection(target, i, entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveRecordFromSelection job = (RemoveRecordFromSelection) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow flow = target.getRecordsFlow(position);
        while (true) {
            Object value = flow.getValue();
            // A copy is edited so the old value is still valid as the expected argument to
            // compareAndSet.
            Set set = CollectionsKt.toMutableSet((Set) value);
            // Removing an entity that is not in the set leaves an equal set, so collectors see no
            // change in the flow's value.
            set.remove(entity);
            if (flow.compareAndSet(value, set)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
