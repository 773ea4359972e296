/*
 * Waits 100 ms off the main thread, then runs ChangeAppRefreshJob on the main thread. Cancelling
 * the caller during the wait skips the refresh.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChangeAppDelayedLoad(
    private val fragment: ChangeAppFragment
) {
    suspend fun run() {
        // Delay 100ms
        delay(100L)
        withContext(Dispatchers.Main) {
            ChangeAppRefreshJob(fragment).run()
        }
    }
}
