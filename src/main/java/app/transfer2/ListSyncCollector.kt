package app.transfer2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

internal class ListSyncCollector(
    private val kind: Int,
    private val owner: TransferState
) {
    // Emits the list chosen by kind into the collector; the value itself is not used
    suspend fun collect(collector: FlowCollector<Any?>, value: Int) {
        // Any kind other than 0, 1 or 2 selects remaining.
        val source = when (kind) {
            0 -> owner.peers
            1 -> owner.completed
            2 -> owner.queue
            else -> owner.remaining
        }
        collector.emitAll(source.asFlow())
    }
}
