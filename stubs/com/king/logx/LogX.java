// Stand-in for the LogX logger (com.github.jenly1314:logx) that camera-scan calls, which no registry
// here serves: the called members, written to android.util.Log under the tag "LogX".
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    public static void d(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, String.format(message, args), t);
    }
}
