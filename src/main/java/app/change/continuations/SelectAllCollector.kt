/*
 * Streams the view model's countFlow into a SelectAllUpdateJob, one call per emitted list.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.SelectAllFragment
import kotlinx.coroutines.flow.collectLatest

class SelectAllCollector(val selectAllFragment: SelectAllFragment) {

    suspend fun collect(){
        val selectAllViewModel = SelectAllFragment.getViewModel(selectAllFragment)
        // collectLatest cancels an unfinished job call when a newer list arrives.
        selectAllViewModel.countFlow.collectLatest(
            SelectAllUpdateJob(selectAllFragment, null) as suspend (List<app.file.FileTypeItem>) -> Unit
        )
    }
}
