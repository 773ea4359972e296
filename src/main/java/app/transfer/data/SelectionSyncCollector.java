/*
 * Pushes each selection set it receives into both record adapters, then tells the view model
 * whether everything is selected. Each adapter's own set is cleared and refilled, so the incoming
 * set replaces earlier selections rather than adding to them. Both adapters then redraw every row
 * with payload 101.
 */
package app.transfer.data;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.ResultKt;
import com.zalvenor.kreplacement.ui.record.RecordAdapter;
import com.zalvenor.kreplacement.ui.record.RecordListFragment;
import com.zalvenor.kreplacement.ui.record.RecordViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Set;

public final class SelectionSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListFragment fragment;
    public Object selectedItems;

    public SelectionSyncCollector(RecordListFragment recordListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SelectionSyncCollector selectionSyncCollector = new SelectionSyncCollector(this.fragment, continuation);
        selectionSyncCollector.selectedItems = value;
        return selectionSyncCollector;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((SelectionSyncCollector) create((Set) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set set = (Set) this.selectedItems;
        RecordListFragment recordListFragment = this.fragment;
        RecordAdapter recordAdapter = recordListFragment.recordAdapter1;
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordAdapter1");
            throw null;
        }
        // A null set throws here, before either adapter is changed.
        Intrinsics.checkNotNullParameter(set, "selectedItems");
        Set set2 = recordAdapter.selectedItems;
        // Clearing before addAll makes the adapter's set an exact copy. The elements go into the
        // adapter's own set, so later changes to the incoming set do not reach it.
        set2.clear();
        set2.addAll(set);
        recordAdapter.notifyItemRangeChanged(0, recordAdapter.getItemCount(), 101);
        RecordAdapter recordAdapter2 = recordListFragment.recordAdapter2;
        if (recordAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordAdapter2");
            throw null;
        }
        Set set3 = recordAdapter2.selectedItems;
        set3.clear();
        set3.addAll(set);
        recordAdapter2.notifyItemRangeChanged(0, recordAdapter2.getItemCount(), 101);
        ListAdapter listAdapter = recordListFragment.recordAdapter1;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordAdapter1");
            throw null;
        }
        int itemCount = listAdapter.getItemCount();
        ListAdapter listAdapter2 = recordListFragment.recordAdapter2;
        if (listAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordAdapter2");
            throw null;
        }
        // Total rows across both adapters, compared below with the selection size.
        int itemCount2 = listAdapter2.getItemCount() + itemCount;
        int size = set.size();
        Lazy viewModelLazy = recordListFragment.recordViewModel;
        // All-selected means the set holds as many items as both adapters have rows, and at least
        // one item. With 3 and 2 rows, a set of 5 gives true and a set of 4 gives false. Empty
        // adapters with an empty set give false even though 0 equals 0. The view model is created
        // lazily on the first getValue.
        if (size == itemCount2 && !set.isEmpty()) {
            ((RecordViewModel) viewModelLazy.getValue()).setItemSelected(RecordListFragment.getLoadType3(recordListFragment), true);
        } else {
            ((RecordViewModel) viewModelLazy.getValue()).setItemSelected(RecordListFragment.getLoadType3(recordListFragment), false);
        }
        return Unit.INSTANCE;
    }
}
