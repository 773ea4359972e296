package actions

import device.DeviceInfoProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** CurrentVersionActivity's injection (index 6): the build's channel, shown after the version. */
class DeviceInfoFactory(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = owner.get<DeviceInfoProvider>()
}
