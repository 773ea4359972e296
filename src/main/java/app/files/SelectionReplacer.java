/*
 * Replaces the selection set for the given type with the files carried by the given list, then
 * reports the replacement to the view model. TransferMediaItem elements contribute their file
 * field, FileItem elements are added as they are, and anything else is skipped. The rebuilt set is
 * published with compareAndSet, and the loop starts over whenever another writer changed the flow
 * in between.
 */
package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SelectionReplacer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int type;

    public final List items;

    public final EditModeViewModel model;

    public SelectionReplacer(EditModeViewModel editModeViewModel, int i, List list, Continuation continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.type = i;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.type;
        List list = this.items;
        return new SelectionReplacer(this.model, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionReplacer selectionReplacer = (SelectionReplacer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionReplacer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.model;
        int i = this.type;
        // The same type picks the flow and is passed to onSelectionReplaced, so the report names
        // the set that was edited.
        MutableStateFlow selectionFlowByType = editModeViewModel.selectionFlowByType(i);
        // Retry until the flow accepts the rebuilt selection.
        while (true) {
            Object value = selectionFlowByType.getValue();
            Set set = CollectionsKt.toMutableSet((Set) value);
            // Clearing the copy makes the result depend only on items; an empty list, or one with
            // no matching elements, publishes an empty set.
            set.clear();
            for (Object element : this.items) {
                if (element instanceof TransferMediaItem) {
                    set.add(((TransferMediaItem) element).file);
                }
                // A separate if rather than else-if, so both checks run for every element.
                if (element instanceof FileItem) {
                    set.add(element);
                }
            }
            if (selectionFlowByType.compareAndSet(value, set)) {
                // Reached once, only after a successful publish, and always with true as the last
                // argument.
                EditModeViewModel.onSelectionReplaced(editModeViewModel, i, true);
                return Unit.INSTANCE;
            }
        }
    }
}
