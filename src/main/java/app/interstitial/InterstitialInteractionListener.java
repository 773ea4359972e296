/*
 * Receives playback events for one shown full-screen video ad and forwards them to the AdListener.
 * On show it reports the displayed price and an AdShowed event under the ad's request id, then
 * calls onShow; on close it calls onFinish. Bar clicks, skips and completion are ignored.
 */
package app.interstitial;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import report.AdEvent;
import report.AdReporter;
import report.ShowType;

import app.adinit.AdListener;

public final class InterstitialInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final TTFullScreenVideoAd videoAd;
    public final AdListener renderCallback;
    public final TtInterstitialAd adWrapper;

    public InterstitialInteractionListener(TTFullScreenVideoAd ad, AdListener listener, TtInterstitialAd wrapper) {
        this.videoAd = ad;
        this.renderCallback = listener;
        this.adWrapper = wrapper;
    }

    @Override
    public void onAdShow() {
        // Show tracking needs the show eCPM info. Without it, only onShow is still called.
        MediationBaseManager mediationManager = this.videoAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                int ecpm = AdReporter.parsePrice(showEcpm.getEcpm());
                // The wrapper's fullScreen flag picks the reported show type; ads built by
                // InterstitialLoadCallback pass false and so report as Interstitial.
                ShowType adType = this.adWrapper.fullScreen ? ShowType.Full : ShowType.Interstitial;
                String sdkName = showEcpm.getSdkName();

                // A missing SDK name is reported as an empty string in both calls.
                String str = sdkName == null ? "" : sdkName;
                AdReporter.reportShowPrice(str, adType, ecpm);
                String showSdkName = showEcpm.getSdkName();
                AdReporter.reportEvent(this.adWrapper.requestId, AdEvent.AdShowed, showSdkName == null ? "" : showSdkName, adType, ecpm, null, 32);
            }
        }
        this.renderCallback.onShow(this.adWrapper, 0, 0);
    }

    @Override
    public void onAdClose() {
        // Closing ends the flow for this ad; FullScreenAdRenderer calls the same onFinish when the
        // ad was never shown.
        renderCallback.onFinish(adWrapper);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
    }
}
