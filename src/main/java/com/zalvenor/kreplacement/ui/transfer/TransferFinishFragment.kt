/*
 * Shows the result screen after a transfer ends, with the load type choosing the button label, the
 * result text and which file list is loaded. initViews builds a ConcatAdapter of two
 * TransferAdapters around the feed-ad adapter. It then asks TransferViewModel to load either the
 * selected peers or the remaining import list, and clears the kept selection and the current peer.
 * initListeners needs the adapters built by initViews; it streams feed ads into the middle adapter
 * and runs TransferFinishLauncher on the view lifecycle scope.
 */
package com.zalvenor.kreplacement.ui.transfer

import app.adinit.AdRepositoryProvider
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvenor.kreplacement.databinding.FragmentTransferFinishBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.zalvenor.kreplacement.ui.main.MainViewModel
import com.zalvenor.kreplacement.ui.record.FeedAdAdapter
import app.transfer.TransferFinishLauncher
import delegate.PropertyDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import shared.FileViewModel
import util.bindClick
import util.getStatusBarHeight
import vm.TransferVm

class TransferFinishFragment : BaseFragment<FragmentTransferFinishBinding>() {

    companion object {
        @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(TransferFinishFragment::loadType)
        @JvmField val INSTANCE = this
        /**
         * Compared with loadType in initViews; any other value leaves actionLabel empty and the
         * cancel button text as inflated.
         */
        const val TYPE_EXPORT = 0
        const val TYPE_IMPORT = 1
        const val TYPE_SEND = 2
        const val TYPE_RECEIVE = 3
    }

    private val loadType: Int by PropertyDelegate
    @JvmField val loadTypeProperty = PropertyDelegate
    /**
     * Assigned in initViews; initListeners and the load callbacks use these, so they throw if
     * reached before initViews runs.
     */
    private lateinit var feedAdAdapter: FeedAdAdapter
    private lateinit var adapter1: TransferAdapter
    private lateinit var secondaryAdapter: TransferAdapter
    private lateinit var adapter: ConcatAdapter
    @JvmField val activityModel = inject<MainViewModel>()
    private val fileModel: FileViewModel by inject()
    @JvmField val transferViewModel = activityViewModel<TransferViewModel>()
    private var actionLabel = ""
    /**
     * Copied into tvTip once in initViews, so it must be set before the view is created to be
     * shown.
     */
    @JvmField var statusText = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransferFinishBinding {
        return FragmentTransferFinishBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.root.updatePadding(top = getStatusBarHeight(requireContext()))
        binding.btnBack.bindClick {
            requireActivity().finish()
        }
        binding.btnCancel.bindClick {
            requireActivity().finish()
        }

        adapter1 = TransferAdapter()
        feedAdAdapter = FeedAdAdapter(requireActivity())
        secondaryAdapter = TransferAdapter()
        // Rows appear as adapter1, then ads, then secondaryAdapter; only one of the two
        // TransferAdapters is filled, so export and send lists sit above the ads and import and
        // receive lists below.
        adapter = ConcatAdapter(
            adapter1,
            feedAdAdapter,
            secondaryAdapter
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val type = loadType

        binding.animationView.playAnimation()

        // For example, TYPE_SEND (2) relabels btnCancel and sets actionLabel to the send word,
        // which tvResult then shows followed by the fixed completion suffix.
        actionLabel = when (type) {
            TYPE_RECEIVE -> {
                binding.btnCancel.setText("我要发送")
                "接收"
            }

            TYPE_SEND -> {
                binding.btnCancel.setText("继续发送")
                "发送"
            }

            TYPE_IMPORT -> {
                binding.btnCancel.setText("返回首页")
                "导入"
            }

            TYPE_EXPORT -> {
                binding.btnCancel.setText("返回首页")
                "导出"
            }
            else -> ""
        }
        binding.tvResult.setText("${actionLabel}已完成")
        binding.tvTip.setText(statusText)
        // Export and send list the selected files; import and receive list the other set
        if (loadType == TYPE_EXPORT || loadType == TYPE_SEND) {
            // The callback submits the loaded transfers with counts built only from entries whose
            // success flag is true.
            transferViewModel.value.loadTransfers(fileModel.selectedPeers) {
                adapter1.submitTransfersWithProgress(it, slotCounts(fileModel.selectedPeers.filter { it.success }))
            }
        } else {
            transferViewModel.value.loadTransfers(fileModel.remainingImportList) {
                secondaryAdapter.submitTransfersWithProgress(it, slotCounts(fileModel.remainingImportList.filter { it.success }))
            }
        }
        fileModel.keepSelected.value = null
        // As the stop screen does, the peer is cleared: a new QR page waits for a new one.
        get<TransferVm>().currentPeer.value = null

        AdRepositoryProvider.showAd(14, requireActivity(), null, null)
    }

    override fun initListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view lifecycle scope is cancelled or the flow ends; each emission
            // replaces the ad rows between the two transfer lists.
            activityModel.value.feedAds.collect {
                feedAdAdapter.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(block = TransferFinishLauncher(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
