/*
 * Resolves one ScanActivity injection from Koin through the owner, chosen by the index fixed at
 * construction.
 */
package di

import app.transfer2.TransferState
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import wifidirect.WifiDirectManager

/** ScanActivity's injections: 25 = the Wi-Fi Direct manager, 26 = the transfer state, 27 = Gson. */
class DiProvider(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    /**
     * Any index besides 25 and 26 falls through to Gson.
     */
    override fun invoke(): Any? = when (index) {
        25 -> owner.get<WifiDirectManager>()
        26 -> owner.get<TransferState>()
        else -> owner.get<Gson>()
    }
}
