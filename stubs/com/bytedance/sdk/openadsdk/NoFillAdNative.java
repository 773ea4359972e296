// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the TTAdNative that TTAdManager makes. Every load answers "no fill" at once through the
 * listener passed in; no ad is ever made.
 */
final class NoFillAdNative implements TTAdNative {
    static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "no fill";

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }
}
