/*
 * Replaces the selection set of one page with exactly the records in a given list, then marks that
 * page selected. RecordListRefresher builds that list from both of the fragment's adapters. The
 * new set is built and swapped in through a compareAndSet retry loop before setItemSelected runs.
 */
package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.ralterix.android.repository.db.entity.RecordEntity;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class ReplaceSelectedRecords extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel target;
    public final int position;
    public final List records;

    public ReplaceSelectedRecords(RecordViewModel viewModel, int i, List list, Continuation continuation) {
        super(2, continuation);
        this.target = viewModel;
        this.position = i;
        this.records = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = position;
        final List list = this.records;
        return new ReplaceSelectedRecords(target, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplaceSelectedRecords job = (ReplaceSelectedRecords) create((CoroutineScope) obj, (Continuation) obj2);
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
        while (true) {
            Object value = flow.getValue();
            // The current set is copied and then cleared, so only the set type that toMutableSet
            // returns is kept and none of the old entries survive.
            Set mutable = CollectionsKt.toMutableSet((Set) value);
            mutable.clear();
            // The list is cast unchecked to RecordEntity elements, so any other element type fails
            // here with a ClassCastException. Duplicates in the list collapse to one entry.
            for (RecordEntity e : (List<RecordEntity>) records) {
                mutable.add(e);
            }
            if (flow.compareAndSet(value, mutable)) {
                break;
            }
        }
        target.setItemSelected(index, true);
        return Unit.INSTANCE;
    }
}
