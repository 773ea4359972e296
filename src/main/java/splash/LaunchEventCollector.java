/*
 * Reacts to each ad SDK initialization state for the launcher activity: a privacy block opens the
 * privacy dialog, and success may send an analytics launch event and then tells the activity the
 * SDK is ready. create copies the emitted state into value, and invoke runs invokeSuspend at once
 * because the body never suspends. Any other InitState is ignored.
 */
package splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.adinit.AdSdkInit;
import app.adinit.BlockedByPrivacy;
import app.adinit.InitState;
import app.adinit.InitSuccess;
import app.ads.feed.LocalRewardAdLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import provider.StringProvider;

public final class LaunchEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SplashAdLauncherActivity activity;

    public LaunchEventCollector(SplashAdLauncherActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchEventCollector collector = new LaunchEventCollector(activity, continuation);
        // value must be set on the fresh instance before invokeSuspend reads it back as the
        // InitState.
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Each emission gets its own instance, so repeated states never share the value field.
        LaunchEventCollector collector = (LaunchEventCollector) create((InitState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InitState state = (InitState) value;
        SplashAdLauncherActivity activity = this.activity;
        if (state instanceof BlockedByPrivacy) {
            LocalRewardAdLoader loader = new LocalRewardAdLoader();
            // The second argument is true only when the configured channel string equals "003";
            // each blocked emission creates a new LocalRewardAdLoader.
            activity.showPrivacyDialog(loader,
                    Intrinsics.areEqual(((StringProvider) AdSdkInit.getConfig().channelProvider).get(), "003"));
        } else if (state instanceof InitSuccess) {
            // The launch_splash event carries the channel string and is sent only while
            // UMConfigure.isInit is false, but onSdkReady runs on every success either way.
            if (!UMConfigure.isInit) {
                MobclickAgent.onEvent(activity, "launch_splash",
                        ((StringProvider) AdSdkInit.getConfig().channelProvider).get());
            }
            SplashAdLauncherActivity.onSdkReady(activity);
        }
        return Unit.INSTANCE;
    }
}
