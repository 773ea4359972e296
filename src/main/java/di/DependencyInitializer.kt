package di

import device.DeviceInfoProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import privacy.ui.PolicyLinks

/** The privacy dialog's injections: 8 = its PolicyLinks, 9 = the channel its links end with. */
class DependencyInitializer(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        8 -> owner.get<PolicyLinks>()
        else -> owner.get<DeviceInfoProvider>()
    }
}
