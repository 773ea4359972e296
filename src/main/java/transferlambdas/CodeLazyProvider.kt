package transferlambdas

import org.koin.core.context.GlobalContext
import wifidirect.WifiDirectManager
import app.transfer2.TransferState

/** The QR page's injections: 0 the Wi-Fi Direct manager, 1 the transfer state. */
class CodeLazyProvider<T>(private val owner: Any, private val index: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        0 -> GlobalContext.get().get<WifiDirectManager>()
        else -> GlobalContext.get().get<TransferState>()
    } as T
}
