/*
 * Is a Kotlin suspend block written out by hand: create binds a fresh copy to a continuation,
 * invoke runs that copy's invokeSuspend, and the body empties one category's selection flow, then
 * unchecks that category on the view model. It never suspends, so each run finishes within the
 * invoke call.
 */
package callbacks;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

/**
 * A category row's checkbox cleared: empties that category's selection (0 apps, 1 to 4 media,
 * other rows contacts) and marks it unchecked.
 */
public final class ClearTabItems extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int tabIndex;
    public final ChangeViewModel viewModel;

    public ClearTabItems(int tabIndex, ChangeViewModel viewModel, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.tabIndex = tabIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearTabItems(this.tabIndex, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearTabItems) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow flow;
        // Trace: tabIndex 0 uses tab0Trigger, 3 uses flowForTab(3), and 5, 9 or a negative index
        // all use tab5Trigger.
        if (this.tabIndex == 0) {
            flow = this.viewModel.tab0Trigger;
        } else if (this.tabIndex >= 1 && this.tabIndex <= 4) {
            flow = this.viewModel.flowForTab(this.tabIndex);
        } else {
            flow = this.viewModel.tab5Trigger;
        }
        flow.setValue(Collections.emptySet());
        this.viewModel.setChecked(this.tabIndex, false, true);
        return Unit.INSTANCE;
    }
}
