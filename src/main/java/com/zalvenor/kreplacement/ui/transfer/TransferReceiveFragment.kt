/*
 * Shows the progress of an import or receive session and lets the user stop it. initViews
 * registers this fragment as the shared TransferState's settings. It also derives maxCount and the
 * labels from loadType, builds a confirmation dialog whose confirm action cancels, and attaches
 * the progress list. initListeners runs TransferReceiveLaunchJob whenever the view is started.
 * When the engine reports a stop, onTransferStopped hands over to CancelTransferReceiveJob.
 * Cancelling from the button or the dialog goes through cancelReceive, which cancels through the
 * Wi-Fi Direct manager.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import args.FragmentArgument

import com.zalvenor.kreplacement.databinding.FragmentTransferReceiveBinding
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog
import com.zalvenor.kreplacement.ui.main.BaseFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.loading.LoadingController
import app.transfer.CancelTransferReceiveJob
import app.transfer.TransferReceiveLaunchJob

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import settings.TransferSettings

import app.transfer2.TransferState

import app.file.FileUtils
import util.setDebouncedClick
import util.statusBarHeight

import wifidirect.WifiDirectManager

class TransferReceiveFragment : BaseFragment<FragmentTransferReceiveBinding>(),
    TransferSettings {
    /**
     * The Lazy is public so code outside the class reaches the same activity-scoped instance that
     * the private activityViewModel delegate reads.
     */
    @JvmField val transferViewModel: Lazy<TransferActivityViewModel> = activityViewModel()
    private val activityViewModel by transferViewModel
    val transferState by inject<TransferState>()
    val viewModel: SharedViewModel by inject()
    /**
     * Set only in initViews; dismissMessageDialog checks isInitialized, so it may be called before
     * that.
     */
    lateinit var messageDialog: MessageConfirmDialog
    var maxCount: Int = 0
    @JvmField var hasSubmitted: Boolean = false
    lateinit var adapter: TransferAdapter
    @JvmField var sessionName: String = ""
    private var dialogMessage: String = ""
    private var cancelLabel: String = ""
    /**
     * Public Lazy for outside callers; the private wifiDirect delegate shares it, so the manager
     * is resolved once, at first use.
     */
    @JvmField val wifiController: Lazy<WifiDirectManager> = inject()
    private val wifiDirect by wifiController
    var loadType: Int by FragmentArgument
    @JvmField val loadTypeProperty = FragmentArgument
    @JvmField val loadTypeDelegate = FragmentArgument

    override fun initListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts the job each time the view reaches STARTED and cancels it
            // when the view drops below. The outer launch stays suspended until the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, TransferReceiveLaunchJob(this@TransferReceiveFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun initViews() {

        // Only the top padding changes, so the content starts below the status bar. The other
        // sides keep their layout values.
        binding.root.setPadding(
            binding.root.paddingLeft,
            requireContext().statusBarHeight,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        binding.btnCancel.setDebouncedClick {
            cancelReceive()
        }

        dialog = LoadingController(requireActivity())
        // The injected TransferState now reads its TransferSettings from this fragment.
        transferState.settings = this
        // The stop screen's type: 1 (import stopped) for loadType 0; any other value, including unknown ones, 3 (receive stopped).
        maxCount = if (loadType == 0) {
            1
        } else {
            3
        }

        // For example, loadType 1 sets the receive texts. sessionName goes into tvStatus, and
        // cancelLabel serves as both the button text and the dialog's confirm text.
        when (loadType) {
            0 -> {
                cancelLabel = "停止导入"
                dialogMessage = "正在换机中，是否确定停止导入"
                sessionName = "导入"

            }
            1 -> {
                cancelLabel = "取消接收"
                dialogMessage = "正在接收文件，是否取消接收"
                sessionName = "接收"

            }
            else -> sessionName = ""
        }
        binding.lottieAnimation.playAnimation()
        binding.tvStatus.setText("数据" + sessionName + "中")
        binding.btnCancel.setText(cancelLabel)
        // Confirming first dismisses the dialog, then cancels the session.
        val confirmDialog = MessageConfirmDialog(requireContext()) {
            dismissMessageDialog()
            cancelReceive()
        }
        confirmDialog.setConfirmText(cancelLabel)
        confirmDialog.setTitleText("提示")
        confirmDialog.setContentText(dialogMessage)
        messageDialog = confirmDialog
        adapter = TransferAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransferReceiveBinding = FragmentTransferReceiveBinding.inflate(inflater, container, false)

    private fun cancelReceive() {
        FileUtils.rootPath
        wifiDirect.cancel(null)
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    private fun dismissMessageDialog() {
        // Any exception from the check or the dismissal is caught and not rethrown, so callers
        // carry on.
        try {
            if (::messageDialog.isInitialized && messageDialog.isShowing) {
                messageDialog.dismiss()
            }
        } catch (ex: Exception) {
            FileUtils.rootPath
        }
    }

    /** The engine's report that the receive ended stopped or failed: the stop screen follows. */
    fun onTransferStopped() {
        // The job runs on the main dispatcher in the fragment's lifecycle scope and is cancelled
        // if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = CancelTransferReceiveJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /**
         * A static entry point to the private dialog dismissal, callable with any instance of this
         * fragment.
         */
        @JvmStatic fun resetState(fragment: TransferReceiveFragment) = fragment.dismissMessageDialog()
        @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(TransferReceiveFragment::loadType)
        fun newInstance(
            loadType: Int
        ) = TransferReceiveFragment().apply {
            this.loadType = loadType
        }
    }

}
