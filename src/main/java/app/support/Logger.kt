package app.support

import timber.log.Timber

/** The app's log entry point: a message at an android.util.Log priority, with its throwable if any. */
object Logger {
    @JvmStatic
    fun log(priority: Int, throwable: Throwable?, message: String) {
        Timber.log(priority, throwable, message)
    }
}
