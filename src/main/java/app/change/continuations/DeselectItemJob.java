package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import media.ExpandableMediaItem;

import java.util.Set;

// 单个项目取消选择
public final class DeselectItemJob extends t6.i_2 implements a7.p_2 {
    /**
     * Removes one item from the view model's selection. A group drops only itself, while a plain
     * item drops every selected entry its predicate matches.
     */
    public final ExpendViewModel viewModel;
    public final ExpandableMediaItem item;

    public DeselectItemJob(ExpendViewModel viewModel, ExpandableMediaItem item, r6.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new DeselectItemJob(viewModel, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeselectItemJob) create((j7.c0_2) obj, (r6.e_2) obj2)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        m7.t1_2 stateFlow2 = viewModel.triggerFlow;
        // Each pass rereads the value and rebuilds the set from it. The loop repeats until the
        // call below returns true.
        while (true) {
            Object value = stateFlow2.getValue();
            Set copyToMutable = o6.q_2.f1((Set) value);
            if (item.isGroup) {
                // 如果是组，只取消选择该组
                copyToMutable.remove(item);
            } else {
                // 否则移除所有与该项匹配的选中项
                copyToMutable.removeIf(new ItemFilter(1, new FileItemMatchPredicate(item, 1)));
            }
            if (stateFlow2.i(value, copyToMutable)) {
                return n6.m_2.a;
            }
        }
    }
}
