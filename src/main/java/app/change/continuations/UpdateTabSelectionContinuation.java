/*
 * A coroutine body that replaces one tab's selection in the ChangeViewModel with the files found
 * in a mixed list. Its selection step matches SetTabItemsContinuation, but it sets no checked flag
 * afterwards.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import app.files.TransferMediaItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class UpdateTabSelectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Elements that are neither TransferMediaItem nor FileItem are skipped. An empty list leaves
     * the tab with an empty selection.
     */
    public final List items;
    public final int tabIndex;
    public final ChangeViewModel viewModel;

    public UpdateTabSelectionContinuation(ChangeViewModel changeViewModel, int i, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.tabIndex = i;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; viewModel, tabIndex and items are copied into the new
        // instance.
        return new UpdateTabSelectionContinuation(this.viewModel, this.tabIndex, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateTabSelectionContinuation updateTabSelectionContinuation = (UpdateTabSelectionContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateTabSelectionContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChangeViewModel changeViewModel = this.viewModel;
        // tabIndex is passed straight to flowForTab, so it must be an index that method accepts.
        MutableStateFlow flowForTab = changeViewModel.flowForTab(this.tabIndex);
        Object value;
        Set asMutableSet;
        // Replace the tab's selection, retrying until the state update wins
        do {
            value = flowForTab.getValue();
            Set set = (Set) value;
            asMutableSet = CollectionsKt.toMutableSet(set);
            asMutableSet.clear();
            for (Object obj2 : this.items) {
                if (obj2 instanceof TransferMediaItem) {
                    // A TransferMediaItem contributes its file field and a FileItem contributes
                    // itself. Example: two TransferMediaItem entries wrapping equal files give a
                    // one-element set.
                    asMutableSet.add(((TransferMediaItem) obj2).file);
                }
                if (obj2 instanceof FileItem) {
                    asMutableSet.add(obj2);
                }
            }
        } while (!flowForTab.compareAndSet(value, asMutableSet));
        // Nothing else in the view model is touched, so checked flags are not changed here.
        return Unit.INSTANCE;
    }
}
