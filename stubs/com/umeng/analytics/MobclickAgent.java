// Stand-in for the UMeng SDK (not served here): nothing is sent, no OAID.
package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the UMeng analytics SDK (com.umeng.analytics), which is not served here. There is no
 * analytics server to send to: events are dropped.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
