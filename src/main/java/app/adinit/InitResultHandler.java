/*
 * Coroutine step run for each InitState it is given. On InitSuccess it logs and registers the
 * splash ad manager as an observer of the process lifecycle. On InitError it logs the message as
 * an error. Any other state, such as Idle or BlockedByPrivacy, is ignored.
 */
package app.adinit;

import androidx.lifecycle.ProcessLifecycleOwner;

import logging.AdLogger;
import com.ralterix.android.ad.core.splash.SplashAdManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class InitResultHandler extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public Object state;

    public InitResultHandler(int arity, Continuation continuation) {
        super(arity, (Continuation<Object>) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        InitResultHandler m = new InitResultHandler(2, continuation);
        m.state = obj;
        return m;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InitState initState = (InitState) p1;
        Continuation continuation = (Continuation) p2;
        // create makes a fresh instance holding the state, so separate invocations never share it;
        // the body finishes without suspending.
        return ((InitResultHandler) create(initState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InitState initState = (InitState) this.state;
        if (initState instanceof InitSuccess) {
            AdLogger.info("CJAdSdk.Init", "AdSdk init success. ");
            SplashAdManager splashAdManager = AdSdkInit.splashAdManager();
            // Registering with ProcessLifecycleOwner gives the manager app-wide foreground and
            // background events rather than a single activity's; addObserver must run on the main
            // thread.
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(splashAdManager);
        } else if (initState instanceof InitError) {
            AdLogger.error("CJAdSdk.Init", ((InitError) initState).message);
        }
        return Unit.INSTANCE;
    }
}
