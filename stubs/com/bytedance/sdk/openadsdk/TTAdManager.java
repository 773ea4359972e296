// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the ad manager. Its TTAdNative has no ad to give.
 */
public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }
}
