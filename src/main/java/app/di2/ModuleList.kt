package app.di2

import adconfig.AdProviderLoader
import adconfig.ApkFilesRepository
import adconfig.ApplicationProxy
import adconfig.PermissionHandler
import adsdk.EventListener
import app.transfer2.TransferState
import auth.DeviceIdProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import privacy.ui.PolicyLinks
import setup.AdDependencies
import setup.AppInitializer
import wifidirect.WifiDirectManager

/** The modules that ModuleDefinition.networkModule includes. */
internal object ModuleList {
    @JvmField
    val data = module {
        ModuleDefinition.cacheDatabaseModule(this)
        ModuleDefinition.recordDaoModule(this)
    }

    /** The start: App's initializer and the ad SDK config parts, the request signing's device id, the policy links. */
    @JvmField
    val app = module {
        single { AppInitializer() }
        single { AdDependencies() }
        single { ApplicationProxy() }
        single { AdProviderLoader() }
        single { EventListener() }
        single { ApkFilesRepository() }
        single { PermissionHandler() }
        single { DeviceIdProvider() }
        factory { PolicyLinks() }
        // the transfer screens share one transfer state and one Wi-Fi Direct manager
        single { TransferState(androidContext()) }
        single { WifiDirectManager(androidContext()) }
    }

    @JvmField
    val network = module(moduleDeclaration = NetworkModule)

    @JvmField
    val login = module(moduleDeclaration = ModuleDefinition.loginServiceModule)
}
