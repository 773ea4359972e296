package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import media.ExpandableMediaItem;

import java.util.List;
import java.util.Set;

/**
 * Replaces the whole selection with the given items, with groups flattened into their children.
 */
public final class FlattenSelectionJob extends t6.i_2 implements a7.p_2 {
    public final ExpendViewModel viewModel;
    public final List items;

    public FlattenSelectionJob(ExpendViewModel model, List list, r6.e_2 completion) {
        super(2, completion);
        this.viewModel = model;
        this.items = list;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 completion) {
        return new FlattenSelectionJob(this.viewModel, this.items, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlattenSelectionJob) create((j7.c0_2) obj, (r6.e_2) obj2)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ExpendViewModel expendViewModel = this.viewModel;
        m7.t1_2 flow = expendViewModel.triggerFlow;
        while (true) {
            Object value = flow.getValue();
            Set mutableSet = o6.q_2.f1((Set) value);
            // The previous selection is discarded. A group adds only its children, never the group
            // item itself.
            mutableSet.clear();
            for (ExpandableMediaItem item : (List<ExpandableMediaItem>) this.items) {
                if (item.isGroup) {
                    mutableSet.addAll(item.children);
                } else {
                    mutableSet.add(item);
                }
            }
            if (flow.i(value, mutableSet)) {
                // expanded is set only once the call returns true, so a retried pass never touches
                // it.
                if (!expendViewModel.expanded) {
                    expendViewModel.expanded = true;
                }
                return n6.m_2.a;
            }
        }
    }
}
