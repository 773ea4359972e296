package app.files

import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** All folder groups of the image page marked (every image selected) or none (selection cleared). */
class SelectAllUpdate(
    private val model: EditModeViewModel,
    private val selected: Boolean,
    private val groups: Map<*, *>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.selectedGroups.value = if (selected) groups.keys.map { it.toString() }.toSet() else emptySet()
    }
}

/** One folder group marked or unmarked, as its images' selection says. */
class GroupCheckedUpdater(
    private val model: EditModeViewModel,
    private val group: String,
    private val checked: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.selectedGroups.update { if (checked) it + group else it - group }
    }
}
