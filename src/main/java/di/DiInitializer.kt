package di

import device.DeviceInfoProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** LauncherActivity's injection (index 23): the build's channel; the launcher never reads it. */
class DiInitializer(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = owner.get<DeviceInfoProvider>()
}
