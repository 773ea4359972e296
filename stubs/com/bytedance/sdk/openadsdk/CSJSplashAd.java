// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: a loaded splash ad. The stand-in never makes one (every load answers "no fill").
 */
public interface CSJSplashAd {
    MediationSplashManager getMediationManager();

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
