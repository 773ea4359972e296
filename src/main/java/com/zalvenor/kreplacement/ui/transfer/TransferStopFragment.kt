/*
 * Final screen after a send, export, import or receive is stopped. loadType picks the status line
 * and is passed to the result adapter. The list shows feed-ad rows above the result rows. Setup
 * clears the shared current peer and requests an ad. Back finishes the activity, while cancel
 * restarts MainActivity first.
 */
package com.zalvenor.kreplacement.ui.transfer

import app.adinit.AdRepositoryProvider
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.transfer.TransferStopLauncher
import args.PropertyDelegate
import com.zalvenor.kreplacement.databinding.FragmentTransferStopBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.main.MainViewModel
import com.zalvenor.kreplacement.ui.record.FeedAdAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.getStatusBarHeight
import util.singleClick
import vm.TransferRepository
import vm.TransferVm

class TransferStopFragment : BaseFragment<FragmentTransferStopBinding>() {

    companion object { @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(TransferStopFragment::loadType)
        /**
         * INSTANCE points to the companion object itself.
         */
        @JvmField val INSTANCE = this }

    private val transferRepository: TransferRepository by inject()
    /**
     * These fields hold Lazy delegates, not values, so code reads them through .value.
     * transferViewModel is scoped to the host activity.
     */
    @JvmField val viewModel = inject<TransferVm>()
    @JvmField val activityModel = viewModel<MainViewModel>()
    @JvmField val transferViewModel = activityViewModel<TransferViewModel>()
    private var statusText = ""
    val loadType: Int by PropertyDelegate
    @JvmField val loadTypeDelegate = PropertyDelegate
    lateinit var resultAdapter: TransferResultAdapter
    private lateinit var adapter: ConcatAdapter

    override fun initViews() {
        val root = binding.root
        root.setPadding(root.paddingLeft, getStatusBarHeight(requireContext()), root.paddingRight, root.paddingBottom)
        binding.btnBack.singleClick { requireActivity().finish() }
        binding.btnCancel.singleClick {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        // The adapter gets loadType so its rows can differ by transfer direction.
        resultAdapter = TransferResultAdapter(loadType)
        // ConcatAdapter lists every ad row first and every result row after it.
        adapter = ConcatAdapter(
            FeedAdAdapter(requireActivity()),
            resultAdapter
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // 0 is export, 1 import, 2 send cancelled and 3 receive stopped. Other values leave the
        // status blank.
        when (loadType) {
            0 -> statusText = "导出已停止"
            1 -> statusText = "导入已停止"
            2 -> statusText = "文件发送已取消"
            3 -> statusText = "文件接收已停止"
            else -> statusText = ""
        }
        binding.tvStatus.text = statusText
        // Clearing the peer means a later TransferSendFragment finds none and returns to
        // MainActivity instead of connecting.
        viewModel.value.currentPeer.value = null
        AdRepositoryProvider.showAd(14, requireActivity(), null, null)
    }

    override fun initListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission of transferState redraws all result rows. Collection ends when the
            // view is destroyed.
            viewModel.value.transferState.collect {
                resultAdapter.notifyDataSetChanged()
            }
        }
        // This runs as a second coroutine in the same view-bound scope, alongside the collector
        // above.
        viewLifecycleOwner.lifecycleScope.launch(block = TransferStopLauncher(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransferStopBinding {
        return FragmentTransferStopBinding.inflate(inflater, container, false)
    }

}
