/*
 * Each ModuleDefinitions instance fills a Koin Module with one group of definitions, picked by the
 * kind number given to it. The companion constants fix one instance per kind, and code passes them
 * where a Koin module body is expected. Kind 1 also merges nine modules from AppModules and
 * CommonModules into its module, so loading that one module brings in all of their definitions.
 * Definitions made with single share one instance within the Koin container. Definitions made with
 * factory build a new instance on every request.
 */
package app.di

import account.AccountManager
import account.AccountStore
import ads.AdLoader
import channel.ChannelInfo
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.change.ExpendViewModel
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import com.zalvenor.kreplacement.ui.record.RecordViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import di.AppModules
import common.CommonModules
import kotlin.jvm.internal.Lambda
import main.MainController
import main.MainViewModel
import okhttp3.Interceptor
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import kotlinx.coroutines.CoroutineScope
import report.ReportManager
import repository.DataCache
import repository.DataRepository
import repository.DataSource
import repository.DataStore
import storage.StorageHelper

/**
 * Bodies of the Koin modules; [kind] selects which set of definitions is registered.
 * Singletons are also queued for eager creation when the module is created at start.
 */
class ModuleDefinitions(val kind: Int) : Lambda<Unit>(1), (Module) -> Unit {

    override fun invoke(module: Module) {
        val factory = Kind.Factory
        val singleton = Kind.Singleton
        // Each branch returns right after it registers its definitions, so no kind ever falls
        // through to another.
        when (this.kind) {
            0 -> {
                module.single<DataSource>(definition = Definitions.dataSource)
                module.single<DataRepository>(definition = Definitions.dataRepository)
                module.single<DataStore>(definition = Definitions.dataStore)
                module.single<DataCache>(definition = Definitions.dataCache)
                module.single<ChannelInfo>(definition = Definitions.channelInfo)
                return
            }

            1 -> {
                // These five singletons sit in the same module as the included modules, so they
                // are resolvable alongside them.
                module.single<AppSettings>(definition = Definitions.appSettings)
                module.single<AppEnvironment>(definition = Definitions.appEnvironment)
                module.single<MainController>(definition = Definitions.mainController)
                module.single<StorageHelper>(definition = Definitions.storageHelper)
                module.single<AdLoader>(definition = Definitions.adLoader)
                // The array is spread into includes in one call. Its order is the order in which
                // the modules are handed to Koin.
                val elements = arrayOf<Module>(
                    AppModules.dataModule,
                    AppModules.imageLoaderModule,
                    AppModules.accountModule,
                    AppModules.coroutineScopeModule,
                    AppModules.viewModelModule,
                    AppModules.reportModule,
                    CommonModules.commonModule,
                    AppModules.mainModule,
                    AppModules.interceptorModule
                )
                module.includes(*elements)
                return
            }

            2 -> {
                // The definition object is cast to the typed Definition Koin expects. Creating the
                // image loader needs an OkHttpClient and a Context that can be resolved from the
                // same container.
                module.single<coil.ImageLoader>(definition = OkHttpClientFactory.INSTANCE as Definition<coil.ImageLoader>)
                return
            }

            3 -> {
                // Every request for a CoroutineScope returns the process lifecycle scope, not a
                // fresh scope.
                module.single<CoroutineScope>(definition = LifecycleScopeFactory.INSTANCE as Definition<CoroutineScope>)
                return
            }

            4 -> {
                module.single<ReportManager>(definition = Definitions.reportManager)
                return
            }

            5 -> {
                // MainViewModel is a factory, so each request gets a new instance. FileViewModel
                // is built once and then shared.
                module.factory<MainViewModel>(definition = Definitions.mainViewModel)
                module.single<shared.FileViewModel> { shared.FileViewModel() }
                return
            }

            6 -> {
                // One SignatureInterceptor is created and reused for every request that resolves
                // Interceptor.
                module.single<Interceptor>(definition = SignatureInterceptorFactory.INSTANCE as Definition<Interceptor>)
                return
            }

            7 -> {
                module.single<AccountManager>(definition = Definitions.accountManager)
                module.single<AccountStore>(definition = Definitions.accountStore)
                return
            }

            else -> {
                // The else branch covers kind 8 and any number not matched above. An unexpected
                // kind therefore registers the view-model factories.
                module.factory<TabSwitchInsertAdViewModel>(definition = Definitions.tabSwitchInsertAdViewModel)
                module.factory<EditModeViewModel>(definition = Definitions.editModeViewModel)
                module.factory<TransferViewModel>(definition = Definitions.transferViewModel)
                module.factory<RecordViewModel>(definition = Definitions.recordViewModel)
                module.factory<ChangeViewModel>(definition = Definitions.changeViewModel)
                module.factory<ExpendViewModel>(definition = Definitions.expendViewModel)
                return
            }
        }
    }

    companion object {
        @JvmField
        val DATA = ModuleDefinitions(0)

        @JvmField
        val APP = ModuleDefinitions(1)

        @JvmField
        val IMAGE_LOADER = ModuleDefinitions(2)

        @JvmField
        val COROUTINE_SCOPE = ModuleDefinitions(3)

        @JvmField
        val REPORT = ModuleDefinitions(4)

        @JvmField
        val MAIN = ModuleDefinitions(5)

        @JvmField
        val INTERCEPTOR = ModuleDefinitions(6)

        @JvmField
        val ACCOUNT = ModuleDefinitions(7)

        /**
         * VIEW_MODEL uses 8, which reaches the else branch.
         */
        @JvmField
        val VIEW_MODEL = ModuleDefinitions(8)
    }
}
