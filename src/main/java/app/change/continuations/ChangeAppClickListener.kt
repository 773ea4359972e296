/*
 * Handles clicks on the app selection screen, with the action chosen by the type fixed at
 * construction. Types 0 and 1 act directly on the fragment. Type 2 hands the chosen items to the
 * change view model and closes the screen. Any other type switches the view mode and schedules a
 * refresh through ChangeAppDelayedLoad.
 */
package app.change.continuations

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeAppClickListener(
    private val fragment: ChangeAppFragment,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                fragment.editModeViewModel.setAll(
                    0,
                    fragment.adapter.currentList
                )
            }

            1 -> {
                fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            }

            2 -> {
                val targetTabId = fragment.changeViewModel.value as com.zalvenor.kreplacement.ui.change.ChangeViewModel
                // The selection is copied before launching, so later edits to it cannot reach the
                // background job.
                val selectedItems = fragment.editModeViewModel.items.value.toList()

                // This runs in the view model's scope rather than the fragment's, so the work
                // keeps going after the pop below removes this screen.
                targetTabId.viewModelScope.launch(Dispatchers.IO) {
                    SelectMediaItemsContinuation(
                        viewModel = targetTabId,
                        selectedItems = selectedItems
                    ).run()
                }
                fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            }

            else -> {
                fragment.initialLoad = !fragment.initialLoad
                val binding = fragment.binding as FragmentSelectApkBinding
                val iconRes = if (fragment.initialLoad) R.drawable.grid_view else R.drawable.list_view
                binding.ivViewMode.setImageResource(iconRes)

                val list = fragment.adapter.currentList
                // A copy is submitted because ListAdapter skips a submit of the list instance it
                // already holds.
                fragment.adapter.submitList(list.toMutableList())

                val owner = fragment.viewLifecycleOwner
                // This is tied to the view lifecycle, so the delayed refresh is cancelled if the
                // view is destroyed first.
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    ChangeAppDelayedLoad(fragment).run()
                }
            }
        }
    }
}
