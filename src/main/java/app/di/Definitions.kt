/*
 * Holds one Koin Definition lambda per type, and most build their instance with a no-argument
 * constructor. Two differ: ChannelInfo takes the Koin property "channel" and AppEnvironment takes
 * the Android context. As plain fields they decide nothing about lifetime, so whether an instance
 * is shared or made per request depends on how each is registered.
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
import main.MainController
import main.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import report.ReportManager
import repository.DataCache
import repository.DataRepository
import repository.DataSource
import repository.DataStore
import storage.StorageHelper

/** The definitions ModuleDefinitions registers, one per type. */
object Definitions {
    /**
     * Each lambda runs with the resolving Koin Scope as receiver, which is what lets getProperty
     * and androidContext be called inside them without a qualifier.
     */
    @JvmField val dataSource: Definition<DataSource> = { DataSource() }
    @JvmField val dataRepository: Definition<DataRepository> = { DataRepository() }
    @JvmField val dataStore: Definition<DataStore> = { DataStore() }
    @JvmField val dataCache: Definition<DataCache> = { DataCache() }

    /** The build's channel, from the Koin property "channel" (project.properties). */
    @JvmField val channelInfo: Definition<ChannelInfo> = { ChannelInfo(getProperty("channel")) }

    @JvmField val appSettings: Definition<AppSettings> = { AppSettings() }
    /**
     * androidContext() throws unless the Koin application was started with an Android context, so
     * this definition may only be resolved after that setup.
     */
    @JvmField val appEnvironment: Definition<AppEnvironment> = { AppEnvironment(androidContext()) }
    @JvmField val mainController: Definition<MainController> = { MainController() }
    @JvmField val storageHelper: Definition<StorageHelper> = { StorageHelper() }
    @JvmField val adLoader: Definition<AdLoader> = { AdLoader() }
    @JvmField val reportManager: Definition<ReportManager> = { ReportManager() }
    @JvmField val mainViewModel: Definition<MainViewModel> = { MainViewModel() }
    @JvmField val accountManager: Definition<AccountManager> = { AccountManager() }
    @JvmField val accountStore: Definition<AccountStore> = { AccountStore() }
    @JvmField val tabSwitchInsertAdViewModel: Definition<TabSwitchInsertAdViewModel> = { TabSwitchInsertAdViewModel() }
    @JvmField val editModeViewModel: Definition<EditModeViewModel> = { EditModeViewModel() }
    @JvmField val transferViewModel: Definition<TransferViewModel> = { TransferViewModel() }
    @JvmField val recordViewModel: Definition<RecordViewModel> = { RecordViewModel() }
    /**
     * ChangeViewModel and ExpendViewModel are built with no constructor arguments, so nothing is
     * injected into them at construction.
     */
    @JvmField val changeViewModel: Definition<ChangeViewModel> = { ChangeViewModel() }
    @JvmField val expendViewModel: Definition<ExpendViewModel> = { ExpendViewModel() }
}
