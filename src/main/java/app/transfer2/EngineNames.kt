package app.transfer2

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import org.koin.core.context.GlobalContext
import wifidirect.WifiDirectManager

/** The screens' engine interfaces and the Wi-Fi Direct manager, under the names this package uses. */
typealias TransferCallback = app.callback.TransferCallback
typealias TransferSettings = app.callback.TransferSettings
typealias WifiDirectController = WifiDirectManager

/** The sending screen's reports, reached through its engine interface. */
fun TransferCallback.refreshList() = (this as TransferSendFragment).refreshList()

fun TransferCallback.updateProgress(percent: String, speed: Long, sent: Long, remaining: Long) =
    (this as TransferSendFragment).updateProgress(percent, speed, sent, remaining)

fun TransferCallback.sendFile(size: String, duration: String) = (this as TransferSendFragment).sendFile(size, duration)

/** The receiving screen's Wi-Fi Direct manager (the Koin single it injects). */
val TransferReceiveFragment.wifiController: Lazy<WifiDirectManager>
    get() = lazyOf(GlobalContext.get().get())

/** A sender is closed once its copy loop has ended. */
val TransferSender.closed: Boolean
    get() = finished

/** The last speed the progress task worked out, in bytes per second. */
val TransferSender.totalBytes: Long
    get() = speed
