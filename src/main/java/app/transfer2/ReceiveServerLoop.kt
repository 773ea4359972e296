/*
 * Accepts connections one at a time on the shared server socket and hands each to a FileReceiver,
 * then blocks until that receiver reports finished or end of session. The running byte total and
 * start time live in locals. Stop, failure and remote-end flags live in TransferState and decide,
 * after the loop, which outcome is shown. Failures report a stop at once through finishRemaining,
 * while a local stop, a remote end and success are reported once after the loop.
 */
package app.transfer2

import androidx.lifecycle.lifecycleScope
import app.transfer.ReceiveResultShowJob
import app.transfer.ReceiveCodeTextJob
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.Socket
import java.net.SocketTimeoutException

class ReceiveServerLoop(private val state: TransferState) {

    /**
     * Declared as a CoroutineScope extension inside the class, so it needs both a
     * ReceiveServerLoop and a scope in context; that scope's Job lets cancellation end the wait
     * below.
     */
    suspend fun CoroutineScope.run() {
        var receivedBytes = 0L
        var elapsedTime = System.currentTimeMillis()
        var timerStarted = false

        while (state.serverRunning) {
            val busy = state.isBusy
            try {
                val socket: Socket? = state.serverSocket!!.accept()

                // Elapsed time runs from the first accepted connection, or from loop start if
                // nothing is ever accepted.
                if (!timerStarted) {
                    elapsedTime = System.currentTimeMillis()
                    timerStarted = true
                }

                // Recomputed per connection, and receivedBytes is passed as the start so the
                // percentage covers all files; after a 2,000,000-byte file, the next one starts at
                // 2,000,000 of the total.
                val totalBytes = state.remaining.sumOf { it.size }
                busy.update { true }

                val receiver = FileReceiver(socket!!)
                // Published on the state so the wait below reads the current receiver.
                state.handler = receiver
                receiver.receiveFile(state.settings, receivedBytes, totalBytes)

                // wait until the progress updater has seen the end of this file
                while (true) {
                    if (coroutineContext[Job]?.isActive == false) break
                    if (state.handler!!.transferEnded) {
                        state.remoteFlagged = state.handler!!.flagged
                        state.serverRunning = false
                        break
                    }
                    if (state.handler!!.finished) {
                        // Counted even when the MD5 check discarded the file.
                        receivedBytes += state.handler!!.bytesReceived
                        break
                    }
                }
            } catch (e: SocketTimeoutException) {
                state.serverRunning = false
                state.failed = true
                busy.update { false }
                finishRemaining()
            } catch (e: Exception) {
                state.serverRunning = false
                busy.update { false }
                // a local stop closes the server socket and is reported once, after the loop
                if (!state.stopRequested) {
                state.failed = true
                finishRemaining()
                }
            }

            // Also runs after an error, whose serverRunning = false ends the loop on the next
            // check.
            delay(50L)
        }

        val totalBytes = state.remaining.sumOf { it.size }
        val timeElapsed = TimeFormatter.format(System.currentTimeMillis() - elapsedTime)
        val remaining = state.remaining
        // Each remaining item takes isDir and path from the queued entry with the same id; items
        // never queued get isDir = false.
        for (item in remaining) {
            val index = state.queue.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                item.isDir = state.queue[index].isDir
                item.path = state.queue[index].path
            } else {
                item.isDir = false
            }
        }

        // Branch order gives a local stop priority over failure; only with no flag set does the
        // run count as complete and show 100% and the result summary.
        if (state.stopRequested) {
            state.stopRequested = false
            state.settings?.let { (it as TransferReceiveFragment).onTransferStopped() }
        } else if (state.failed) {
            state.failed = false
        } else if (state.remoteFlagged) {
            state.remoteFlagged = false
            state.settings?.let { (it as TransferReceiveFragment).onTransferStopped() }
        } else {
            val fragment = state.settings as TransferReceiveFragment?
            if (fragment != null) {
                fragment.lifecycleScope.launch(Dispatchers.Main, block = ReceiveCodeTextJob(fragment, "100.0%", null) as suspend CoroutineScope.() -> Unit)
            }
            val fragment2 = state.settings as TransferReceiveFragment?
            if (fragment2 != null) {
                val size = com.bumptech.glide.d_2.v(totalBytes)
                val controller = fragment2.wifiController.value as WifiDirectController
                // The controller's callback is cleared before the result is shown.
                controller.setCallback(null)
                fragment2.lifecycleScope.launch(Dispatchers.Main, block = ReceiveResultShowJob(fragment2, size, timeElapsed, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Copies isDir, but not path, from queued entries, then tells the fragment the transfer
     * stopped.
     */
    private fun finishRemaining() {
        val remaining = state.remaining
        for (item in remaining) {
            val index = state.queue.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                item.isDir = state.queue[index].isDir
            } else {
                item.isDir = false
            }
        }
        state.settings?.let { (it as TransferReceiveFragment).onTransferStopped() }
    }
}
