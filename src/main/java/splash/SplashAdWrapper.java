/*
 * Adapts a loaded CSJSplashAd to AdConfig, carrying the request id used in reports and the
 * cold-launch flag that picks the Splash or ReSplash show type in the event listener.
 */
package splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import app.adinit.AdConfig;

public final class SplashAdWrapper implements AdConfig {
    public final CSJSplashAd splashAd;
    public final String requestId;
    public final boolean coldLaunch;

    public SplashAdWrapper(CSJSplashAd splashAd, String requestId, boolean coldLaunch) {
        this.splashAd = splashAd;
        this.requestId = requestId;
        this.coldLaunch = coldLaunch;
    }

    @Override
    public final String getRequestId() {
        return requestId;
    }

    @Override
    public final void destroy() {
        // Release goes only through the mediation manager; when the SDK returns none, destroy does
        // nothing.
        MediationSplashManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            mediationManager.destroy();
        }
    }

    @Override
    public final View getAdView() {
        return splashAd.getSplashView();
    }
}
