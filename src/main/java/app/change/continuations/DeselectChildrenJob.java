/*
 * Removes a group and its children from the view model's selection set in one atomic update. For
 * each child, matching entries are removed through an ItemFilter built with mode 2, and then the
 * target item itself is removed. compareAndSet publishes the result and restarts from a fresh copy
 * if the flow changed meanwhile.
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

// 取消选择子项以及目标项
public final class DeselectChildrenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel viewModel;
    public final List children;
    public final ExpandableMediaItem item;

    public DeselectChildrenJob(ExpendViewModel model, List list, ExpandableMediaItem target, Continuation completion) {
        super(2, completion);
        this.viewModel = model;
        this.children = list;
        this.item = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DeselectChildrenJob(this.viewModel, this.children, this.item, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DeselectChildrenJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow flow = this.viewModel.triggerFlow;
        while (true) {
            Object value = flow.getValue();
            Set current = CollectionsKt.toMutableSet((Set) value);
            List list = this.children;
            for (Object t : list) {
                // A new filter is built for each child. An empty children list therefore removes
                // nothing here, and only the target item is dropped below.
                current.removeIf(new ItemFilter(2, new FileItemMatchPredicate((ExpandableMediaItem) t, 2)));
            }
            current.remove(this.item);
            // On a failed swap the whole pass reruns on the newer set, because removals applied to
            // the stale copy would otherwise be lost.
            if (flow.compareAndSet(value, current)) {
                return Unit.INSTANCE;
            }
        }
    }
}
