/*
 * Decides whether a splash ad load may start for the activity held by SplashAdManager and
 * publishes the outcome on its state flow. If the activity is live and is either a SplashHost or
 * the local cache allows a splash, the state becomes Loading, and an activity that is not a
 * SplashHost is treated as a hot launch that starts HotSplashAdLauncherActivity over it. A missing
 * activity or a refused hot launch sets Closed. The body never suspends, so invoke runs it
 * directly.
 */
package splash;

import android.app.Activity;
import android.content.Intent;

import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity;
import com.ralterix.android.ad.core.splash.SplashAdManager;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.AdLogger;

/**
 * 展示开屏广告的协程
 */
public final class ShowSplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashAdManager manager;

    public ShowSplashCoroutine(SplashAdManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowSplashCoroutine(manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowSplashCoroutine coroutine = (ShowSplashCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SplashAdManager manager = this.manager;
        Activity activity = (Activity) manager.activityRef.get();
        Closed closed = Closed.INSTANCE;
        MutableStateFlow state = manager.state;
        // When activityRef yields null, the load is abandoned and Closed is published in the outer
        // else.
        if (activity != null) {
            // 如果是开屏页触发的开屏广告加载，或者可用于热启开屏广告展示
            if (activity instanceof SplashHost || AdLocalCache.INSTANCE.canShowSplashAd()) {
                // 更新开屏广告状态为加载中
                state.setValue(Loading.INSTANCE);

                // activityRef is read a second time here; coldLaunch is true only if this second
                // read is a SplashHost, and a null second read counts as hot.
                Activity current = (Activity) manager.activityRef.get();
                // false表示是热启加载开屏广告，true表示是冷启动加载开屏广告
                boolean coldLaunch;
                if (current != null && current instanceof SplashHost) {
                    coldLaunch = true;
                } else {
                    coldLaunch = false;
                }
                // The log records the launch kind alongside the class of the first activity read,
                // which can differ from the second read.
                AdLogger.info("CJAdSdk.AdLoad.Splash",
                        "SplashAdManager start to loadSplashAd , coldLaunch " + coldLaunch + " , from activity "
                        + activity.getClass().getName());
                // 热启动时启动开屏Activity
                if (!coldLaunch) {
                    Intent intent = new Intent(activity, HotSplashAdLauncherActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } else {
                // 更新状态通知UI层
                state.setValue(closed);
            }
        } else {
            // 更新状态通知UI层
            state.setValue(closed);
        }
        return Unit.INSTANCE;
    }
}
