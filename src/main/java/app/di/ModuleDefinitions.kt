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
class ModuleDefinitions(val kind: Int) : Lambda<Unit>(1), (x8.a_2) -> Unit {

    /**
     * Every branch returns on its own, so each instance registers only the definitions of its
     * kind.
     */
    override fun invoke(module: x8.a_2) {
        // Only kinds 5 and 8 use factory; every other kind registers its definitions with
        // singleton.
        val factory = t8.c.Factory
        val singleton = t8.c.Singleton
        val root = a9.b_2.e
        when (this.kind) {
            0 -> {
                val x = androidx.room.util.a_2.x(t8.b_2(root, DataSource::class, Definitions.dataSource, singleton), module)
                // createdAtStart is read once and reused, so each singleton is added to module.c_3
                // only when it is true, in the order declared.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c_3.add(x)
                }
                val x2 = androidx.room.util.a_2.x(t8.b_2(root, DataRepository::class, Definitions.dataRepository, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x2)
                }
                val x3 = androidx.room.util.a_2.x(t8.b_2(root, DataStore::class, Definitions.dataStore, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x3)
                }
                val x4 = androidx.room.util.a_2.x(t8.b_2(root, DataCache::class, Definitions.dataCache, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x4)
                }
                val x5 = androidx.room.util.a_2.x(t8.b_2(root, ChannelInfo::class, Definitions.channelInfo, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x5)
                }
                return
            }

            // After its five singletons, kind 1 also passes nine other modules to o6.o_2.G0
            // together with module.f.
            1 -> {
                val x6 = androidx.room.util.a_2.x(t8.b_2(root, AppSettings::class, Definitions.appSettings, singleton), module)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c_3.add(x6)
                }
                val x7 = androidx.room.util.a_2.x(t8.b_2(root, AppEnvironment::class, Definitions.appEnvironment, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x7)
                }
                val x8 = androidx.room.util.a_2.x(t8.b_2(root, MainController::class, Definitions.mainController, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x8)
                }
                val x9 = androidx.room.util.a_2.x(t8.b_2(root, StorageHelper::class, Definitions.storageHelper, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x9)
                }
                val x10 = androidx.room.util.a_2.x(t8.b_2(root, AdLoader::class, Definitions.adLoader, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x10)
                }
                // The array order is the order in which these modules reach o6.o_2.G0.
                val elements = arrayOf<x8.a_2>(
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
                o6.o_2.G0(module.f, elements)
                return
            }

            2 -> {
                // Kinds 2, 3, 4 and 6 each register exactly one singleton and read module.a
                // directly.
                val x11 = androidx.room.util.a_2.x(t8.b_2(root, g.i_2::class, OkHttpClientFactory.INSTANCE, singleton), module)
                if (module.a) {
                    module.c_3.add(x11)
                }
                return
            }

            3 -> {
                val x12 = androidx.room.util.a_2.x(t8.b_2(root, j7.c0_2::class, LifecycleScopeFactory.INSTANCE, singleton), module)
                if (module.a) {
                    module.c_3.add(x12)
                }
                return
            }

            4 -> {
                val x13 = androidx.room.util.a_2.x(t8.b_2(root, ReportManager::class, Definitions.reportManager, singleton), module)
                if (module.a) {
                    module.c_3.add(x13)
                }
                return
            }

            5 -> {
                // View models skip androidx.room.util.a_2.x and are never added to module.c_3, so
                // createdAtStart never queues them.
                val next = t8.b_2(root, MainViewModel::class, Definitions.mainViewModel, factory)
                module.a(v8.a_2(next))
                return
            }

            6 -> {
                val x14 = androidx.room.util.a_2.x(t8.b_2(root, Interceptor::class, SignatureInterceptorFactory.INSTANCE, singleton), module)
                if (module.a) {
                    module.c_3.add(x14)
                }
                return
            }

            7 -> {
                val x15 = androidx.room.util.a_2.x(t8.b_2(root, AccountManager::class, Definitions.accountManager, singleton), module)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c_3.add(x15)
                }
                val x16 = androidx.room.util.a_2.x(t8.b_2(root, AccountStore::class, Definitions.accountStore, singleton), module)
                if (createdAtStart) {
                    module.c_3.add(x16)
                }
                return
            }

            else -> {
                // Kind 8 and any value outside 0 to 7 land here and register the six screen view
                // models.
                val factory10 = t8.b_2(root, TabSwitchInsertAdViewModel::class, Definitions.tabSwitchInsertAdViewModel, factory)
                module.a(v8.a_2(factory10))
                val factory11 = t8.b_2(root, EditModeViewModel::class, Definitions.editModeViewModel, factory)
                module.a(v8.a_2(factory11))
                val factory12 = t8.b_2(root, TransferViewModel::class, Definitions.transferViewModel, factory)
                module.a(v8.a_2(factory12))
                val factory13 = t8.b_2(root, RecordViewModel::class, Definitions.recordViewModel, factory)
                module.a(v8.a_2(factory13))
                val factory14 = t8.b_2(root, ChangeViewModel::class, Definitions.changeViewModel, factory)
                module.a(v8.a_2(factory14))
                val factory15 = t8.b_2(root, ExpendViewModel::class, Definitions.expendViewModel, factory)
                module.a(v8.a_2(factory15))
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
