/*
 * A coroutine body that overwrites the ChangeViewModel's tab0Trigger selection with every element
 * of a given list. It changes only the selection and sets no checked flag.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import app.apkinfo.ApkInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SelectMediaItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every element must be an ApkInfo. Each one is cast before it is added, so any other type
     * throws ClassCastException inside the loop.
     */
    public final List items;
    public final ChangeViewModel viewModel;

    public SelectMediaItemsContinuation(ChangeViewModel changeViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectMediaItemsContinuation(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectMediaItemsContinuation selectMediaItemsContinuation = (SelectMediaItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectMediaItemsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow2 = this.viewModel.tab0Trigger;
        Object value;
        Set asMutableSet;
        // Replace the app selection, retrying until the state update wins
        do {
            value = stateFlow2.getValue();
            Set set = (Set) value;
            asMutableSet = CollectionsKt.toMutableSet(set);
            asMutableSet.clear();
            // An empty list is not skipped: it stores an empty set, which clears the selection.
            // Duplicate elements collapse in the set.
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                asMutableSet.add((ApkInfo) it.next());
            }
        } while (!stateFlow2.compareAndSet(value, asMutableSet));
        // No setChecked or refresh call follows, so the view model's checked flags are left as
        // they were.
        return Unit.INSTANCE;
    }
}
