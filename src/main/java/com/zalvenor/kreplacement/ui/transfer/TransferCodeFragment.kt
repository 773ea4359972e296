/*
 * Shows a QR code that another device scans to connect, and sets the page's texts and buttons from
 * the loadType argument. DeviceCollectJob runs on the view's lifecycle scope, and connectDevice
 * forwards a P2pDevice to showQrCode. The QR payload is built from this phone's name, the device's
 * MAC address and a port, serialized with the view model's Gson. It is then encrypted with a key
 * read from Koin properties. The two lazies come from the same CodeLazyProvider class, told apart
 * by index 0 or 1.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import args.ArgumentDelegate
import com.bumptech.glide.d_2
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.databinding.FragmentTransferCodeBinding
import com.zalvenor.kreplacement.p2p.P2pDevice
import com.zalvenor.kreplacement.ui.main.BaseFragment
import org.koin.core.context.GlobalContext
import ext.dp2px
import ext.encrypt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import qrcode.QrCodeInfo
import transferlambdas.CodeClickHandler
import transferlambdas.CodeLazyProvider
import transferlambdas.DeviceCollectJob
import util.DeviceUtils
import app.file.ViewUtils
import kotlin.LazyThreadSafetyMode

class TransferCodeFragment : BaseFragment<FragmentTransferCodeBinding>() {
    val transferViewModel: TransferViewModel by activityViewModel()
    /**
     * SYNCHRONIZED lets only one thread run the initializer, and every later read returns that
     * first value.
     */
    @JvmField val appLabel: Lazy<wifidirect.WifiDirectManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CodeLazyProvider(this, 0))
    @JvmField val sessionName: Lazy<app.transfer2.TransferState> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CodeLazyProvider(this, 1))
    /**
     * Read once when the fragment is constructed; a missing "codeKey" property makes the cast
     * throw there.
     */
    private val codeKey = GlobalContext.get().getProperty<String>("codeKey") as String
    val loadType: Int by ArgumentDelegate
    /**
     * Exposes the same delegate object that backs loadType.
     */
    @JvmField val loadTypeDelegate = ArgumentDelegate

    fun showQrCode(
        device: P2pDevice?,
        port: Int,
    ) {
        // A null device leaves whatever image the view already shows.
        if (device != null) {
            val deviceName = DeviceUtils.getDeviceName()
            val qrCodeInfo = QrCodeInfo(deviceName, device.macAddress, port)
            // The QR bitmap is square, 200dp on each side converted to pixels.
            val size = dp2px(this, 200)
            // the QR code carries the connection info as JSON encrypted with the code key
            val bitmap: Bitmap? = d_2.createQRCode(
                size,
                encrypt(transferViewModel.gson.toJson(qrCodeInfo), codeKey)
            )
            // A null bitmap clears the image view.
            binding.ivQrCode.setImageBitmap(bitmap)
        }

    }

    override fun initListeners() {
        // the collector is a compiled suspend lambda, started on the view's lifecycle scope
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(
            block = DeviceCollectJob(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun initViews() {
        binding.run {
            // Top padding becomes the status bar height so the content starts below it, while the
            // other paddings are kept.
            layoutContent.setPadding(
                layoutContent.paddingLeft,
                ViewUtils.getStatusBarHeight(
                    requireContext()
                ),
                layoutContent.paddingRight,
                layoutContent.paddingBottom,
            )

            // All three buttons use CodeClickHandler, told apart only by the second argument 0, 1
            // or 2.
            ViewUtils.setOnClick(btnBack, CodeClickHandler(this@TransferCodeFragment, 0))

            ViewUtils.setOnClick(btnInstall, CodeClickHandler(this@TransferCodeFragment, 1))

            ViewUtils.setOnClick(btnRefresh, CodeClickHandler(this@TransferCodeFragment, 2))

            // Only 0 picks the first title and tip; every other value takes the else branch.
            if (loadType == 0) {
                tvTitle.text = "旧手机发送"
                tvTip.text = "对方打开“${resources.getString(R.string.app_name)}“，选择”我是新设备”"
            } else {
                tvTitle.text = "发送文件"
                tvTip.text = "对方打开“${resources.getString(R.string.app_name)}“，选择”我要接收”"
            }
            tvPrompt.text = "另一台设备没有安装" + resources.getString(R.string.app_name) + "?"
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransferCodeBinding {
        return FragmentTransferCodeBinding.inflate(inflater, container, false)
    }

    /**
     * Holds the KProperty of loadType.
     */
    companion object { @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(TransferCodeFragment::loadType)
        /** P2pDeviceHandlerJob's call: the QR code of this phone's Wi-Fi Direct identity and the load type. */
        @JvmStatic fun connectDevice(fragment: TransferCodeFragment, device: P2pDevice?, loadType: Int) = fragment.showQrCode(device, loadType) }

}
