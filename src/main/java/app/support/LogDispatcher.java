/*
 * Formats log calls and hands each message to every registered LogAdapter, with both entry points
 * synchronized on the dispatcher. log takes a tag set for the calling thread and removes it, so
 * the tag labels only one message. It applies String.format only when arguments are given.
 */
package app.support;

import java.util.ArrayList;

import logconfig.LogConfig;
import android.util.Log;

public final class LogDispatcher {

    public final ThreadLocal<String> localTag = new ThreadLocal<>();

    public final ArrayList<LogAdapter> loggers = new ArrayList<>();

    /**
     * A throwable's stack trace is added after " : ", or used alone when message is null. Empty
     * text becomes a fixed placeholder.
     */
    public final synchronized void println(int priority, String tag, String message, Throwable t) {
        if (t != null && message != null) {
            message = message + " : " + Log.getStackTraceString(t);
        }
        if (t != null && message == null) {
            message = Log.getStackTraceString(t);
        }
        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }
        for (LogAdapter adapter : loggers) {
            int minLevel = LogConfig.minLevel;
            adapter.println(priority, tag, message);
        }
    }

    public final synchronized void log(int priority, Throwable t, String message, Object... args) {
        String tag = localTag.get();
        if (tag != null) {
            localTag.remove();
        } else {
            tag = null;
        }
        println(priority, tag, args.length != 0 ? String.format(message, args) : message, t);
    }
}
