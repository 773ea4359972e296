/*
 * Runs a RecordFragmentLauncher block each time the fragment reaches CREATED, and cancels it when
 * the fragment drops below that state.
 */
package app.transfer.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(private val fragment: RecordListFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, RecordFragmentLauncher(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
