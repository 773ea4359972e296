/*
 * Replaces the selected folder set with the contacts carried by the given list items, then reports
 * the replacement to the view model with the stored type. Only ContactItem elements contribute,
 * each through its contact field, and other ContactListItem kinds are skipped. The rebuilt set is
 * published with compareAndSet, and the loop starts over whenever another writer changed the flow
 * in between.
 */
package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import contactitems.ContactItem;
import contactitems.ContactListItem;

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

public final class FolderSelectionReplacer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int type;

    public final EditModeViewModel model;

    public final List items;

    public FolderSelectionReplacer(EditModeViewModel editModeViewModel, int i, List list, Continuation continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.type = i;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.type;
        List list = this.items;
        return new FolderSelectionReplacer(this.model, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderSelectionReplacer folderSelectionReplacer = (FolderSelectionReplacer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        folderSelectionReplacer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.model;
        MutableStateFlow selectedFolders = editModeViewModel.selectedFolders;
        // Retry until the flow accepts the rebuilt selection.
        while (true) {
            Object value = selectedFolders.getValue();
            Set set = CollectionsKt.toMutableSet((Set) value);
            // Clearing the copy makes the result depend only on items; an empty list, or one
            // without ContactItem elements, publishes an empty set.
            set.clear();
            for (ContactListItem listItem : (List<ContactListItem>) this.items) {
                if (listItem instanceof ContactItem) {
                    // Two items holding equal contacts yield a single entry because the target is
                    // a set.
                    set.add(((ContactItem) listItem).contact);
                }
            }
            if (selectedFolders.compareAndSet(value, set)) {
                // Reached once, only after a successful publish, and always with true as the last
                // argument.
                EditModeViewModel.onSelectionReplaced(editModeViewModel, this.type, true);
                return Unit.INSTANCE;
            }
        }
    }
}
