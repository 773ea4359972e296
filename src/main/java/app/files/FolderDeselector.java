/*
 * Removes one contact entry from the view model's selected folder set, then asks the view model to
 * refresh its selection. Each attempt copies the current set, removes the entry from the copy and
 * publishes the copy with compareAndSet. When another writer changed the flow first, the attempt
 * repeats, so the stored set is never modified in place.
 */
package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import contact.ContactEntry;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class FolderDeselector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditModeViewModel model;

    public final ContactEntry folder;

    public FolderDeselector(EditModeViewModel editModeViewModel, ContactEntry folder, Continuation continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.folder = folder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderDeselector(this.model, this.folder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderDeselector folderDeselector = (FolderDeselector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        folderDeselector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.model;
        MutableStateFlow selectedFolders = editModeViewModel.selectedFolders;
        Object value;
        Set set;
        // Retry until the flow accepts the updated copy.
        do {
            value = selectedFolders.getValue();
            set = CollectionsKt.toMutableSet((Set) value);
            // A folder that is not in the set leaves the copy unchanged, and the loop still ends
            // after one pass unless the flow changed meanwhile.
            set.remove(this.folder);
        } while (!selectedFolders.compareAndSet(value, set));
        // Runs after the publish succeeds, so the refresh reads the reduced set.
        editModeViewModel.refreshSelection();
        return Unit.INSTANCE;
    }
}
