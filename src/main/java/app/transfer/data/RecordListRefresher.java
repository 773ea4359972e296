/*
 * Reacts to a Boolean signal from the record list fragment. On true it clears the view model's
 * refreshing or loadingMore flag, then hands every record shown in both adapters to a
 * ReplaceSelectedRecords job for the current load type. On false it does nothing. create stores
 * the Boolean in source, and invoke unboxes it first, so a null argument fails there.
 */
package app.transfer.data;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;

import com.zalvenor.kreplacement.ui.record.RecordListFragment;
import com.zalvenor.kreplacement.ui.record.RecordViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class RecordListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean source;
    public final RecordListFragment target;

    public RecordListRefresher(RecordListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.target = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordListRefresher refresher = new RecordListRefresher(target, continuation);
        refresher.source = (Boolean) obj;
        return refresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        RecordListRefresher refresher = (RecordListRefresher) create(Boolean.valueOf(value), continuation);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A false source skips all the work, so neither a flag nor the selection changes.
        if (source) {
            RecordListFragment fragment = target;
            RecordViewModel viewModel = RecordListFragment.getViewModel(fragment);
            int loadType = RecordListFragment.getLoadType(fragment);
            // Reset the select-all request of the current page
            if (loadType == 0) {
                MutableStateFlow trigger = viewModel.refreshing;
                Object result;
                while (true) {
                    result = trigger.getValue();
                    if (trigger.compareAndSet(result, Boolean.FALSE)) {
                        break;
                    }
                }
            } else {
                MutableStateFlow trigger = viewModel.loadingMore;
                Object result;
                while (true) {
                    result = trigger.getValue();
                    if (trigger.compareAndSet(result, Boolean.FALSE)) {
                        break;
                    }
                }
            }
            // Records from recordAdapter1 come first, then those from recordAdapter2. For example,
            // 3 rows in the first and 2 in the second give a 5-entry list. Duplicates collapse
            // later, when the job copies the list into a Set.
            List recordList = new ArrayList<>();
            ListAdapter recordAdapter1 = fragment.recordAdapter1;
            if (recordAdapter1 != null) {
                List currentList1 = recordAdapter1.getCurrentList();
                j7.e0_2.o(currentList1, "getCurrentList(...)");
                // toList copies the adapter's current list, so a later submission to the adapter
                // does not change what the job receives.
                recordList.addAll(CollectionsKt.toList(currentList1));
                ListAdapter recordAdapter2 = fragment.recordAdapter2;
                if (recordAdapter2 != null) {
                    List currentList2 = recordAdapter2.getCurrentList();
                    j7.e0_2.o(currentList2, "getCurrentList(...)");
                    recordList.addAll(CollectionsKt.toList(currentList2));
                    // The job is handed to com.bumptech.glide.e_2.Z together with the view model's
                    // scope and Dispatchers.getIO().
                    RecordViewModel recordViewModel = (RecordViewModel) fragment.recordViewModel.getValue();
                    int currentLoadType = RecordListFragment.getLoadType(fragment);
                    com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(recordViewModel), Dispatchers.getIO(), null, new ReplaceSelectedRecords(recordViewModel, currentLoadType, recordList, null), 2);
                } else {
                    // If either adapter is unassigned, this path ends in throw null after the flag
                    // has already been cleared.
                    j7.e0_2.e0("recordAdapter2");
                    throw null;
                }
            } else {
                j7.e0_2.e0("recordAdapter1");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
