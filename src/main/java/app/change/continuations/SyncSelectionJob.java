/*
 * Copies a selection set into the change-media adapter's own selectedItems and then asks every row
 * to refresh. The adapter's set is emptied and refilled rather than replaced. The adapter keeps
 * the same set object, while its contents become exactly those of the given set.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeImageExpendAdapter;
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SyncSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeMediaFragment fragment;
    public final Set selectedItems;

    public SyncSelectionJob(ChangeMediaFragment fragment, Set set, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.selectedItems = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run carries the same set reference, so the set is read when the job runs, not when
        // it is created.
        return new SyncSelectionJob(fragment, selectedItems, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncSelectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChangeImageExpendAdapter adapter = fragment.adapter;
        if (adapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }
        Set selected = selectedItems;
        j7.e0_2.p(selected, "selectedItems");

        // 同步适配器的选中状态
        Set selectedItems = adapter.selectedItems;
        selectedItems.clear();
        selectedItems.addAll(selected);

        // The whole range from 0 to getItemCount() is notified with payload 101. Every row,
        // selected or not, is rebound, even when the given set is empty.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(101));
        return Unit.INSTANCE;
    }
}
