package app.transfer

import app.transfer2.TransferState
import cache.CacheManager
import com.google.gson.Gson
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.network.api.service.LoginService
import component.ComponentHolder
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import local.LocalDataSource
import record.RecordRepository
import registry.DependencyRegistry
import remote.RemoteDataSource
import settings.SettingsRepository
import storage.PreferenceStore
import wifidirect.WifiDirectController

// Resolves one dependency from the root scope; the index picks which one.
class KoinDependencyProvider(private val component: ComponentHolder, private val caseIndex: Int) : () -> Any? {
    /**
     * Each call resolves again and returns Any?, so the index alone decides the type, unchecked at
     * compile time. Any index above 28, or below 0, yields RecordDao. The registry cast throws if
     * it is not a DependencyRegistry.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // From 0 to 7, even indexes give WifiDirectController and odd indexes give TransferState.
        0 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, WifiDirectController::class, null)
        1 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, TransferState::class, null)
        2 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, WifiDirectController::class, null)
        3 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, TransferState::class, null)
        4 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, WifiDirectController::class, null)
        5 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, TransferState::class, null)
        6 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, WifiDirectController::class, null)
        7 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, TransferState::class, null)
        // 8 breaks the alternation: 7 and 8 both give TransferState.
        8 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, TransferState::class, null)
        // 9 and 20 both give PreferenceStore.
        9 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, PreferenceStore::class, null)
        // 10 and 11 both give WifiDirectController. From 12 to 16, even gives TransferState and
        // odd gives WifiDirectController.
        10 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, WifiDirectController::class, null)
        11 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, WifiDirectController::class, null)
        12 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, TransferState::class, null)
        13 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, WifiDirectController::class, null)
        14 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, TransferState::class, null)
        15 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, WifiDirectController::class, null)
        16 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, TransferState::class, null)
        // 17 and 23 both give Gson. 24 and 27 both give SettingsRepository.
        17 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, Gson::class, null)
        18 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, CacheManager::class, null)
        19 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, RemoteDataSource::class, null)
        20 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, PreferenceStore::class, null)
        21 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, AppConfig::class, null)
        22 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, LocalDataSource::class, null)
        23 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, Gson::class, null)
        24 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, SettingsRepository::class, null)
        25 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, CoroutineScope::class, null)
        26 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, LoginService::class, null)
        27 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, SettingsRepository::class, null)
        28 -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, RecordRepository::class, null)
        else -> (component.getContainer().registry as DependencyRegistry).rootScope.resolve(null, RecordDao::class, null)
    }
}
