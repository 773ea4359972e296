/*
 * Shows a four-column grid of items from an ApkAdapter with an alphabet side bar that jumps to
 * letter headers. AppListCollectJob is launched on the view's lifecycle scope and feeds the list.
 * The transfer and edit-mode view models are activity-scoped, so other fragments of the same
 * activity share their state. initViews must run before any letter touch or layout pass, because
 * both read the lateinit adapter it assigns.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.apkinfo.GroupItem
import args.ArgumentDelegate
import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding
import com.zalvenor.kreplacement.ui.app.ApkAdapter
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.BaseFragment
import ext.dp2px
import handlers.ViewClickHandler
import indexbar.OnIndexTouchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import transferlambdas.ApkItemClickHandler
import transferlambdas.AppListCollectJob
import transferlambdas.IndexLetters
import app.file.ViewUtils

class TransferAppFragment : BaseFragment<FragmentTransferContactsBinding>(), OnIndexTouchListener {
    val transferViewModel: TransferViewModel by activityViewModel()
    val editModeViewModel: EditModeViewModel by activityViewModel()
    val loadType: Int by ArgumentDelegate
    /**
     * Assigned in initViews; onLetterSelected and the span lookup throw if they run before that.
     */
    lateinit var adapter: ApkAdapter
    private val indexLetters by lazy(IndexLetters.FOR_APPS)


    override fun setSideHintShown(show: Boolean) {
        // Only hides the bubble; onLetterSelected is what shows it, so a true argument changes
        // nothing here.
        if (!show) binding.sideHint.visibility = View.GONE
    }

    override fun onLetterSelected(offset: Float, letter: String?) {
        // Linear search for the first GroupItem whose title equals the letter, giving -1 when no
        // header matches.
        val position = this.adapter.currentList.indexOfFirst {
            it is GroupItem && it.title == letter
        }

        // With no matching header the list stays where it is, but the hint bubble below is still
        // shown.
        if (position >= 0) {
            (binding.recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(position, 0)
        }

        binding.sideHint.run {
            // Lifts the bubble 33dp above the touch point, e.g. offset 300px at density 2 gives
            // 300 - 66 = 234px.
            translationY = offset - dp2px(this@TransferAppFragment, 33)
            text = letter
            visibility = View.VISIBLE
        }
    }

    override fun initListeners() {
        // the collector is a compiled suspend lambda, started on the view's lifecycle scope
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(
            block = AppListCollectJob(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun initViews() {
        ViewUtils.setOnClick(binding.btnAll, ViewClickHandler(this, 17))

        this.adapter = ApkAdapter(
            requireContext(),
            ApkItemClickHandler(this)
        )
        binding.recyclerView.adapter = this.adapter

        val gridLayoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // view types 11 and 12 take one column, every other row spans the whole grid
                override fun getSpanSize(position: Int): Int {
                    return when (this@TransferAppFragment.adapter.getItemViewType(position)) {
                        // A row of four one-column items fills the grid, while any other view type
                        // takes a full row of 4 spans.
                        11, 12 -> 1
                        else -> 4
                    }
                }
            }.apply {
                // Cached span positions speed up long lists, and GridLayoutManager clears these
                // caches when the adapter data changes.
                isSpanIndexCacheEnabled = true
                isSpanGroupIndexCacheEnabled = true
            }
        }

        binding.recyclerView.layoutManager = gridLayoutManager

        binding.sideBar.setLetters(indexLetters)
        // Touches on the side bar come back through onLetterSelected and setSideHintShown.
        binding.sideBar.listener = this
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentTransferContactsBinding.inflate(inflater, container, false)
    }

    companion object

}
