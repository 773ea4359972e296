package app.change.continuations;

import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding;
import com.zalvenor.kreplacement.ui.change.SelectAllFragment;

import a7.p_2;
import n6.m_2;
import coroutines.context.e_2;
import t6.i_2;

/**
 * Enables the action button only when the received count is positive. Zero or a negative count
 * disables it.
 */
public final class SelectAllEnabledContinuation extends i_2 implements p_2 {
    public int count;
    public final SelectAllFragment fragment;

    public SelectAllEnabledContinuation(SelectAllFragment selectAllFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = selectAllFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        SelectAllEnabledContinuation selectAllEnabledContinuation = new SelectAllEnabledContinuation(this.fragment, continuation);
        selectAllEnabledContinuation.count = ((Number) obj).intValue();
        return selectAllEnabledContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAllEnabledContinuation) create(Integer.valueOf(((Number) obj).intValue()), (e_2) obj2)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        int i = this.count;
        int i2 = SelectAllFragment.DEFAULT_VALUE2;
        SelectAllFragment selectAllFragment = this.fragment;
        ((FragmentSelectAllBinding) selectAllFragment.binding).btnNext.setEnabled(i > 0);
        return m_2.a;
    }
}
