/*
 * Polls a FileReceiver every 200 ms and posts its overall progress as text to the receive
 * fragment. Once the receiver sets cancelled, it sets finished, the signal ReceiveServerLoop waits
 * on.
 */
package app.transfer2

import androidx.lifecycle.lifecycleScope
import app.transfer.ReceiveCodeTextJob
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReceiveProgressUpdater(
    private val receiver: FileReceiver,
    private val startBytes: Long,
    private val totalBytes: Long,
    private val view: TransferSettings?
) {
    suspend fun run() {
        // Covers a receiver that ended before this coroutine started.
        if (receiver.cancelled) {
            receiver.finished = true
            return
        }
        delay(200L)
        while (true) {
            // Progress spans the whole session: with startBytes 3,000,000, bytesReceived 1,000,000
            // and totalBytes 8,000,000 this is 50.0. A totalBytes of 0 yields NaN or Infinity
            // instead of throwing.
            val progress = (startBytes + receiver.bytesReceived).toDouble() / totalBytes * 100
            val formatted = String.format("%.1f%%", progress)
            view?.let {
                val fragment = it as TransferReceiveFragment
                fragment.lifecycleScope.launch(Dispatchers.Main, block = ReceiveCodeTextJob(fragment, formatted, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            // Checked after posting, so the last reading is shown before finished is set.
            if (receiver.cancelled) {
                receiver.finished = true
                return
            }
            delay(200L)
        }
    }
}
