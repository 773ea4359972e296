// Stand-in for the UMeng SDK (not served here): nothing is sent, no OAID.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Stand-in for the UMeng common SDK (com.umeng.commonsdk), which is not served here. It is never
 * initialised here (isInit stays false), and it has no OAID to give: getOaid answers null at once.
 */
public final class UMConfigure {
    public static boolean isInit = false;

    private UMConfigure() {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid(null);
        }
    }
}
