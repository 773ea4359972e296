/*
 * Suspends a caller until one splash ad load completes. loadAd wraps the intercepted continuation
 * in a SafeContinuation, tags the request with a random UUID and posts a SplashLoadTask onto the
 * container view. That task and its SplashLoadCallback later resume the continuation with the
 * result.
 */
package splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.UUID;

import app.adinit.AdLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import logging.AdLogger;

/**
 * 开屏广告加载器
 *
 * 在 [container] 布局完成后发起 SDK 加载，并挂起直到回调返回结果。
 */
public final class SplashLoader implements AdLoader {
    /**
     * 是否为应用冷启动触发的开屏加载，影响上报参数。
     */
    public final boolean coldLaunch;
    /**
     * 开屏广告展示容器。
     */
    public final ViewGroup container;

    public SplashLoader(FrameLayout container, boolean coldLaunch) {
        this.coldLaunch = coldLaunch;
        this.container = container;
    }

    @Override
    public final Object loadAd(Activity activity, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        String requestId = UUID.randomUUID().toString();
        AdLogger.info("CJAdSdk.AdLoad.Splash", "SplashAd start to load requestId ".concat(requestId));

        // 创建 TTAdNative 对象，用于调用广告 Native 相关 API
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        SplashLoadTask task = new SplashLoadTask(this, activity, adNative, requestId, safeContinuation);
        container.post(task);
        // getOrThrow returns the COROUTINE_SUSPENDED marker while no result exists yet, or the
        // value directly if a callback has already resumed; SafeContinuation accepts only one
        // resume.
        return safeContinuation.getOrThrow();
    }
}
