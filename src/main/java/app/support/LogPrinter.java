/*
 * Writes log lines to the Android log and substitutes "NO_TAG" for a null tag. The copy
 * constructor copies all five fields one by one, and the no-argument constructor leaves them at
 * their defaults.
 */
package app.support;

import android.util.Log;

public final class LogPrinter implements PrintStrategy {
    public int currentLevel;
    public int sequenceCount;
    public boolean colorLog;
    public SwipeBackCallback dataHandler;
    public String logTagPrefix;

    public LogPrinter(LogPrinter other) {
        currentLevel = other.currentLevel;
        sequenceCount = other.sequenceCount;
        colorLog = other.colorLog;
        dataHandler = other.dataHandler;
        logTagPrefix = other.logTagPrefix;
    }

    public void println(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }

    public void printMultiline(int priority, String tag, String message) {
        // split takes the platform separator as a regex, and an empty message still yields one
        // element, so at least one "│ " line is printed.
        String[] lines = message.split(System.getProperty("line.separator"));
        int length = lines.length;
        for (int index = 0; index < length; index++) {
            println(priority, tag, "\u2502 " + lines[index]);
        }
    }

    public LogPrinter() {}
}
