/*
 * Collects the view model's secondarySize flow into EditModeCollector with collectLatest, so only
 * the newest value's handling runs to completion.
 */
package app.files

import com.zalvenor.kreplacement.ui.files.FileListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EditModeSizeFlowCollector(private val activity: FileListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.value.secondarySize.collectLatest(EditModeCollector(activity))
    }
}
