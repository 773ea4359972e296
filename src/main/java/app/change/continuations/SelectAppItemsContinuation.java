/*
 * A coroutine body that replaces the ChangeViewModel's app selection with the contents of a list
 * of ListItem rows and then marks tab 0 as checked.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import app.apkinfo.ContentItem;
import app.apkinfo.ListItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SelectAppItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These rows are passed in at construction and carried unchanged into every instance that
     * create makes.
     */
    public final List items;
    public final ChangeViewModel viewModel;

    public SelectAppItemsContinuation(ChangeViewModel changeViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAppItemsContinuation(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectAppItemsContinuation selectAppItemsContinuation = (SelectAppItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectAppItemsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChangeViewModel changeViewModel = this.viewModel;
        MutableStateFlow stateFlow2 = changeViewModel.tab0Trigger;
        Object value;
        Set asMutableSet;
        // Replace the app selection, retrying until the state update wins
        do {
            value = stateFlow2.getValue();
            Set set = (Set) value;
            asMutableSet = CollectionsKt.toMutableSet(set);
            asMutableSet.clear();
            // Only ContentItem rows count; each one adds its content field, and other ListItem
            // types are skipped. Example: one non-ContentItem row and two ContentItem rows give a
            // set of two, or one if the two contents are equal.
            for (ListItem apkItem : (List<ListItem>) this.items) {
                if (apkItem instanceof ContentItem) {
                    asMutableSet.add(((ContentItem) apkItem).content);
                }
            }
        } while (!stateFlow2.compareAndSet(value, asMutableSet));
        // This runs even when no row was a ContentItem, so an empty selection still leaves tab 0
        // flagged as checked. The third argument is false.
        changeViewModel.setChecked(0, true, false);
        return Unit.INSTANCE;
    }
}
