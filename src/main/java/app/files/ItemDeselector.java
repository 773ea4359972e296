/*
 * Removes one file item from the selection set chosen by type, then asks the view model to
 * refresh. selectionFlowByType picks which flow is edited. The edit copies the current set, drops
 * the item from the copy and publishes it with compareAndSet, looping when another writer changed
 * the flow in between.
 */
package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ItemDeselector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileItem fileItem;

    /**
     * Passed to selectionFlowByType to choose the flow; GroupSelectionSync reads type 1 through
     * the same lookup.
     */
    public final int type;

    public final EditModeViewModel model;

    public ItemDeselector(EditModeViewModel editModeViewModel, int i, FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.type = i;
        this.fileItem = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.type;
        FileItem fileItem = this.fileItem;
        return new ItemDeselector(this.model, i, fileItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemDeselector itemDeselector = (ItemDeselector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemDeselector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.model;
        // The flow is looked up once, so every retry works against the same flow.
        MutableStateFlow selectionFlowByType = editModeViewModel.selectionFlowByType(this.type);
        Object value;
        Set set;
        // Retry until the flow accepts the updated copy.
        do {
            value = selectionFlowByType.getValue();
            set = CollectionsKt.toMutableSet((Set) value);
            // Removing an item that is not present leaves the copy equal to the current set, and
            // the loop ends after one pass.
            set.remove(this.fileItem);
        } while (!selectionFlowByType.compareAndSet(value, set));
        // Runs only after the publish succeeds, so the refresh sees the item gone.
        editModeViewModel.refreshSelection();
        return Unit.INSTANCE;
    }
}
