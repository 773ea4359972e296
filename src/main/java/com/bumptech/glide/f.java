package com.bumptech.glide;

import android.util.Log;

import com.bumptech.glide.util.Preconditions;
import com.king.camera.scan.util.LogUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Static helpers merged into one class: a null check, stack-trace text, the coroutine exception
 * hand-off, camera-scan logging by priority and the media-query selection builders.
 */
public final class f {

    private f() {
    }

    public static <T> T i(T arg) {
        return Preconditions.checkNotNull(arg);
    }

    public static String r(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static void t(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Logs the throwable through LogUtils at the given android.util.Log priority.
     */
    public static void v(int priority, Throwable t) {
        switch (priority) {
            case Log.VERBOSE:
                LogUtils.v(t);
                break;
            case Log.DEBUG:
                LogUtils.d(t);
                break;
            case Log.INFO:
                LogUtils.i(t);
                break;
            case Log.WARN:
                LogUtils.w(t);
                break;
            case Log.ERROR:
                LogUtils.e(t);
                break;
            default:
                LogUtils.wtf(t);
                break;
        }
    }

    /**
     * Logs the message through LogUtils at the given android.util.Log priority.
     */
    public static void w(int priority, String msg) {
        switch (priority) {
            case Log.VERBOSE:
                LogUtils.v(msg);
                break;
            case Log.DEBUG:
                LogUtils.d(msg);
                break;
            case Log.INFO:
                LogUtils.i(msg);
                break;
            case Log.WARN:
                LogUtils.w(msg);
                break;
            case Log.ERROR:
                LogUtils.e(msg);
                break;
            default:
                LogUtils.wtf(msg);
                break;
        }
    }

    /**
     * Lets a selection clause write itself into the builder.
     */
    public static void s(StringBuilder builder, Function1 clause) {
        clause.invoke(builder);
    }

    /**
     * The selection for one column value: column = 'value' (quotes doubled), or column IS NULL.
     */
    public static String m(String value, String column) {
        if (value == null) {
            return column + " IS NULL";
        }
        return column + " = '" + value.replace("'", "''") + "'";
    }

    public static StringBuilder b(StringBuilder builder, String text) {
        return builder.append(text);
    }
}
