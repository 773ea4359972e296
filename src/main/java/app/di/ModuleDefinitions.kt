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
import common.CommonModules
import kotlin.jvm.internal.Lambda
import main.MainController
import main.MainViewModel
import okhttp3.Interceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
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

    /**
     * Every branch returns on its own, so each instance registers only the definitions of its
     * kind.
     */
    override fun invoke(module: Module) {
        // Only kinds 5 and 8 use factory; every other kind registers its definitions with
        // singleton.
        val factory = Kind.Factory
        val singleton = Kind.Singleton
        val root = ScopeRegistry.rootScopeQualifier
        when (this.kind) {
            0 -> {
                val x = androidx.room.util.a_2.x(BeanDefinition(root, DataSource::class, null, Definitions.dataSource, singleton), module)
                // createdAtStart is read once and reused, so each singleton is added to module.c_3
                // only when it is true, in the order declared.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(x)
                }
                val x2 = androidx.room.util.a_2.x(BeanDefinition(root, DataRepository::class, null, Definitions.dataRepository, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x2)
                }
                val x3 = androidx.room.util.a_2.x(BeanDefinition(root, DataStore::class, null, Definitions.dataStore, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x3)
                }
                val x4 = androidx.room.util.a_2.x(BeanDefinition(root, DataCache::class, null, Definitions.dataCache, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x4)
                }
                val x5 = androidx.room.util.a_2.x(BeanDefinition(root, ChannelInfo::class, null, Definitions.channelInfo, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x5)
                }
                return
            }

            // After its five singletons, kind 1 also passes nine other modules to o6.o_2.G0
            // together with module.f.
            1 -> {
                val x6 = androidx.room.util.a_2.x(BeanDefinition(root, AppSettings::class, null, Definitions.appSettings, singleton), module)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(x6)
                }
                val x7 = androidx.room.util.a_2.x(BeanDefinition(root, AppEnvironment::class, null, Definitions.appEnvironment, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x7)
                }
                val x8 = androidx.room.util.a_2.x(BeanDefinition(root, MainController::class, null, Definitions.mainController, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x8)
                }
                val x9 = androidx.room.util.a_2.x(BeanDefinition(root, StorageHelper::class, null, Definitions.storageHelper, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x9)
                }
                val x10 = androidx.room.util.a_2.x(BeanDefinition(root, AdLoader::class, null, Definitions.adLoader, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x10)
                }
                // The array order is the order in which these modules reach o6.o_2.G0.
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
                module.includedModules.addAll(elements)
                return
            }

            2 -> {
                // Kinds 2, 3, 4 and 6 each register exactly one singleton and read module.a
                // directly.
                val x11 = androidx.room.util.a_2.x(BeanDefinition(root, coil.ImageLoader::class, null, OkHttpClientFactory.INSTANCE, singleton), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(x11)
                }
                return
            }

            3 -> {
                val x12 = androidx.room.util.a_2.x(BeanDefinition(root, CoroutineScope::class, null, LifecycleScopeFactory.INSTANCE, singleton), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(x12)
                }
                return
            }

            4 -> {
                val x13 = androidx.room.util.a_2.x(BeanDefinition(root, ReportManager::class, null, Definitions.reportManager, singleton), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(x13)
                }
                return
            }

            5 -> {
                // View models skip androidx.room.util.a_2.x and are never added to module.c_3, so
                // createdAtStart never queues them.
                val next = BeanDefinition(root, MainViewModel::class, null, Definitions.mainViewModel, factory)
                module.indexPrimaryType(FactoryInstanceFactory(next))
                return
            }

            6 -> {
                val x14 = androidx.room.util.a_2.x(BeanDefinition(root, Interceptor::class, null, SignatureInterceptorFactory.INSTANCE, singleton), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(x14)
                }
                return
            }

            7 -> {
                val x15 = androidx.room.util.a_2.x(BeanDefinition(root, AccountManager::class, null, Definitions.accountManager, singleton), module)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(x15)
                }
                val x16 = androidx.room.util.a_2.x(BeanDefinition(root, AccountStore::class, null, Definitions.accountStore, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(x16)
                }
                return
            }

            else -> {
                // Kind 8 and any value outside 0 to 7 land here and register the six screen view
                // models.
                val factory10 = BeanDefinition(root, TabSwitchInsertAdViewModel::class, null, Definitions.tabSwitchInsertAdViewModel, factory)
                module.indexPrimaryType(FactoryInstanceFactory(factory10))
                val factory11 = BeanDefinition(root, EditModeViewModel::class, null, Definitions.editModeViewModel, factory)
                module.indexPrimaryType(FactoryInstanceFactory(factory11))
                val factory12 = BeanDefinition(root, TransferViewModel::class, null, Definitions.transferViewModel, factory)
                module.indexPrimaryType(FactoryInstanceFactory(factory12))
                val factory13 = BeanDefinition(root, RecordViewModel::class, null, Definitions.recordViewModel, factory)
                module.indexPrimaryType(FactoryInstanceFactory(factory13))
                val factory14 = BeanDefinition(root, ChangeViewModel::class, null, Definitions.changeViewModel, factory)
                module.indexPrimaryType(FactoryInstanceFactory(factory14))
                val factory15 = BeanDefinition(root, ExpendViewModel::class, null, Definitions.expendViewModel, factory)
                module.indexPrimaryType(FactoryInstanceFactory(factory15))
                return
            }
        }
    }

    /**
     * The constants cover kinds 0 to 8, one per branch of invoke.
     */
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

        @JvmField
        val VIEW_MODEL = ModuleDefinitions(8)
    }
}
