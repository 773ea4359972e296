/*
 * Empties the selection set in the view model's triggerFlow and then clears its expanded flag. The
 * swap uses compareAndSet in a loop, and the flag is touched only after a swap succeeds. A lost
 * race therefore leaves expanded unchanged until the retry wins.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class ClearSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel viewModel;

    public ClearSelectionJob(ExpendViewModel model, Continuation completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // create ignores its first argument, and every run reuses only the captured view model.
        return new ClearSelectionJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSelectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ExpendViewModel expendViewModel = this.viewModel;
        // The value is replaced with SetsKt.emptySet() whatever it held before. The loop repeats only while
        // the call returns false.
        MutableStateFlow flow = expendViewModel.triggerFlow;
        while (true) {
            Object value = flow.getValue();
            if (flow.compareAndSet(value, SetsKt.emptySet())) {
                // The field is checked first so it is written only when true. After this step
                // expanded is false, whatever it was before.
                if (expendViewModel.expanded) {
                    expendViewModel.expanded = false;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
