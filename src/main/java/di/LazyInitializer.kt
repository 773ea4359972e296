package di

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import wifidirect.WifiDirectManager

/** WifiDirectReceiver's injection (index 11): the Wi-Fi Direct manager it reports to. */
class LazyInitializer(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = owner.get<WifiDirectManager>()
}
