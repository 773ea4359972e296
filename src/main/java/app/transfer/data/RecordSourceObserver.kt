/*
 * Load type 1 follows recordsReceived, while 0 and any other value follow recordsSent. Each list
 * goes to a SelectionSyncCollector, and collectLatest cancels an unfinished sync when a newer list
 * arrives.
 */
package app.transfer.data

import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class RecordSourceObserver(private val fragment: RecordListFragment) {

    suspend fun collect() {
        val selector = fragment.loadType3
        val viewModel = fragment.getViewModel()

        val vc = when (selector) {
            0 -> viewModel.recordsSent.asStateFlow()
            1 -> viewModel.recordsReceived.asStateFlow()
            else -> viewModel.recordsSent.asStateFlow()
        }

        vc.collectLatest(SelectionSyncCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
