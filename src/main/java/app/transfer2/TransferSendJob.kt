/*
 * Sends the current peers' files to host one at a time and reports the outcome. It works on copies
 * of the peers; if every copy has type 4, or there are none, it hands off to SendStarter instead.
 * For each file that exists it computes an MD5, starts a TransferSender kept in state.sender, and
 * polls until that sender is aborted or cancelled or the job stops. Afterwards it restores
 * selection flags from completed and ends one of three ways: after an abort, after a stop with a
 * list refresh and a stopped completion notice, or with a final progress and summary report
 * followed by a completion notice.
 */
package app.transfer2

import app.file.FileUtils
import app.util.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File

internal class TransferSendJob(
    private val state: TransferState,
    private val host: String
) {
    suspend fun CoroutineScope.execute() {
        val copy = state.peers.map { it.copy() }
        var sent = 0L
        // total sums the sizes of all copied items, including ones later skipped, so the 100.0%
        // case at the end needs every item to reach the cancelled branch.
        val total = copy.sumOf { it.size }
        var lastTime = System.currentTimeMillis()

        if (copy.none { it.type != 4 }) {
            CoroutineScope(Dispatchers.IO).launch {
                SendStarter(state, host).invoke()
            }
            return
        }

        for (item in copy) {
            // sendAborted ends the loop after an abort and sendStopped after a stop; later items are not sent.
            if (state.sendAborted || state.sendStopped) break
            if (item.path.isNotEmpty() && File(item.path).exists()) {
                try {
                    item.md5 = FileUtils.fileMd5(item.path)
                    val sender = TransferSender(host, item)
                    state.sender = sender
                    sender.sendFile(state.callback, lastTime, sent, total)

                    // Wait until the sender is done, aborted or the job is stopped
                    while (true) {
                        if (!isActive || state.sendStopped) break
                        if (state.sender!!.aborted) {
                            state.sendAborted = true
                            break
                        }
                        // cancelled is the branch that counts this item's size toward sent and
                        // moves on to the next item.
                        if (state.sender!!.cancelled) {
                            sent += item.size
                            break
                        }
                    }
                } catch (e: Exception) {
                    // A failing item is skipped without the 300 ms pause.
                    continue
                }
                delay(300L)
            }
        }

        for (peer in state.peers) {
            val idx = state.completed.indexOfFirst { it.id == peer.id }
            peer.selected = if (idx >= 0) state.completed[idx].selected else false
        }

        if (state.sendAborted) {
            state.sendAborted = false
        } else if (state.sendStopped) {
            state.callback?.refreshList()
            state.sendStopped = false
            CoroutineScope(Dispatchers.IO).launch {
                SendCompleteTask(host, true, null).invokeSuspend(Unit)
            }
        } else {
            val sender = state.sender
            if (sender != null) {
                val progressText = sender.progressText
                val prog = if (sent == total) "100.0%" else progressText
                state.callback?.updateProgress(prog, sender.totalBytes, sent, 0L)
            }
            val speed = TimeUtils.formatDuration(System.currentTimeMillis() - lastTime)
            state.callback?.sendFile(com.bumptech.glide.d_2.v(total), speed)
            CoroutineScope(Dispatchers.IO).launch {
                SendCompleteTask(host, false, null).invokeSuspend(Unit)
            }
        }
    }
}
