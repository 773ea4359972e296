package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;

public final class ClearSelectionJob extends t6.i_2 implements a7.p_2 {
    public final ExpendViewModel viewModel;

    public ClearSelectionJob(ExpendViewModel model, r6.e_2 completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 completion) {
        return new ClearSelectionJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSelectionJob) create((j7.c0_2) obj, (r6.e_2) obj2)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ExpendViewModel expendViewModel = this.viewModel;
        // The value is replaced with o6.u_2.a whatever it held before. The loop repeats only while
        // the call returns false.
        m7.t1_2 flow = expendViewModel.triggerFlow;
        while (true) {
            Object value = flow.getValue();
            if (flow.i(value, o6.u_2.a)) {
                // expanded is reset only after the call returns true.
                if (expendViewModel.expanded) {
                    expendViewModel.expanded = false;
                }
                return n6.m_2.a;
            }
        }
    }
}
