/*
 * Handles clicks on the media selection screen by the type fixed at construction. Type 0 clears or
 * flattens the selection, depending on whether the list is expanded. Type 1 closes the screen. Any
 * other type sends the selected files to the change view model and then closes.
 */
package app.change.continuations

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeMediaClickListener(
    private val fragment: ChangeMediaFragment,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                val viewModel = fragment.expendViewModel
                // The adapter list is read here on the click thread, so the background job works
                // on the rows shown at the moment of the click.
                val currentItems = fragment.adapter.currentList
                if (viewModel.expanded) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        ClearSelectionJob(viewModel).run()
                    }
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        FlattenSelectionJob(viewModel, currentItems).run()
                    }
                }
            }

            1 -> {
                fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            }

            else -> {
                val targetTabId = fragment.changeViewModel
                // Group rows are dropped. Each remaining item must carry a non-null fileItem, or
                // the mapping below throws on the click thread.
                val selectedItems = fragment.expendViewModel.triggerSource.value
                    .filter { !it.isGroup }

                val fileItems = selectedItems.map { item ->
                    item.fileItem!!
                }

                val loadType = fragment.loadType2

                // This runs in the change view model's scope so it outlives this fragment, which
                // is popped right after launching.
                targetTabId.viewModelScope.launch(Dispatchers.IO) {
                    UpdateTabSelectionContinuation(
                        viewModel = targetTabId,
                        loadType = loadType,
                        fileItems = fileItems
                    ).run()
                }

                fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            }
        }
    }
}
