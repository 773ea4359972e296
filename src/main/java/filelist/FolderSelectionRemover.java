/*
 * Coroutine body that empties the view model's selectedFolders flow, then reports the replaced
 * selection for its type; the type is only passed on to that report.
 */
package filelist;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import java.util.Collections;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Clears the selected folder entries (select-all undone), then marks the type not all-selected.
 */
public final class FolderSelectionRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int type;
    public final EditModeViewModel model;

    public FolderSelectionRemover(int type, EditModeViewModel model, Continuation continuation) {
        // The 2 is the lambda's arity: receiver scope plus continuation.
        super(2, continuation);
        this.type = type;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderSelectionRemover(this.type, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the caller's continuation and runs its body with Unit as
        // the result.
        return (((FolderSelectionRemover) create(obj, (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before the selection is touched.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow flow = this.model.selectedFolders;
        Object value;
        // The compare-and-set loop rereads the current value until replacing it with the empty set
        // wins.
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, Collections.emptySet()));
        EditModeViewModel.onSelectionReplaced(this.model, this.type, false);
        return Unit.INSTANCE;
    }
}
