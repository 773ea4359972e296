/*
 * Acts as one callback whose behaviour is fixed by type at construction. Type 0 takes a list and
 * starts a contacts-update job on the view lifecycle scope. Any other type handles a view click: 1
 * sets the selection from the adapter's current list, 2 pops the back stack, 3 deletes the
 * selected items and then pops, and anything else toggles the sort order and reloads.
 */
package app.change.continuations

import android.view.View
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeContactsActions(
    private val f: ChangeContactsFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Type 0 is the only branch that expects a list; every other type casts the
                // argument to View, so passing the wrong kind throws ClassCastException.
                val i = p1 as List<Any?>
                f.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main, block = UpdateContactsListJob(f, i, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> handleClick(p1 as View)
        }
    }

    fun handleClick(p1: View) {
        when (type) {
            1 -> {
                val contactsAdapter = f.editModeViewModel()
                contactsAdapter.setSelection(
                    4,
                    f.adapter.currentList
                )
            }
            2 -> f.requireActivity().supportFragmentManager.popBackStackImmediate()
            3 -> {
                val value = f.changeViewModel.value as com.zalvenor.kreplacement.ui.change.ChangeViewModel
                val list = f.editModeViewModel().getSelectedItems().value.toList()
                // toList copies the current selection, so the IO delete job works on a snapshot;
                // the back stack is popped right after launching, without waiting for the
                // deletion.
                value.viewModelScope.launch(Dispatchers.IO, block = DeleteSelectedJob(value, list))
                f.requireActivity().supportFragmentManager.popBackStackImmediate()
            }
            else -> {
                // Flipping initialLoad picks which sort icon is shown; reversing gives submitList
                // a new list instance to diff, and contacts are then reloaded on IO.
                f.initialLoad = !f.initialLoad
                val binding = (f.binding as FragmentSelectApkBinding)
                val imageRes =
                    if (f.initialLoad) 2131165500 else 2131165499
                binding.ivSort.setImageResource(imageRes)

                val adapter = f.adapter
                adapter.submitList(adapter.currentList.reversed())

                val viewLifecycleOwner = f.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = LoadContactsJob(f))
            }
        }
    }

}
