/*
 * Shows the progress screen of an outgoing transfer or export. It registers itself as the
 * TransferVm callback, then connects to the current peer. If there is no peer, it sends the user
 * back to MainActivity. loadType selects the button label, action word and stop-dialog text.
 * updateProgress, sendFile and refreshList are the callback entry points, and each moves its UI
 * work onto the main thread through lifecycleScope.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import args.PropertyDelegate
import callback.TransferCallback
import com.bumptech.glide.d_2
import com.zalvenor.kreplacement.databinding.FragmentTransferSendBinding
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.getStatusBarHeight
import util.singleClick
import vm.TransferRepository
import vm.TransferVm

class TransferSendFragment : BaseFragment<FragmentTransferSendBinding>() , TransferCallback {

    /**
     * The static dismissMessageDialog wrapper lets code outside the class close the dialog, since
     * the instance method is private.
     */
    companion object { @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(TransferSendFragment::loadType)
        @JvmStatic fun dismissMessageDialog(f: TransferSendFragment) = f.dismissMessageDialog() }

    private val transferRepository: TransferRepository by inject()
    /**
     * This one is fragment-scoped. lazyState below is the activity-scoped Lazy itself, shared with
     * other fragments of the same activity, and is read through .value.
     */
    private val mainViewModel: MainViewModel by viewModel()
    val viewModel: TransferVm by inject()
    @JvmField val lazyState = activityViewModel<TransferViewModel>()

    /**
     * Created near the end of initViews. dismissMessageDialog checks isInitialized because it can
     * be reached before that point.
     */
    lateinit var messageDialog: MessageConfirmDialog
    /**
     * Only 0 and 1 are handled below. Any other value leaves the button and dialog texts empty.
     */
    private val loadType: Int by PropertyDelegate
    @JvmField val loadTypeDelegate = PropertyDelegate
    @JvmField var actionText = ""
    private var dialogContent = ""
    private var buttonText = ""
    // 0 while exporting, 2 otherwise
    @JvmField var transferStatus = 0
    lateinit var adapter: TransferAdapter

    override fun initViews() {
        val root = binding.root
        root.setPadding(root.paddingLeft, getStatusBarHeight(requireContext()), root.paddingRight, root.paddingBottom)
        // The listener is attached before messageDialog exists. That works because a click can
        // only arrive after initViews has returned and the dialog has been built.
        binding.btnCancel.singleClick { messageDialog.show() }
        // Set before connect, so any callback raised while connecting already reaches this
        // fragment.
        viewModel.callback = this
        if (viewModel.currentPeer.value != null) {
            // The peer is passed on as its toString text.
            viewModel.connect(viewModel.currentPeer.value.toString())
        } else {
            // With no peer, the fragment starts MainActivity and finishes the host activity, so
            // this screen is abandoned.
            d_2.z(this, "连接异常", null, 14)
            startActivity(Intent(activity, MainActivity::class.java))
            requireActivity().finish()
        }
        adapter = TransferAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list shows viewModel.peers. refreshList redraws it all with notifyDataSetChanged
        // rather than per-row updates.
        adapter.submitTransfers(viewModel.peers)
        val type = loadType
        // For example, type 0 gives 0 and type 1 gives 2.
        transferStatus = if (type != 0) 2 else 0
        binding.lottieView.playAnimation()
        when (type) {
            0 -> {
                buttonText = "停止导出"
                actionText = "导出"
                dialogContent = "正在换机中，是否确定停止导出"
            }

            1 -> {
                buttonText = "取消发送"
                actionText = "发送"
                dialogContent = "正在发送文件，是否取消发送"
            }

            else -> actionText = ""
        }
        binding.btnCancel.text = buttonText
        // Confirming closes the dialog and sets the stop flag: the engine ends its loop on it and reports the stop.
        messageDialog = MessageConfirmDialog(requireContext()) { dismissMessageDialog(); viewModel.sendStopped = true }.apply {
            setConfirmText(buttonText)
            setTitle("提示")
            setContent(dialogContent)
        }
    }

    override fun initListeners() {
        // This is tied to the view lifecycle, so collection stops when the view is destroyed. The
        // sent items count up the rows; the back key's flag shows the stop dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            app.transfer.TransferSendStateCollector(this@TransferSendFragment).collect()
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransferSendBinding {
        return FragmentTransferSendBinding.inflate(inflater, container, false)
    }

    fun updateProgress(percent: String, fileTransferSpeed: Long, fileTransfer: Long, fileTransferProgress: Long) {
        // This uses the fragment's lifecycleScope, not the view's, and pins the work to Main
        // because the engine may call from a worker thread. The cast gives the helper the block
        // type that launch expects.
        lifecycleScope.launch(Dispatchers.Main, block = app.transfer.TransferSendProgressUpdater(this, percent, fileTransferSpeed, fileTransfer, fileTransferProgress, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun sendFile(currentFileName: String, total: String) {
        // Label updates run on Main for the same reason as updateProgress.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvFileName.text = currentFileName
            binding.tvProgress.text = total
        }
        // the engine's end report (size and time taken): the finish screen follows
        lifecycleScope.launch(Dispatchers.Main, block = app.transfer.TransferFinishNavigator(this, currentFileName, total, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun refreshList() {
        lifecycleScope.launch(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
        }
        // the engine reports a stop or an abort this way: the stop screen follows
        lifecycleScope.launch(Dispatchers.Main, block = app.transfer.TransferSendToStopNavigator(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    private fun dismissMessageDialog(){
        // Any exception from dismiss, such as the dialog's window already being gone, is ignored.
        try {
            if (::messageDialog.isInitialized && messageDialog.isShowing) {
                messageDialog.dismiss()
            }
        }catch (e:Exception){

        }
    }


}
