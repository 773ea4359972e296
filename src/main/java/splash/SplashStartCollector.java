/*
 * Starts the splash load pipeline from a coroutine scope: create stores the received
 * CoroutineScope in value, and invokeSuspend launches a LoadSplashCoroutine for the launcher
 * activity in that scope and returns at once. The launched job is not awaited, so this lambda
 * completes before the load does, and the job's lifetime follows the scope it was given.
 */
package splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SplashStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SplashAdLauncherActivity activity;

    public SplashStartCollector(SplashAdLauncherActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SplashStartCollector collector = new SplashStartCollector(activity, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SplashStartCollector collector = (SplashStartCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // EmptyCoroutineContext adds nothing, so the child takes its dispatcher and parent job
        // from the scope, and DEFAULT start schedules it immediately.
        BuildersKt.launch((CoroutineScope) value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadSplashCoroutine(activity, null));
        return Unit.INSTANCE;
    }
}
