package app.flow.merge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects all [flows] concurrently and, once every flow has emitted at least once,
 * passes the latest values to [transform] after each batch of updates.
 * If [snapshot] returns an array, the latest values are copied into it and that array is passed instead.
 */
suspend fun <R> CoroutineScope.FlowMerger(
    flows: Array<Flow<Any?>>,
    snapshot: () -> Array<Any?>?,
    transform: suspend (FlowCollector<R>, Array<Any?>) -> Any?,
    consumer: FlowCollector<R>,
) {
    val len = flows.size
    if (len == 0) {
        return
    }
    val buf = arrayOfNulls<Any>(len)
    buf.fill(value = UNINITIALIZED)
    // Capacity of one slot per flow lets every collector queue a value before it has to suspend.
    val c = Channel<IndexedValue<Any?>>(len)
    val open = AtomicInteger(len)

    // one collector per flow; the last one to finish closes the channel
    repeat(times = len) {
        launch {
            try {
                flows[it].collect { v ->
                    c.send(IndexedValue(it, v))
                }
            } finally {
                // Runs on normal completion, failure or cancellation alike, so the channel closes
                // once every collector has ended.
                if (open.decrementAndGet() == 0) {
                    c.close()
                }
            }
        }
    }

    // epoch in which each index was last updated, so a batch takes at most one value per flow
    val mrk = ByteArray(len)
    var iii: Byte = 0
    var nn = len
    while (true) {
        iii++
        var v = c.receiveCatching().getOrNull() ?: break
        // Drains values already queued without suspending; a second value for the same index in
        // one batch is still stored, then ends the batch.
        while (true) {
            val previous = buf[v.index]
            buf[v.index] = v.value
            // nn counts flows that have not emitted yet; transform runs only when it reaches zero.
            if (previous === UNINITIALIZED) nn--
            if (mrk[v.index] == iii) break
            mrk[v.index] = iii
            v = c.tryReceive().getOrNull() ?: break
        }
        if (nn != 0) continue
        val lgc = snapshot()
        if (lgc == null) {
            transform(consumer, buf)
        } else {
            // buf is overwritten by later batches; lgc receives a copy of the current values.
            buf.copyInto(lgc)
            transform(consumer, lgc)
        }
    }
}
