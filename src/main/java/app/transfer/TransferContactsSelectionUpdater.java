/*
 * Suspend lambda that receives a Set of selected items and mirrors it into the fragment's
 * ContactsAdapter, then decides the select-all state. It replaces the adapter's selectedItems,
 * rebinds every row with payload 101, counts the ContactItem entries in the adapter's current list
 * and compares that count with the set size. The result goes to EditModeViewModel.setAllSelected
 * under the fragment's load type, and the btnAll label is switched to match.
 */
package app.transfer;

import androidx.recyclerview.widget.ListAdapter;

import contactitems.ContactItem;
import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding;
import com.zalvenor.kreplacement.ui.contacts.ContactsAdapter;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.ResultKt;

public final class TransferContactsSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create, cast to Set when the body runs.
     */
    public Object L$0;
    public final TransferContactsFragment this$0;

    public TransferContactsSelectionUpdater(TransferContactsFragment transferContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferContactsSelectionUpdater transferContactsSelectionUpdater = new TransferContactsSelectionUpdater(this.this$0, continuation);
        transferContactsSelectionUpdater.L$0 = obj;
        return transferContactsSelectionUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferContactsSelectionUpdater) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set set = (Set) this.L$0;
        ContactsAdapter contactsAdapter = this.this$0.adapter;
        j7.e0_2.p(set, "selectedItems");
        Set set2 = contactsAdapter.selectedItems;
        // Clearing before addAll replaces the old selection instead of merging with it, and keeps
        // the same Set instance the adapter reads.
        set2.clear();
        set2.addAll(set);
        // Rows are rebound only after the set is updated, so each bind sees the new selection.
        contactsAdapter.notifyItemRangeChanged(0, contactsAdapter.getItemCount(), (Object) 101);
        ListAdapter listAdapter = this.this$0.adapter;
        Iterable<Object> iterableCurrentList = listAdapter.getCurrentList();
        j7.e0_2.o(iterableCurrentList, "getCurrentList(...)");
        ArrayList arrayList = new ArrayList();
        // Only ContactItem entries are counted; for example 3 contacts plus one other entry give a
        // count of 3.
        for (Object obj2 : iterableCurrentList) {
            if (obj2 instanceof ContactItem) {
                arrayList.add(obj2);
            }
        }
        // Only the sizes are compared: 3 selected against 3 ContactItem rows counts as all
        // selected, while 2 against 3 does not.
        int size = set.size();
        int size2 = arrayList.size();
        EditModeViewModel editModeViewModel = this.this$0.getEditModeViewModel();
        // Everything is selected only when the selection covers every contact in the list.
        if (size == size2 && !set.isEmpty()) {
            editModeViewModel.setAllSelected(this.this$0.getLoadType(), true);
            ((FragmentTransferContactsBinding) this.this$0.binding).btnAll.setText("取消全选");
        } else {
            // Reached for a partial selection and also for an empty one, such as 0 selected out of
            // 0 rows, because of the isEmpty check.
            editModeViewModel.setAllSelected(this.this$0.getLoadType(), false);
            ((FragmentTransferContactsBinding) this.this$0.binding).btnAll.setText("全选");
        }
        return Unit.INSTANCE;
    }
}
