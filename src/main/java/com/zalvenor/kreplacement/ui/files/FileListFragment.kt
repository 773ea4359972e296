/*
 * Shows files in a four-column grid and forwards checkbox changes to the edit-mode view model. One
 * FileItemAdapter, with this fragment as its callback, drives the list, the span lookup and the
 * item decoration. onItemChecked adds or removes the checked file under loadType.
 */
package com.zalvenor.kreplacement.ui.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvenor.kreplacement.databinding.FragmentRecyclerViewBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import delegates.PropertyDelegate
import app.files.AdapterCallback
import fileitem.AdapterItem
import app.files.TransferMediaItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class FileListFragment : BaseFragment<FragmentRecyclerViewBinding>(), AdapterCallback {

    companion object

    private val loadType: Int by PropertyDelegate

    private lateinit var adapter: FileItemAdapter

    private val editModeViewModel: EditModeViewModel by viewModel()

    override fun initViews() {
        val adapter = FileItemAdapter(this)
        // Assign the field before the layout manager is set, because the span lookup reads the
        // field, not this local.
        this.adapter = adapter
        binding.recyclerView.adapter = adapter
        // With four spans, five type-11 items after one full-width row fill a row of four and then
        // start a second row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // rows of view type 11 take one of the four columns, all other rows the full width
                    return if (this@FileListFragment.adapter.getItemViewType(position) == 11) 1 else 4
                }
            }.apply {
                // Caching holds here because a position's span size depends only on its view type.
                isSpanIndexCacheEnabled = true
                isSpanGroupIndexCacheEnabled = true
            }
        }
        binding.recyclerView.addItemDecoration(FileItemDecoration(requireContext(), adapter))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun initListeners() {
    }

    override fun onItemMoved(data: AdapterItem, position: Int) {
    }

    override fun onItemChecked(data: AdapterItem?, isChecked: Boolean) {
        // Null data and any other item type are ignored.
        if (data is TransferMediaItem) {
            val fileItem = data.file

            if (isChecked) {
                editModeViewModel.addSelectedFile(fileItem, loadType)
            } else {
                editModeViewModel.removeSelectedFile(fileItem, loadType)
            }
        }
    }
}
