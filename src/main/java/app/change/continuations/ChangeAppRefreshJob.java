/*
 * Coroutine body that asks the change-app fragment's content view to run a ScrollToTopTask. The
 * task is posted to the view's message queue rather than run inline. It therefore executes on the
 * UI thread after the work already queued there, such as a pending layout.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ChangeAppRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeAppFragment fragment;

    public ChangeAppRefreshJob(ChangeAppFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChangeAppRefreshJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangeAppRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The task receives the fragment together with the fixed value 12, and nothing else from
        // the coroutine.
        ChangeAppFragment.requireBinding(fragment).contentView.post(new com.zalvenor.kreplacement.ui.change.ScrollToTopTask(fragment, 12));
        return Unit.INSTANCE;
    }
}
