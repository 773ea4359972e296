/*
 * Collects the app process's lifecycle state flow and hands each state to a TabSwitchCollector
 * built with the view model. Because collectLatest is used, a collector run still in progress is
 * cancelled when a newer state arrives. A StateFlow never completes, so load suspends until the
 * calling coroutine is cancelled.
 */
package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TabSwitchAdLoader(val model: TabSwitchInsertAdViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored and invoke just delegates to load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val currentStateFlow = ProcessLifecycleOwner.get().lifecycle.currentStateFlow
        // Each state of the app's process goes to TabSwitchCollector, which acts on RESUMED.
        @Suppress("UNCHECKED_CAST")
        currentStateFlow.collectLatest(TabSwitchCollector(model, null) as suspend (Lifecycle.State) -> Unit)
    }
}
