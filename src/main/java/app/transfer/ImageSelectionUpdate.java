/*
 * Handles a new item selection for a TransferImageFragment. The set replaces the adapter's
 * selectedItems and all rows are notified. The code then picks all, none or partial selection by
 * comparing the set's size with the number of TransferMediaItem entries in the adapter's current
 * list. Each case updates the edit view model's all-selected flag for the load type and the
 * select-all button text. It then hands a follow-up lambda built on the transfer view model's
 * resultMap to e_2.Z, with the edit view model's scope and the IO dispatcher. create stores the
 * set, and invoke runs it once.
 */
package app.transfer;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.files.GroupSelectionSync;
import app.files.SelectAllUpdate;
import app.files.TransferMediaItem;
import kotlin.Unit;
import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.zalvenor.kreplacement.ui.files.FileItemAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.ResultKt;

public final class ImageSelectionUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted selection set, stored by create and cast to Set in invokeSuspend.
     */
    public Object selection;
    public final TransferImageFragment fragment;

    public ImageSelectionUpdate(TransferImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageSelectionUpdate imageSelectionUpdate = new ImageSelectionUpdate(fragment, continuation);
        imageSelectionUpdate.selection = value;
        return imageSelectionUpdate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ImageSelectionUpdate imageSelectionUpdate = (ImageSelectionUpdate) create((Set) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        imageSelectionUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Set set = (Set) this.selection;
        TransferImageFragment fragment = this.fragment;
        FileItemAdapter fileAdapter = fragment.adapter;
        if (fileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Set selectedItems = fileAdapter.selectedItems;
        // Replaced in place before the refresh, so the rows rebind against the new selection.
        selectedItems.clear();
        selectedItems.addAll(set);
        fileAdapter.notifyItemRangeChanged(0, fileAdapter.getItemCount(), Integer.valueOf(101));
        ListAdapter fileAdapter2 = fragment.adapter;
        if (fileAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Iterable currentList = fileAdapter2.getCurrentList();
        ArrayList mediaItems = new ArrayList<>();
        // Only TransferMediaItem entries count toward the total, so other rows in the list do not
        // block the all-selected case.
        for (Object item : currentList) {
            if (item instanceof TransferMediaItem) {
                mediaItems.add(item);
            }
        }
        // every media item in the list is selected
        if (set.size() == mediaItems.size() && !set.isEmpty()) {
            // The test compares sizes only, not membership. With 5 media items, a set of 5 lands
            // here, a set of 3 falls to the partial case and 0 to the cleared case. An empty list
            // with an empty selection is never treated as all selected.
            fragment.getEditViewModel().setAllSelected(fragment.getLoadType(), true);
            ViewBinding viewBinding = fragment.binding;
            ((FragmentTransferMediaBinding) viewBinding).btnAll.setText("取消全选");
            EditModeViewModel editViewModel = fragment.getEditViewModel();
            LinkedHashMap linkedHashMap = fragment.getTransferViewModel().resultMap;
            // The flag and button text change right away on this call. The map-based update is
            // handed off separately with the true flag.
            com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(editViewModel), Dispatchers.getIO(), null,
                    new SelectAllUpdate(editViewModel, true, linkedHashMap, null), 2);
        } else {
            fragment.getEditViewModel().setAllSelected(fragment.getLoadType(), false);
            ViewBinding viewBinding2 = fragment.binding;
            ((FragmentTransferMediaBinding) viewBinding2).btnAll.setText("全选");
            // An empty set means nothing is selected, so the follow-up is SelectAllUpdate with
            // false. A non-empty partial set uses GroupSelectionSync instead, which takes no
            // selection flag.
            if (set.isEmpty()) {
                EditModeViewModel editViewModel = fragment.getEditViewModel();
                LinkedHashMap linkedHashMap = fragment.getTransferViewModel().resultMap;
                com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(editViewModel), Dispatchers.getIO(), null,
                        new SelectAllUpdate(editViewModel, false, linkedHashMap, null), 2);
            } else {
                EditModeViewModel editViewModel2 = fragment.getEditViewModel();
                LinkedHashMap linkedHashMap2 = fragment.getTransferViewModel().resultMap;
                com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(editViewModel2), Dispatchers.getIO(), null,
                        new GroupSelectionSync(editViewModel2, linkedHashMap2, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
