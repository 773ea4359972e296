/*
 * Receives the CSJ SDK's splash load and render results for one request and resumes the waiting
 * coroutine with the outcome. Load success only logs, so the coroutine waits for the render
 * result. A load failure, a render failure, or a successful render while the ad config cache
 * reports the black list each resume with an ErrorResult of code -6. Otherwise the loaded event is
 * reported and the coroutine resumes with AdSuccess wrapping a SplashAdWrapper.
 */
package splash;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import app.adinit.AdSuccess;
import app.adinit.ErrorResult;
import kotlin.coroutines.Continuation;
import report.AdEvent;
import report.AdReporter;
import report.ShowType;
import logging.AdLogger;

/**
 * 开屏广告加载结果回调适配器
 *
 * 实现 [TTAdNative.CSJSplashAdListener]，
 * 内部持有 [Continuation] 引用，在加载成功/失败时恢复协程。
 */
public final class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {
    /**
     * 广告请求标识，用于日志和上报。
     */
    public final String requestId;
    /**
     * 发起加载的开屏广告加载器。
     */
    public final SplashLoader loader;
    /**
     * 协程续体，加载完成后恢复。
     */
    public final Continuation continuation;

    public SplashLoadCallback(String requestId, SplashLoader loader, Continuation continuation) {
        this.requestId = requestId;
        this.loader = loader;
        this.continuation = continuation;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        AdLogger.error("CJAdSdk.AdLoad.Splash",
                "SplashAd load failed , requestId " + requestId + ", code " + error.getCode() + ", message, " + error.getMsg());

        // 上报开屏广告加载失败
        AdReporter.reportEvent(requestId, AdEvent.AdError, null, loader.coldLaunch ? ShowType.Splash : ShowType.ReSplash,
                0, String.valueOf(error.getCode()), 20);

        ErrorResult errorResult = new ErrorResult(-6, error.getMsg());
        // The ErrorResult goes to resumeWith as a plain value, so the suspended loadAd returns it
        // instead of throwing.
        continuation.resumeWith(errorResult);
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        // There is no resume here; the coroutine stays suspended until a render callback arrives.
        AdLogger.info("CJAdSdk.AdLoad.Splash", "SplashAd load success, requestId " + requestId);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
        // A render failure is logged and resumes the caller with an ErrorResult, as a load failure does.
        AdLogger.error("CJAdSdk.AdLoad",
                "SplashAd render failed , requestId " + requestId + ", code " + error.getCode() + ", message, " + error.getMsg());
        continuation.resumeWith(new ErrorResult(-6, error.getMsg()));
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        // The black list is checked only after rendering, so a fully rendered ad is still dropped
        // when it matches.
        boolean black = AdConfigCache.INSTANCE.isBlack();
        Continuation continuation = this.continuation;
        String requestId = this.requestId;
        // 命中黑名单，放弃展示开屏广告
        if (black) {
            AdLogger.error("CJAdSdk.AdLoad.Splash", "SplashAd in black list , requestId " + requestId);
            continuation.resumeWith(new ErrorResult(-6, "黑名单命中"));
        } else {
            AdLogger.info("CJAdSdk.AdLoad.Splash", "SplashAd load success.");
            MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
            SplashLoader loader = this.loader;
            // 上报开屏广告加载成功
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    int price = AdReporter.parsePrice(bestEcpm.getEcpm());
                    String sdkName = bestEcpm.getSdkName();
                    // The loaded report is skipped when the mediation manager or the best eCPM is
                    // missing, but the AdSuccess resume below still happens.
                    AdReporter.reportEvent(this.requestId, AdEvent.AdLoaded, sdkName == null ? "" : sdkName,
                            loader.coldLaunch ? ShowType.Splash : ShowType.ReSplash, price, null, 32);
                }
            }
            // The wrapper copies coldLaunch from the loader, so later show reports use the same
            // launch kind as the load reports.
            continuation.resumeWith(new AdSuccess(new SplashAdWrapper(csjSplashAd, requestId, loader.coldLaunch)));
        }
    }
}
