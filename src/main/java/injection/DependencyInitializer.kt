package injection

import app.transfer2.TransferState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import wifidirect.WifiDirectManager

/** The QR page's injections: 28 the Wi-Fi Direct manager, 29 the transfer state. */
class DependencyInitializer(private val owner: KoinComponent, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        28 -> owner.get<WifiDirectManager>()
        else -> owner.get<TransferState>()
    }
}
