/*
 * Runs as a two-argument suspend block. invoke makes a fresh copy tied to the caller's
 * continuation and runs its state machine. At label 0 it combines the switch-config flow with the
 * consent flow and collects the pairs. Label 1 is the resume after that collection ends. Context
 * and config pass unchanged to each AdSwitchHandler.
 */
package adcore;

import adsdk.AdSdkConfig;
import android.content.Context;
import app.adinit.AdSwitchHandler;
import app.adinit.SwitchConfigLoader;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Loads the ad switch config and pairs it with the privacy consent, now and on every change of
 * the consent (SwitchConfigLoader); AdSwitchHandler decides from each pair whether the SDK starts.
 */
public final class ConfigInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Context context;
    public final AdSdkConfig config;

    public ConfigInitJob(Context context, AdSdkConfig config, Continuation<Object> continuation) {
        super(2, continuation);
        this.context = context;
        this.config = config;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The scope value is dropped and only context, config and the continuation carry over, so
        // each invocation starts again at label 0.
        return new ConfigInitJob(context, config, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfigInitJob) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // combine emits once both flows have a value and again when either changes, so a
                // consent change is paired with the last switch result.
                Flow pairs = FlowKt.combine(AdSdk.switchConfigFlow(), AdLocalCache.INSTANCE.getPrivacyAgreeFlow(),
                        new SwitchConfigLoader(3, null));
                // The label is set before collecting so that a suspended collection resumes in
                // case 1 rather than starting over.
                label = 1;
                // collectLatest cancels a handler still running when a newer pair arrives, so only
                // the newest pair finishes its decision.
                if (FlowKt.collectLatest(pairs, new AdSwitchHandler(context, config, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
