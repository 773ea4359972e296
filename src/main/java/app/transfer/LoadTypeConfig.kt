package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveActivity
import com.zalvenor.kreplacement.ui.transfer.TransferSendActivity

/** The companions of the transfer pages: id 0 the QR code page, 7 receiving, 10 sending. */
class LoadTypeConfig(id: Int, kind: Int) : TransferCompanion(
    when (id) {
        0 -> TransferCodeActivity::class.java
        7 -> TransferReceiveActivity::class.java
        else -> TransferSendActivity::class.java
    }
)
