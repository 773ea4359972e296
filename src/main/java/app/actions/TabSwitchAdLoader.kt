package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TabSwitchAdLoader(val model: TabSwitchInsertAdViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val currentStateFlow = ProcessLifecycleOwner.get().lifecycle.currentStateFlow
        // STARTED and RESUMED both pass the check, so a single move to the foreground can reach
        // the ad load twice.
        currentStateFlow.collect { state ->
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                model.loadInterActionAd()
            }
        }
    }
}
