/*
 * Collects the view model's primarySize flow into FileCountUpdater with collectLatest, so a new
 * value cancels the handling of the previous one if it is still running.
 */
package app.files

import com.zalvenor.kreplacement.ui.files.FileListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EditModeCountFlowCollector(private val activity: FileListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.value.primarySize.collectLatest(FileCountUpdater(activity, null) as suspend (Any?) -> Unit)
    }
}
