/*
 * Picks one of the view model's state flows by the fragment's load type, refreshing or
 * loadingMore. It hands each value to a RecordListRefresher and drops unfinished work when a newer
 * value arrives.
 */
package app.transfer.data

import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class RecordSourceCollector(private val fragment: RecordListFragment) {

    suspend fun collect() {
        val viewModel = fragment.getViewModel()
        // Read once per collect call, so a later change of load type applies only when collect
        // runs again.
        val selector = fragment.loadType3

        val source = when (selector) {
            0 -> { // Sending (Sent records)
                viewModel.refreshing.asStateFlow()
            }
            1 -> { // Receiving
                viewModel.loadingMore.asStateFlow()
            }
            else -> {
                viewModel.refreshing.asStateFlow() // Other types fall back to sent
            }
        }

        source.collectLatest(RecordListRefresher(fragment, null) as suspend (Any?) -> Unit)
    }
}
