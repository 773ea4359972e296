/*
 * Waits about eleven seconds, then shows a connection failure dialog on the main thread if the
 * activity's TransferState peerFlow still holds 0.
 */
package app.transfer

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanActivityPollLoop(private val activity: ScanActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Eleven one-second ticks, then react only if the count is still zero.
        for (it in 0..10) {
            // Each delay is a cancellation point, so cancelling the scope ends the loop before any
            // check.
            delay(1000L)
        }
        // The peer value is read only once, after the whole wait.
        if ((activity.stateHolder.value as app.transfer2.TransferState).peerFlow.value == 0) {
            // Launching on lifecycleScope with Dispatchers.Main keeps the dialog on the UI thread
            // whatever dispatcher ran the wait.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // Skips the dialog when the activity is finishing or destroyed, since showing one
                // for such an activity can fail.
                if (activity.isFinishing || activity.isDestroyed) return@launch
                AlertDialog.Builder(activity).setTitle(R.string.app_import_parameters_error)
                    .setMessage(R.string.error_connection_failed)
                    .setPositiveButton(R.string.app_ok, null).show()
            }
        }
    }
}
