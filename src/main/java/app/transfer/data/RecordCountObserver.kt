/*
 * Sends each selectionState value to a FeedAdToggleCollector, and collectLatest cancels a handler
 * still running when a newer value arrives.
 */
package app.transfer.data

import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.flow.collectLatest

class RecordCountObserver(private val fragment: RecordListFragment) {

    suspend fun collect() {
        val flow = fragment.getViewModel().selectionState
        flow.collectLatest(FeedAdToggleCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
