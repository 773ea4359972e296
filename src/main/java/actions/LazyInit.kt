package actions

import device.DeviceInfoProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import storage.StorageHelper

/**
 * The injections of BaseFragment and MainActivity: 0 and 2 = the storage step both start once
 * storage access is there, 1 = the build's channel (BaseFragment's permission flow reads it).
 * MainActivity never reads its 3 and 4; they resolve the channel as well.
 */
class LazyInit(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0, 2 -> owner.get<StorageHelper>()
        else -> owner.get<DeviceInfoProvider>()
    }
}
