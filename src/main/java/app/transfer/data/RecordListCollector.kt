package app.transfer.data

import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class RecordListCollector(private val fragment: RecordListFragment) {

    suspend fun collect() {
        val rvCell = fragment.getViewModel().pagedRecords
        // collectLatest cancels work for an older list, so a newer emission during the delay skips
        // the second submit.
        rvCell.collectLatest { list ->
            // Load type 0 shows sent records, any other type received ones
            val filtered = list.filter { (it.isSend == (fragment.loadType3 == 0)) }
            if (filtered.isEmpty()) {
                fragment.adapter.addAdapter(fragment.emptyAdapter)
                // The stale rows go too: both adapters take the empty list.
                fragment.recordAdapter1.submitList(filtered)
                fragment.recordAdapter2.submitList(filtered)
            } else {
                fragment.adapter.removeAdapter(fragment.emptyAdapter)
                // The first two records go to the first adapter, the rest to the second
                fragment.recordAdapter1.submitList(filtered.take(2))
                delay(100)
                // Five records split two and three; two or fewer submit an empty list here.
                fragment.recordAdapter2.submitList(filtered.drop(2))
            }
        }
    }
}
