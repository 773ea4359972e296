/*
 * Every 200 ms writes a TransferSender's session total, speed, remaining time and percentage back
 * onto the sender and pushes them to the send fragment. It stops once closed is set, marking the
 * sender cancelled.
 */
package app.transfer2

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import kotlinx.coroutines.delay

class SendProgressUpdater(
    private val sender: TransferSender,
    private val startBytes: Long,
    private val startTime: Long,
    private val totalBytes: Long,
    private val view: TransferCallback?
) {
    suspend fun run() {
        if (sender.closed) {
            sender.cancelled = true
            return
        }
        delay(200L)
        while (true) {
            sender.totalSent = startBytes + sender.bytesSent
            val elapsed = System.currentTimeMillis() - startTime
            // Bytes per millisecond is truncated before scaling to bytes per second: 5,000,000
            // bytes after 2,000 ms gives 2,500 × 1000 = 2,500,000, and under one byte per
            // millisecond gives 0.
            sender.speed = (sender.totalSent.toDouble() / elapsed).toLong() * 1000L
            // Speed is clamped to 1 only for this division; with 10,000,000 total and the figures
            // above, 5,000,000 / 2,500,000 × 1000 gives 2,000 ms.
            sender.remainingTime = (totalBytes - sender.totalSent) / sender.speed.coerceAtLeast(1L) * 1000L
            val progress = sender.totalSent.toDouble() / totalBytes * 100
            val formatted = String.format("%.1f%%", progress)
            sender.progressText = formatted
            view?.let {
                (it as TransferSendFragment).updateProgress(formatted, sender.speed, sender.totalSent, sender.remainingTime)
            }
            if (sender.closed) {
                sender.cancelled = true
                return
            }
            delay(200L)
        }
    }
}
