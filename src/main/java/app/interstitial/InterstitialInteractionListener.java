package app.interstitial;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.track.AdEvent;
import app.track.AdTracker;
import app.track.AdType;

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
        // Show tracking needs the show eCPM info. Without it, only onShown is still called.
        MediationBaseManager mediationManager = this.videoAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                int ecpm = AdTracker.parseEcpm(showEcpm.getEcpm());
                // The fullScreen flag on the wrapper selects which ad type is recorded.
                AdType adType = this.adWrapper.fullScreen ? AdType.Full : AdType.Interstitial;
                String sdkName = showEcpm.getSdkName();

                // A missing SDK name is sent as an empty string to both tracker calls.
                String str = sdkName == null ? "" : sdkName;
                AdTracker.reportShow(str, adType, ecpm);
                String showSdkName = showEcpm.getSdkName();
                AdTracker.report(this.adWrapper.requestId, AdEvent.AdShowed, showSdkName == null ? "" : showSdkName, adType, ecpm, null, 32);
            }
        }
        // This runs whether or not tracking happened, so the listener always learns of the show.
        this.renderCallback.onShown(this.adWrapper, 0, 0);
    }

    @Override
    public void onAdClose() {
        renderCallback.onClosed(adWrapper);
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
