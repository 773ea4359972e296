/*
 * Shows transfer media in a four-column grid and turns the user's picks into selection changes on
 * the activity-scoped EditModeViewModel, tagged with this fragment's loadType. The fragment is its
 * own adapter callback: checking a media row adds or removes that file, and a folder row event
 * selects everything under that folder through the view model's resultMap. The select-all button
 * toggles every image that TransferViewModel extracts. Data reaches the adapter through
 * TransferImageLifecycleCollector, started in initListeners after initViews has created the
 * adapter.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.files.FileItemAdapter
import com.zalvenor.kreplacement.ui.main.BaseFragment
import delegate.PropertyDelegate
import app.files.AdapterCallback
import fileitem.FolderItem
import fileitem.ListItem
import app.files.TransferMediaItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import util.bindClick

class TransferImageFragment : BaseFragment<FragmentTransferMediaBinding>(),
    AdapterCallback {
    lateinit var adapter: FileItemAdapter
    /**
     * Passed unchanged to every addSelection, removeSelection and addAllSelection call made here.
     */
    val loadType: Int by PropertyDelegate
    val transferViewModel: TransferViewModel by activityViewModel()
    val editViewModel: EditModeViewModel by activityViewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransferMediaBinding {
        return FragmentTransferMediaBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        adapter = FileItemAdapter(this)
        binding.recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(requireContext(), 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // View types 11 and 12 take one column; every other row spans all four
            override fun getSpanSize(position: Int): Int {
                val itemViewType = adapter.getItemViewType(position)
                return if (itemViewType != 11 && itemViewType != 12) 4 else 1
            }

        }.apply {
            // Caching span indexes fits here because each span size depends only on the item's
            // view type.
            isSpanIndexCacheEnabled = true
            isSpanGroupIndexCacheEnabled = true
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.btnAll.bindClick { _ ->
            val imageItems = transferViewModel
                .extractImageItems()
            // Toggle rule: if every image is already selected, all are removed; otherwise all are
            // added, including ones already selected. An empty list makes all() true, and the loop
            // then does nothing.
            val allSelected = imageItems.all {
                editViewModel.getSelectionState(it.file)
            }
            imageItems.forEach {
                if (allSelected) {
                    editViewModel.removeSelection(it.file, loadType)
                } else {
                    editViewModel.addSelection(it.file, loadType)
                }
            }
        }
    }

    override fun initListeners() {
        // The image list, the selection and the folder marks are collected by
        // TransferImageLifecycleCollector's jobs (ImageFragmentLaunch).
        viewLifecycleOwner.lifecycleScope.launch { app.transfer.TransferImageLifecycleCollector(this@TransferImageFragment)() }
    }


    /**
     * Only TransferMediaItem rows change the selection; other ListItem types and null are ignored.
     */
    override fun onItemChecked(item: ListItem?, selected: Boolean) {
        if (item is TransferMediaItem) {
            val fileItem = item.file
            if (selected) {
                editViewModel.addSelection(fileItem, loadType)
            } else {
                editViewModel.removeSelection(fileItem, loadType)
            }
        }
    }

    /**
     * Only FolderItem rows are handled: the folder title and resultMap go to addAllSelection, with
     * from == 1 as the last flag, so any other from value passes false.
     */
    override fun onItemMoved(data: ListItem, from: Int) {
        if (data is FolderItem) {
            editViewModel.addAllSelection(
                data.title,
                transferViewModel.resultMap,
                loadType,
                from == 1
            )
        }
    }

}
