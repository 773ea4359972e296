/*
 * Adds one RecordEntity to the selection set that the view model's records flow holds for a given
 * page. invoke builds a fresh copy through create, then runs invokeSuspend with Unit.
 * invokeSuspend copies the current set, adds the entity and retries compareAndSet until no other
 * writer has changed the flow in between.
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

public final class AddRecordToSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel target;
    public final int position;
    public final RecordEntity entity;

    public AddRecordToSelection(RecordViewModel viewModel, int i, RecordEntity record, Continuation continuation) {
        super(2, continuation);
        this.target = viewModel;
        this.position = i;
        this.entity = record;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = position;
        final RecordEntity entity = this.entity;
        return new AddRecordToSelection(target, i, entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddRecordToSelection job = (AddRecordToSelection) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // position picks which page's flow is read.
        MutableStateFlow flow = target.getRecordsFlow(position);
        while (true) {
            Object value = flow.getValue();
            // The set is copied rather than mutated, so the old value stays intact as the expected
            // argument to compareAndSet. Adding an entity that is already present yields an equal
            // set, which StateFlow treats as no change.
            Set set = CollectionsKt.toMutableSet((Set) value);
            set.add(entity);
            if (flow.compareAndSet(value, set)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
