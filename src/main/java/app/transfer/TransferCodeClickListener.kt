/*
 * Click handler for TransferCodeFragment picked by index: 0 shuts the session down and finishes
 * the host activity, 1 opens InstallActivity, and any other index shows the QR code for this
 * device.
 */
package app.transfer

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.transfer.InstallActivity
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment

class TransferCodeClickListener(private val fragment: TransferCodeFragment, private val caseIndex: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (caseIndex) {
            0 -> {
                val value = fragment.sessionName.value
                // Closing the listen socket and its job is best effort.
                try {
                    // Safe calls skip a null socket or job; if close throws, cancel is not
                    // reached.
                    value.listenSocket?.close()
                    value.resultFlow?.cancel(null)
                } catch (e: Exception) {
                    val tag = util.LogConfig.tag
                }
                // release runs after the catch, so it happens even when closing failed.
                fragment.appLabel.value.release()
                fragment.requireActivity().finish()
            }
            1 -> fragment.startActivity(Intent(fragment.activity, InstallActivity::class.java))
            else -> fragment.showQrCode(fragment.appLabel.value.thisDevice.value, fragment.loadType)
        }
    }
}
