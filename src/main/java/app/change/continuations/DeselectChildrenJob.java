package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import media.ExpandableMediaItem;

import java.util.List;
import java.util.Set;

// 取消选择子项以及目标项
public final class DeselectChildrenJob extends t6.i_2 implements a7.p_2 {
    /**
     * Removes every selected entry that matches any of the children, and then the target item
     * itself.
     */
    public final ExpendViewModel viewModel;
    public final List children;
    public final ExpandableMediaItem item;

    public DeselectChildrenJob(ExpendViewModel model, List list, ExpandableMediaItem target, r6.e_2 completion) {
        super(2, completion);
        this.viewModel = model;
        this.children = list;
        this.item = target;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 completion) {
        return new DeselectChildrenJob(this.viewModel, this.children, this.item, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DeselectChildrenJob) create((j7.c0_2) object, (r6.e_2) object2)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        m7.t1_2 flow = this.viewModel.triggerFlow;
        // Each pass rereads the value and repeats all removals until the call below returns true.
        while (true) {
            Object value = flow.getValue();
            Set current = o6.q_2.f1((Set) value);
            List list = this.children;
            for (Object t : list) {
                // There is one removeIf per child. With an empty children list, only the target is
                // removed.
                current.removeIf(new ItemFilter(2, new FileItemMatchPredicate((ExpandableMediaItem) t, 2)));
            }
            current.remove(this.item);
            if (flow.i(value, current)) {
                return n6.m_2.a;
            }
        }
    }
}
