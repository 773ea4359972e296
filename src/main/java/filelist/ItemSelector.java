/*
 * Coroutine body that adds one file to the selection flow the view model keeps for a type, then
 * has the view model recompute what depends on the selection.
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
 * Adds one file to the selection of the given type, then refreshes the derived selection state.
 */
public final class ItemSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int type;
    public final EditModeViewModel model;
    public final FileItem fileItem;

    public ItemSelector(EditModeViewModel model, int type, FileItem fileItem, Continuation continuation) {
        // Arity 2 for the (scope, continuation) invocation.
        super(2, continuation);
        this.type = type;
        this.model = model;
        this.fileItem = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemSelector(this.model, this.type, this.fileItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (((ItemSelector) create(obj, (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow flow = this.model.selectionFlowByType(this.type);
        Object value;
        Set set;
        do {
            value = flow.getValue();
            // The current set is copied, never changed in place, because other readers and the
            // compare below still hold it; e.g. {a} plus b becomes a new {a, b}.
            set = CollectionsKt.toMutableSet((Set) value);
            set.add(this.fileItem);
        } while (!flow.compareAndSet(value, set));
        this.model.refreshSelection();
        return Unit.INSTANCE;
    }
}
