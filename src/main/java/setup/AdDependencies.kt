package setup

import adsdk.AppInfo
import org.koin.core.component.KoinComponent

/**
 * The parts of the ad SDK config, each resolved from Koin when App builds the config; appInfo
 * holds the Koin properties appClient and projectId.
 */
class AdDependencies : KoinComponent {
    val proxyLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 0))
    val providerLoaderLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 1))
    val eventListenerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 2))
    val apkFilesLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 3))
    val permissionLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 4))
    val appInfo = AppInfo(getKoin().getProperty("appClient"), getKoin().getProperty("projectId"))
}
