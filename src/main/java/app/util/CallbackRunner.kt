package app.util

import android.content.Context
import android.os.Handler

/** Runs an ad page's action on the main thread of [context]. */
object CallbackRunner {
    @JvmStatic
    fun run(context: Context, action: () -> Unit) {
        if (Thread.currentThread() === context.mainLooper.thread) {
            action()
        } else {
            Handler(context.mainLooper).post(action)
        }
    }
}
