package adsdk

import adconfig.AdProviderLoader
import adconfig.ApkFilesRepository
import adconfig.ApplicationProxy
import adconfig.PermissionHandler
import device.DeviceInfoProvider
import org.koin.core.context.GlobalContext

/** What App hands to the ad SDK at start (adcore.AdSdk.config), in App's argument order. */
class AdSdkConfig(
    @JvmField val proxy: ApplicationProxy,
    @JvmField val providerLoader: AdProviderLoader,
    @JvmField val eventListener: EventListener,
    @JvmField val apkFiles: ApkFilesRepository,
    @JvmField val permission: PermissionHandler,
    @JvmField val appInfo: AppInfo
) {
    /** The channel provider (Koin single), read by the launcher and the request signing. */
    @JvmField
    val channelProvider: Any = GlobalContext.get().get<DeviceInfoProvider>()

    /** The ad placements' code ids. */
    @JvmField
    val codeIds = AdCodeIds(
        GlobalContext.get().getProperty("splashCodeId", ""),
        GlobalContext.get().getProperty("interstitialCodeId", "")
    )
}
