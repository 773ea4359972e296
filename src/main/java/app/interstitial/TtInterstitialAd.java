/*
 * Carries a loaded full-screen video ad with its request id and a flag that picks the show type
 * reported on display. FullScreenAdRenderer shows it, and destroy releases its mediation manager.
 */
package app.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import app.adinit.AdConfig;

public final class TtInterstitialAd implements AdConfig {
    public final TTFullScreenVideoAd videoAd;
    public final boolean fullScreen;
    public final String requestId;

    public TtInterstitialAd(TTFullScreenVideoAd ttFullScreenVideoAd, boolean fullScreen, String reqId) {
        this.videoAd = ttFullScreenVideoAd;
        this.fullScreen = fullScreen;
        this.requestId = reqId;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }


    @Override
    public View getAdView() {
        // No view is offered, because the ad is shown full screen through the SDK.
        return null;
    }

    @Override
    public void destroy() {
        MediationFullScreenManager mediationManager = this.videoAd.getMediationManager();
        if (mediationManager != null) {
            mediationManager.destroy();
        }
    }


}
