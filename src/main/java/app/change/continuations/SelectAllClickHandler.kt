/*
 * Dispatches clicks on the select-all screen by kind. Kind 0 toggles selection across tabs, kind 1
 * closes the host activity, and any other kind shows a fixed message and starts
 * CollectMediaItemsJob. Background work is launched on the ChangeViewModel's viewModelScope with
 * the IO dispatcher, so it keeps running after the fragment's view is gone, until the view model
 * is cleared.
 */
package app.change.continuations

import android.view.View
import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.change.SelectAllFragment

class SelectAllClickHandler(
    private val fragment: SelectAllFragment,
    private val kind: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    public override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val binding = fragment.binding
                // Selection state is read from the button label. Only an exact match with the
                // fixed text takes the deselect path, so any change to that label elsewhere flips
                // this branch.
                val isAllChecked =
                    binding!!.btnAll.text == "\u53d6\u6d88\u5168\u9009"

                if (isAllChecked) {
                    // This cast throws ClassCastException if the fragment's view model is not a
                    // ChangeViewModel.
                    val viewModel = fragment.viewModel.value as ChangeViewModel
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = DeselectAllTabsContinuation(viewModel)
                    )
                } else {
                    val viewModel = fragment.viewModel.value as ChangeViewModel
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SelectAllTabsContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            1 -> {
                fragment.requireActivity().finish()
            }
            else -> {
                fragment.dialog.showMessage("\u6587\u4ef6\u6253\u5305\u4e2d")

                val viewModel = fragment.viewModel.value as ChangeViewModel
                // The context is read on the main thread before the IO job starts. requireContext
                // throws IllegalStateException if the fragment is already detached.
                val context = fragment.requireContext()
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = CollectMediaItemsJob(viewModel, PackCallback(fragment, 1), context, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
