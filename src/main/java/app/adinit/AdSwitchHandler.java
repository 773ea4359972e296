/*
 * Coroutine step that decides whether to start the ad SDK once the switch config has loaded. It
 * receives a Pair of a privacy-agreed flag and an ApiResult, the shape SwitchConfigLoader builds.
 * It acts only on a SuccessResult, initialising the SDK unless privacy is not agreed and the
 * cached config reports compliance; in that case it publishes BlockedByPrivacy. Any other
 * ApiResult leaves everything untouched.
 */
package app.adinit;

import android.content.Context;

import adsdk.AdSdkConfig;
import logging.AdLogger;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import network.ApiResult;
import network.SuccessResult;
import kotlin.ResultKt;

public final class AdSwitchHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final Context d_context;
    public final AdSdkConfig d_appConfig;

    public AdSwitchHandler(Context context, AdSdkConfig appConfig, Continuation continuation) {
        super(2, (Continuation<Object>) continuation);
        this.d_context = context;
        this.d_appConfig = appConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        AdSwitchHandler m = new AdSwitchHandler(d_context, d_appConfig, continuation);
        m.data = obj;
        return m;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance is made per call, so data belongs to this invocation; the body runs
        // synchronously and Unit is returned whatever it yields.
        AdSwitchHandler handler = (AdSwitchHandler) create((Pair) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.data;
        boolean booleanValue = (Boolean) pair.getFirst();
        ApiResult apiResult = (ApiResult) pair.getSecond();
        if ((apiResult instanceof SuccessResult)) {
            AdLogger.info("CJAdSdk.Init", "ad switch load success, privacy agreed " + booleanValue + " ");
            // Example: (true, success) initialises; (false, success) with isCompliant true sets
            // BlockedByPrivacy; (false, success) with isCompliant false still initialises.
            if (booleanValue) {
                AdSdkInit.initSdk(d_context, d_appConfig);
            } else if (AdConfigCache.INSTANCE.isCompliant()) {
                AdSdkInit.stateFlow.setValue(BlockedByPrivacy.INSTANCE);
            } else {
                AdSdkInit.initSdk(d_context, d_appConfig);
            }
        }
        return Unit.INSTANCE;
    }
}
