/*
 * Applies each emitted set of selected items to the fragment's adapter and then works out whether
 * everything is selected. It replaces the adapter's selected set in place and marks every row as
 * changed with payload 101. It then counts the ContentItem entries in the adapter's current list.
 * Finally it stores the all-selected flag for the fragment's load type in the edit-mode model and
 * switches the select-all button text to match.
 */
package app.transfer;

import androidx.recyclerview.widget.ListAdapter;

import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding;
import com.zalvenor.kreplacement.ui.app.ApkAdapter;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;

import java.util.ArrayList;
import java.util.Set;

import app.apkinfo.ContentItem;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

// Syncs the adapter's selection and switches the select-all label when everything is selected.
public final class TransferAppSelectionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The set emitted for this run, bound by create.
     */
    public Object selectedItems;
    public final TransferAppFragment fragment;

    public TransferAppSelectionLauncher(TransferAppFragment transferAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferAppFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransferAppSelectionLauncher launcher = new TransferAppSelectionLauncher(this.fragment, continuation);
        launcher.selectedItems = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // An emission that is not a Set fails at this cast.
        return ((TransferAppSelectionLauncher) create((Set) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Set selectedItems = (Set) this.selectedItems;
        TransferAppFragment transferAppFragment = this.fragment;
        ApkAdapter apkAdapter = transferAppFragment.adapter;
        // If there is no adapter, e0 is called and null is thrown before any selection state
        // changes.
        if (apkAdapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }
        j7.e0_2.p(selectedItems, "selectedItems");
        Set set = apkAdapter.selected;
        // Clearing and then refilling keeps the same set object, so any other holder of
        // apkAdapter.selected sees the new contents.
        set.clear();
        set.addAll(selectedItems);
        // The range covers every row from 0 to getItemCount(), so rows that were just deselected
        // are marked as well, each with payload 101.
        apkAdapter.notifyItemRangeChanged(0, apkAdapter.getItemCount(), 101);
        ListAdapter listAdapter = transferAppFragment.adapter;
        if (listAdapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }
        Iterable currentList = listAdapter.getCurrentList();
        j7.e0_2.o(currentList, "getCurrentList(...)");
        ArrayList arrayList = new ArrayList();
        // Only ContentItem entries count toward the total that the selection size is compared
        // with.
        for (Object item : currentList) {
            if (item instanceof ContentItem) {
                arrayList.add(item);
            }
        }
        int size = selectedItems.size();
        int size2 = arrayList.size();
        EditModeViewModel model = transferAppFragment.getEditModeViewModel();
        // Only the sizes are compared, not membership. Example: 3 selected out of 3 ContentItem
        // entries gives true, while 0 out of 0 gives false, so an empty list never reaches this
        // branch.
        if (size == size2 && (selectedItems.isEmpty() ^ true)) {
            model.setAllSelected(transferAppFragment.getLoadType(), true);
            FragmentTransferContactsBinding fragmentTransferContactsBinding = (FragmentTransferContactsBinding) transferAppFragment.binding;
            j7.e0_2.m(fragmentTransferContactsBinding);
            fragmentTransferContactsBinding.btnAll.setText("取消全选");
        } else {
            // This branch covers both partial and empty selections.
            model.setAllSelected(transferAppFragment.getLoadType(), false);
            FragmentTransferContactsBinding fragmentTransferContactsBinding2 = (FragmentTransferContactsBinding) transferAppFragment.binding;
            j7.e0_2.m(fragmentTransferContactsBinding2);
            fragmentTransferContactsBinding2.btnAll.setText("全选");
        }
        return Unit.INSTANCE;
    }
}
