package app.transfer.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that passes the source through a collector chosen by mode
class SelectingFlow(private val source: Flow<Any?>, private val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0 and 1 differ only in the mode passed to ForwardingCollector; every other value
        // takes the last branch.
        when (mode) {
            0 -> source.collect(ForwardingCollector(collector, 0))
            1 -> source.collect(ForwardingCollector(collector, 1))
            else -> {
                val complete = kotlin.jvm.internal.t_2()
                source.collect(m7.u0_2(collector, complete, 1))
            }
        }
    }
}
