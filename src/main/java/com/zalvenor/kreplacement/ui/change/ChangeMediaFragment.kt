/*
 * Hosts the selection screen for one media kind, shown in a four-column grid through
 * ChangeImageExpendAdapter. The kind's current list is copied from the activity-scoped
 * ChangeViewModel into ExpendViewModel. initViews sets up the loading dialog, adapter, grid and
 * button handlers. initListeners then runs the MediaLifecycleCoroutine setups inside the view
 * lifecycle scope.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.change.continuations.ChangeMediaClickListener
import app.change.continuations.MediaExpandHelper
import app.change.continuations.MediaLifecycleCoroutine
import com.zalvenor.kreplacement.databinding.FragmentSelectMediaBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import delegate.PropertyDelegate
import kotlinx.coroutines.launch
import app.loading.LoadingController
import util.singleClick

class ChangeMediaFragment : BaseFragment<FragmentSelectMediaBinding>() {

    /**
     * Kind 1 to 4 (image, video, audio, document); newInstance stores it under the "loadType"
     * argument key.
     */
    private val loadType: Int by PropertyDelegate
    val changeViewModel: ChangeViewModel by activityViewModels()
    val expendViewModel: ExpendViewModel by viewModels()
    @JvmField val selectedMedia = mutableListOf<Any>()
    @JvmField var loadTypeValue = 0
    lateinit var adapter: ChangeImageExpendAdapter
    @JvmField var typeName = ""
    val adapterCallback: MediaExpandHelper = MediaExpandHelper(this)

    override
    fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSelectMediaBinding {
        return FragmentSelectMediaBinding.inflate(inflater, parent, false)
    }

    override
    fun initViews() {
        dialog = LoadingController(requireActivity())
        // Reads the flow's current value once and copies it, so later emissions do not change this
        // snapshot.
        val cloneMediaList = changeViewModel.flowForTab(loadType).value.let { data ->
            data.toList()
        }
        expendViewModel.buildItem(cloneMediaList)
        // loadType also serves as childViewType, which picks the holder kind for every non-parent
        // row.
        adapter = ChangeImageExpendAdapter(requireContext(), adapterCallback, loadType)
        binding.rvMedia.adapter = adapter
        val layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                init {
                    isSpanIndexCacheEnabled = true
                    isSpanGroupIndexCacheEnabled = true
                }

                // Image and video cells take 1 of the 4 spans, while parents (type 10) and audio
                // or document rows fill a whole row. Caching holds because the size depends only
                // on the view type at each position.
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        1, 2 -> 1      // 图片和视频占1格
                        else -> 4      // 父项及其他类型占满一行
                    }
                }
            }
        }
        // 设置 RecyclerView 的布局管理器
        binding.rvMedia.layoutManager = layoutManager
        // 设置点击事件
        arrayOf(
            binding.btnAll,  // 全选按钮
            binding.btnBack, // 返回按钮
            binding.btnNext // 下一步按钮
        ).forEachIndexed { index, view ->
            view.singleClick(ChangeMediaClickListener(this, index))

        }
        dialog.showMessage("加载中")
        // Display label for the kind; an unknown type gets an empty label.
        typeName = when (loadType) {
            1 -> "图片"
            2 -> "视频"
            3 -> "音频"
            4 -> "文档"
            else -> ""
        }


    }


    override
    fun initListeners() {
        // The work is bound to the view lifecycle and is cancelled when the view is destroyed. The
        // four setups run in the order written.
        viewLifecycleOwner.lifecycleScope.launch {
            MediaLifecycleCoroutine(owner = this@ChangeMediaFragment).apply {
                setupMediaLoadObservers()
                setupExpendListObserver()
                setupActivityResultLauncher()
                setupChildItemsJob()
            }
        }
    }

    companion object {
        /**
         * Puts the kind into the arguments bundle before the fragment is attached.
         */
        @JvmStatic fun newInstance(loadType: Int) = ChangeMediaFragment().apply { arguments = android.os.Bundle().apply { putInt("loadType", loadType) } }
    }
}
