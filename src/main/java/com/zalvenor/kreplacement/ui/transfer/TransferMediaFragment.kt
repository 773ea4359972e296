/*
 * Shows the media items for one load type in a grid and feeds the user's check marks into a
 * selection shared across the activity. initViews attaches a FileItemAdapter that reports back to
 * this fragment, on a four-column grid where only view types 11 and 12 take a single column.
 * initListeners starts a collector that receives this fragment and runs for the life of the
 * current view. Each check or uncheck of a TransferMediaItem goes to the activity-scoped
 * EditModeViewModel together with loadType, so newInstance must set loadType before these
 * callbacks run.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import args.FragmentArgument

import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.files.FileItemAdapter
import com.zalvenor.kreplacement.ui.main.BaseFragment

import app.files.AdapterCallback
import items.AdapterItem
import app.files.TransferMediaItem

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import util.setDebouncedClick

class TransferMediaFragment : BaseFragment<FragmentTransferMediaBinding>(), AdapterCallback {

    var loadType: Int by FragmentArgument
    lateinit var adapter: FileItemAdapter
    val activityViewModel by activityViewModel<TransferActivityViewModel>()
    val editModeViewModel by activityViewModel<EditModeViewModel>()

    override fun onItemChecked(item: AdapterItem, checked: Boolean) {
        // Items of any other type are ignored, so only TransferMediaItem rows change the
        // selection.
        if (item is TransferMediaItem) {
            val file = item.file
            if (checked) {
                editModeViewModel.addSelected(file, loadType)
            } else {
                editModeViewModel.removeSelected(file, loadType)
            }
        }
    }

    override fun initListeners() {
        // The view lifecycle scope cancels this collection when the current view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { app.transfer.TransferMediaLifecycleCollector(this@TransferMediaFragment).collect() }
    }

    override fun initViews() {
        adapter = FileItemAdapter(this)
        binding.recyclerView.adapter = adapter
        val gridlayoutmanager = GridLayoutManager(requireContext(), 4)
        gridlayoutmanager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                val itemViewType = adapter.getItemViewType(i)
                // View types 11 and 12 are grid cells; every other type spans the full row
                return if (itemViewType == 11 || itemViewType == 12) {
                    1
                } else {
                    // 4 equals the span count passed to the GridLayoutManager, so these rows fill
                    // the whole width; changing the column count means changing both numbers.
                    4
                }
            }
        }
        // Caching lets the layout manager skip recomputing span positions from the start of the
        // list; this holds only while getSpanSize depends on nothing but the view type at a
        // position.
        gridlayoutmanager.spanSizeLookup.setSpanIndexCacheEnabled(true)
        gridlayoutmanager.spanSizeLookup.setSpanGroupIndexCacheEnabled(true)
        binding.recyclerView.layoutManager = gridlayoutmanager
        // Clicks are debounced before they reach DispatchLambda, which receives this fragment.
        binding.btnAll.setDebouncedClick(app.dispatch.DispatchLambda(this, 19))
    }

    /**
     * Moves are not acted on; the selection changes only through onItemChecked.
     */
    override fun onItemMoved(data: AdapterItem, position: Int) {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FragmentTransferMediaBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance(
            loadType: Int
        ) = TransferMediaFragment().apply {
            this.loadType = loadType
        }
    }

}
