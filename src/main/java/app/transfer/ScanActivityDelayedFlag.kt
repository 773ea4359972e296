/*
 * Waits one second, then sets the shared ScanSession.active flag to true; if the scope is
 * cancelled during the delay, the flag stays unchanged.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import kotlinx.coroutines.delay

class ScanActivityDelayedFlag(private val activity: ScanActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        delay(1000L)
        com.zalvenor.kreplacement.ui.transfer.ScanSession.active = true
    }
}
