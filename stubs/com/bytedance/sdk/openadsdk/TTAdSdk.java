// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: its entry point. There is no ad network to reach, so start() answers success at once (the
 * SDK itself is ready) and every load made through getAdManager() answers "no fill" at once.
 */
public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** Starts the SDK; answers through the callback at once. */
    public static void start(Callback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
