/*
 * Brings a TransferImageFragment's adapter in line with a selection change. The emitted set
 * becomes the adapter's selectedTitles, and the edit view model's current selection for the
 * fragment's load type becomes selectedItems. TITLE_CHILDREN is refilled from the transfer view
 * model's resultMap, and every row is notified with payload 101. create stores the emitted set,
 * and invoke runs the body once with Unit.
 */
package app.transfer;

import kotlin.Unit;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;
import com.zalvenor.kreplacement.ui.files.FileItemAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.ResultKt;

public final class ImageSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object selectedGroup;
    public final TransferImageFragment fragment;

    public ImageSelectionSync(TransferImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageSelectionSync imageSelectionSync = new ImageSelectionSync(fragment, continuation);
        imageSelectionSync.selectedGroup = value;
        return imageSelectionSync;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ImageSelectionSync imageSelectionSync = (ImageSelectionSync) create((Set) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        imageSelectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Set set = (Set) this.selectedGroup;
        TransferImageFragment fragment = this.fragment;
        FileItemAdapter fileAdapter = fragment.adapter;
        if (fileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Item selection comes from the flow's current value at this moment, not from the emitted
        // set, which goes into selectedTitles.
        Set set2 = (Set) fragment.getEditViewModel().selectionFlowByType(fragment.getLoadType()).getValue();
        LinkedHashMap linkedHashMap = fragment.getTransferViewModel().resultMap;
        LinkedHashMap sharedMap = BaseFileItemAdapter.TITLE_CHILDREN;
        // The map is refilled before the rows are notified below, so it is already replaced when
        // they rebind.
        sharedMap.clear();
        sharedMap.putAll(linkedHashMap);
        Set selectedGroups = fileAdapter.selectedTitles;
        // Both sets are cleared and refilled in place rather than reassigned, so the adapter keeps
        // its own set instances.
        selectedGroups.clear();
        selectedGroups.addAll(set);
        Set selectedItems = fileAdapter.selectedItems;
        selectedItems.clear();
        selectedItems.addAll(set2);
        // The range covers positions 0 to getItemCount()-1 and carries a payload, so RecyclerView
        // rebinds the rows with that payload instead of a full bind.
        fileAdapter.notifyItemRangeChanged(0, fileAdapter.getItemCount(), Integer.valueOf(101));
        return Unit.INSTANCE;
    }
}
