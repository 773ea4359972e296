/*
 * Modes 0 and 1 pass every source value through a ForwardingCollector built with that mode. Any
 * other mode skips the source's first value and emits the rest unchanged.
 */
package app.transfer.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop

// Flow that passes the source through a collector chosen by mode
class SelectingFlow(private val source: Flow<Any?>, private val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> source.collect(ForwardingCollector(collector, 0))
            1 -> source.collect(ForwardingCollector(collector, 1))
            else -> {
                source.drop(1).collect(collector)
            }
        }
    }
}
