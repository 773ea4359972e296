package adsdk

import adconfig.AdProviderLoader
import adconfig.ApkFilesRepository
import adconfig.ApplicationProxy
import adconfig.PermissionHandler

/** What App hands to the ad SDK at start (adcore.AdSdk.config), in App's argument order. */
class AdSdkConfig(
    @JvmField val proxy: ApplicationProxy,
    @JvmField val providerLoader: AdProviderLoader,
    @JvmField val eventListener: EventListener,
    @JvmField val apkFiles: ApkFilesRepository,
    @JvmField val permission: PermissionHandler,
    @JvmField val appInfo: AppInfo
)
