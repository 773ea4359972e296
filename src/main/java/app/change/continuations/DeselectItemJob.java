/*
 * Removes one item from the view model's selection set. A copy of the current set is edited and
 * then published with compareAndSet. The edit either drops just a group entry or removes every
 * entry matched by an ItemFilter built with mode 1. A failed swap repeats the whole edit on the
 * newer set. MediaExpandHelper also calls invokeSuspend directly with a null continuation, so the
 * body then runs synchronously on that caller's thread.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import media.ExpandableMediaItem;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

// 单个项目取消选择
public final class DeselectItemJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel viewModel;
    public final ExpandableMediaItem item;

    public DeselectItemJob(ExpendViewModel viewModel, ExpandableMediaItem item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeselectItemJob(viewModel, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeselectItemJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow2 = viewModel.triggerFlow;
        while (true) {
            Object value = stateFlow2.getValue();
            Set copyToMutable = CollectionsKt.toMutableSet((Set) value);
            // This branch does not touch a group's children, so they stay in the set.
            if (item.isGroup) {
                // 如果是组，只取消选择该组
                copyToMutable.remove(item);
            } else {
                // 否则移除所有与该项匹配的选中项
                copyToMutable.removeIf(new ItemFilter(1, new FileItemMatchPredicate(item, 1)));
            }
            // compareAndSet compares against the exact value read at the start of the loop, so any
            // concurrent change forces a fresh copy.
            if (stateFlow2.compareAndSet(value, copyToMutable)) {
                return Unit.INSTANCE;
            }
        }
    }
}
