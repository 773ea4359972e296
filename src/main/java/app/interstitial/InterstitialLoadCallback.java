/*
 * Bridges the SDK load callbacks for one interstitial request back to the coroutine suspended in
 * InterstitialAdLoader.loadAd. The continuation must be resumed once. onError resumes it with an
 * ErrorResult, and onFullScreenVideoCached reports the best bid and resumes it with a
 * TtInterstitialAd wrapped in AdSuccess. The plain load notice only logs, so the caller gets the
 * ad only after its video is cached.
 */
package app.interstitial;

import report.AdEvent;
import report.AdReporter;
import report.ShowType;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import logging.AdLogger;

import app.adinit.AdSuccess;
import app.adinit.ErrorResult;

public final class InterstitialLoadCallback implements TTAdNative.FullScreenVideoAdListener {
    public final String tag;
    public final String requestId;
    public final InterstitialAdLoader loader;
    /**
     * Typed as Continuation but always given the SafeContinuation from the constructor, which
     * throws if resumed a second time.
     */
    public final Continuation continuation;

    public InterstitialLoadCallback(String tag, String requestId, InterstitialAdLoader interstitialAdLoader, SafeContinuation safeContinuation) {
        this.tag = tag;
        this.requestId = requestId;
        this.loader = interstitialAdLoader;
        this.continuation = safeContinuation;
    }


    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        AdLogger.info(this.tag, "interstitialAd onFullScreenVideoAdLoad, requestId " + this.requestId);
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.error(this.tag, "interstitialAd load failed, requestId " + this.requestId + ", code " + code + ", message " + message);
        // The error code is reported as a string; no SDK name or price exists yet, hence null and
        // 0.
        AdReporter.reportEvent(this.requestId, AdEvent.AdError, null, ShowType.Interstitial, 0, String.valueOf(code), 20);
        ErrorResult result = new ErrorResult(-6, message);
        this.continuation.resumeWith(result);
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        AdLogger.info(this.tag, "interstitialAd onFullScreenVideoCached, load success. requestId " + this.requestId);
        MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                // Load tracking uses the best eCPM among the mediated bids and is skipped when the
                // manager or its info is missing; resumption happens either way.
                int ecpm = AdReporter.parsePrice(bestEcpm.getEcpm());
                String sdkName = bestEcpm.getSdkName();
                AdReporter.reportEvent(this.requestId, AdEvent.AdLoaded, sdkName == null ? "" : sdkName, ShowType.Interstitial, ecpm, null, 32);
            }
        }
        this.continuation.resumeWith(new AdSuccess(new TtInterstitialAd(ttFullScreenVideoAd, false, this.requestId)));
    }
    @Override
    public void onFullScreenVideoCached() {
    }

}
