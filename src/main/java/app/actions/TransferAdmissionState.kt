package app.actions

import app.transfer.ReceiveCardInfo
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.WeakHashMap

/** The cards a receive screen has admitted; [changes] counts each change of the list. */
class TransferAdmissionState {
    val fileList = ArrayList<ReceiveCardInfo<*>>()
    val changes = MutableStateFlow(0)

    fun notifyFilesChanged() {
        changes.value = changes.value + 1
    }
}

private val admissionStates = WeakHashMap<TransferReceiveFragment, TransferAdmissionState>()

/** The receive screen's admitted cards, one list per screen. */
fun TransferReceiveFragment.getTransferAdmissionState(): TransferAdmissionState =
    synchronized(admissionStates) { admissionStates.getOrPut(this) { TransferAdmissionState() } }
