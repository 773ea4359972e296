package setup

import adconfig.AdProviderLoader
import adconfig.ApkFilesRepository
import adconfig.ApplicationProxy
import adconfig.PermissionHandler
import adsdk.EventListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The injections of the start (App, AppInitializer, AdDependencies): each call resolves the
 * single that [index] names from the owner's Koin.
 */
class SingletonFactory(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> owner.get<ApplicationProxy>()
        1 -> owner.get<AdProviderLoader>()
        2 -> owner.get<EventListener>()
        3 -> owner.get<ApkFilesRepository>()
        4 -> owner.get<PermissionHandler>()
        5 -> owner.get<AppInitializer>()
        // App.moduleLazy and AppInitializer.dependenciesLazy
        else -> owner.get<AdDependencies>()
    }
}
