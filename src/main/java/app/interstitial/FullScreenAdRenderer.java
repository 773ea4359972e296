/*
 * Shows a loaded TtInterstitialAd full screen on the held activity once its mediation manager
 * reports ready. It attaches an InterstitialInteractionListener so that show and close events
 * reach the AdListener.
 */
package app.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.adinit.AdConfig;
import app.adinit.AdListener;
import app.adinit.AdShowCallback;

public final class FullScreenAdRenderer implements AdShowCallback {
    public final Activity activity;

    public FullScreenAdRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(AdConfig adConfig, AdListener adListener1) {
        TtInterstitialAd ttAd = (TtInterstitialAd) adConfig;
        TTFullScreenVideoAd ttFullScreenVideoAd = ttAd.videoAd;
        if (ttFullScreenVideoAd.getMediationManager() != null && ttFullScreenVideoAd.getMediationManager().isReady()) {
            // The listener is set before the show call so that the first onAdShow is caught.
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new InterstitialInteractionListener(ttFullScreenVideoAd, adListener1, ttAd));
            ttFullScreenVideoAd.showFullScreenVideoAd(this.activity);
            return;
        }
        // Without a ready mediation manager nothing is shown, and onFinish is called at once so
        // the caller is not left waiting.
        adListener1.onFinish(ttAd);
    }

}
