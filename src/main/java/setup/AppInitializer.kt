package setup

import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * The start's holder of the ad SDK dependencies and the process's last uncaught-exception
 * handler: it logs the crash and hands it on to the handler that was in place before it.
 */
class AppInitializer : KoinComponent, Thread.UncaughtExceptionHandler {
    val dependenciesLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 6))

    private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception in thread %s", thread.name)
        previousHandler?.uncaughtException(thread, throwable)
    }
}
