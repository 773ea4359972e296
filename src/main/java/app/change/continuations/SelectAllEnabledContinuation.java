/*
 * A coroutine body that takes a count and toggles the SelectAllFragment's next button, which is
 * enabled only when the count is above zero.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding;
import com.zalvenor.kreplacement.ui.change.SelectAllFragment;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SelectAllEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies this from its first argument through intValue, so a Long or other Number is
     * narrowed to an int.
     */
    public int count;
    public final SelectAllFragment fragment;

    public SelectAllEnabledContinuation(SelectAllFragment selectAllFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectAllEnabledContinuation selectAllEnabledContinuation = new SelectAllEnabledContinuation(this.fragment, continuation);
        selectAllEnabledContinuation.count = ((Number) obj).intValue();
        return selectAllEnabledContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Boxes the incoming Number as an Integer, builds a fresh instance holding it and runs the
        // body at once, returning whatever invokeSuspend returns.
        return ((SelectAllEnabledContinuation) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.count;
        int i2 = SelectAllFragment.DEFAULT_VALUE2;
        // Example: a count of 0 or any negative value disables the button, while 3 enables it. The
        // binding is read without a null check, so the fragment's view must exist.
        SelectAllFragment selectAllFragment = this.fragment;
        ((FragmentSelectAllBinding) selectAllFragment.binding).btnNext.setEnabled(i > 0);
        return Unit.INSTANCE;
    }
}
