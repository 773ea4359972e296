package app.support

import timber.log.Timber

/** The app's log: each line goes to the planted Timber trees at [priority] (android.util.Log levels). */
object Logger {
    @JvmStatic
    fun log(priority: Int, t: Throwable?, message: String) {
        Timber.log(priority, t, message)
    }
}
