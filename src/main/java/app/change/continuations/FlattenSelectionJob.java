/*
 * Replaces the view model's selection set with the given items and then marks the view model as
 * expanded. A group is replaced by its own children rather than added itself. The swap uses
 * compareAndSet in a retry loop, and expanded is set only after the swap wins.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import media.ExpandableMediaItem;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class FlattenSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel viewModel;
    public final List items;

    public FlattenSelectionJob(ExpendViewModel model, List list, Continuation completion) {
        super(2, completion);
        this.viewModel = model;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FlattenSelectionJob(this.viewModel, this.items, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlattenSelectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ExpendViewModel expendViewModel = this.viewModel;
        MutableStateFlow flow = expendViewModel.triggerFlow;
        while (true) {
            Object value = flow.getValue();
            Set mutableSet = CollectionsKt.toMutableSet((Set) value);
            mutableSet.clear();
            // Example: items [G with children a and b, c] give the set {a, b, c}, and G is never
            // added. An empty list yields an empty set but still sets expanded to true.
            for (ExpandableMediaItem item : (List<ExpandableMediaItem>) this.items) {
                if (item.isGroup) {
                    // A group with no children contributes nothing to the set.
                    mutableSet.addAll(item.children);
                } else {
                    mutableSet.add(item);
                }
            }
            if (flow.compareAndSet(value, mutableSet)) {
                if (!expendViewModel.expanded) {
                    expendViewModel.expanded = true;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
