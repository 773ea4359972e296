// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk.mediation;

import android.util.Log;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the mediation log, written to the Android log.
 */
public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
