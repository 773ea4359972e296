/*
 * Suspend lambda that mirrors a received Set of selected items into the TransferMediaFragment's
 * FileItemAdapter and updates the select-all state. After replacing the adapter's selectedItems
 * and rebinding every row with payload 101, it counts the TransferMediaItem entries in the
 * adapter's current list. A non-empty set of the same size marks everything selected through
 * EditModeViewModel for the fragment's load type and sets the btnAll label; anything else clears
 * that state.
 */
package app.transfer;

import androidx.recyclerview.widget.ListAdapter;

import app.files.TransferMediaItem;
import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding;
import com.zalvenor.kreplacement.ui.files.FileItemAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferMediaSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create, cast to Set when the body runs.
     */
    public Object L$0;
    public final TransferMediaFragment this$0;

    public TransferMediaSelectionUpdater(TransferMediaFragment transferMediaFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferMediaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferMediaSelectionUpdater transferMediaSelectionUpdater = new TransferMediaSelectionUpdater(this.this$0, continuation);
        transferMediaSelectionUpdater.L$0 = obj;
        return transferMediaSelectionUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferMediaSelectionUpdater) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set set = (Set) this.L$0;
        FileItemAdapter fileItemAdapter = this.this$0.adapter;
        j7.e0_2.p(set, "selectedItems");
        // Clear then addAll replaces the selection in place, so selectedItems keeps its identity
        // for any code holding it.
        fileItemAdapter.selectedItems.clear();
        fileItemAdapter.selectedItems.addAll(set);
        // Rebinding with a payload after the set changes lets each row's bind call read the
        // updated selection.
        fileItemAdapter.notifyItemRangeChanged(0, fileItemAdapter.getItemCount(), (Object) 101);
        ListAdapter listAdapter = this.this$0.adapter;
        Iterable<Object> iterableCurrentList = listAdapter.getCurrentList();
        j7.e0_2.o(iterableCurrentList, "getCurrentList(...)");
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterableCurrentList) {
            if (obj2 instanceof TransferMediaItem) {
                arrayList.add(obj2);
            }
        }
        // Only counts are compared: 2 selected against 2 TransferMediaItem rows is all selected, 1
        // against 2 is not, and 0 against 0 is not because of the isEmpty check.
        if (set.size() == arrayList.size() && !set.isEmpty()) {
            this.this$0.getEditModeViewModel().setAllSelected(this.this$0.getLoadType(), true);
            ((FragmentTransferMediaBinding) this.this$0.binding).btnAll.setText("取消全选");
        } else {
            this.this$0.getEditModeViewModel().setAllSelected(this.this$0.getLoadType(), false);
            ((FragmentTransferMediaBinding) this.this$0.binding).btnAll.setText("全选");
        }
        return Unit.INSTANCE;
    }
}
