package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;

public final class ChangeAppRefreshJob extends t6.i_2 implements a7.p_2 {
    public final ChangeAppFragment fragment;

    public ChangeAppRefreshJob(ChangeAppFragment fragment, r6.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new ChangeAppRefreshJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangeAppRefreshJob) create((j7.c0_2) obj, (r6.e_2) obj2)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        // The work is posted to the content view's queue, so it runs later on that view's thread,
        // after this job has returned.
        ChangeAppFragment.requireBinding(fragment).contentView.post(new com.zalvenor.kreplacement.ui.change.ScrollToTopTask(fragment, 12));
        return n6.m_2.a;
    }
}
