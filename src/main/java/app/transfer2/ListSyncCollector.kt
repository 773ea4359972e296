/*
 * Flow block that emits a snapshot of one TransferState list, picked by kind: 0 gives peers, 1
 * completed, 2 queue and any other value remaining.
 */
package app.transfer2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

internal class ListSyncCollector(
    private val kind: Int,
    private val owner: TransferState
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    constructor(unused: kotlin.coroutines.Continuation<*>?, owner: TransferState, kind: Int) : this(kind, owner)
    /**
     * The value is cast to Int, so a non-Int value throws ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Unit = collect(collector, value as Int)
    // Emits the list chosen by kind into the collector; the value itself is not used
    suspend fun collect(collector: FlowCollector<Any?>, value: Int) {
        val source = when (kind) {
            0 -> owner.peers
            1 -> owner.completed
            2 -> owner.queue
            else -> owner.remaining
        }
        // The new ArrayList keeps later additions or removals on the shared list out of what
        // collectors receive.
        collector.emit(ArrayList(source))
    }
}
