/*
 * Resolves a service from the Koin container for callers that only hold a function returning Any?.
 * Each instance captures a KoinComponent and a fixed index, and invoke maps that index to a class
 * and calls get on the component's Koin with no qualifier and no parameters. Several indices name
 * the same class: WifiDirectController, TransferState, PreferenceStore, Gson and
 * SettingsRepository each appear more than once.
 */
package app.transfer

import app.transfer2.TransferState
import cache.CacheManager
import com.google.gson.Gson
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.network.api.service.LoginService
import org.koin.core.component.KoinComponent
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import local.LocalDataSource
import record.RecordRepository
import remote.RemoteDataSource
import settings.SettingsRepository
import storage.PreferenceStore
import wifidirect.WifiDirectController

// Resolves one dependency from the root scope; the index picks which one.
class KoinDependencyProvider(private val component: KoinComponent, private val caseIndex: Int) : () -> Any? {
    /**
     * Each call resolves again and returns Any?, so the index alone decides the type, unchecked at
     * compile time. Any index above 28, or below 0, yields RecordDao.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Indices 0 to 16 mostly alternate WifiDirectController and TransferState, but 7 and 8
        // both give TransferState, 10 and 11 both give WifiDirectController, and 9 gives
        // PreferenceStore; whether repeats share one object depends on how the module declares
        // each class.
        0 -> component.getKoin().get<Any?>(WifiDirectController::class, null, null)
        1 -> component.getKoin().get<Any?>(TransferState::class, null, null)
        2 -> component.getKoin().get<Any?>(WifiDirectController::class, null, null)
        3 -> component.getKoin().get<Any?>(TransferState::class, null, null)
        4 -> component.getKoin().get<Any?>(WifiDirectController::class, null, null)
        5 -> component.getKoin().get<Any?>(TransferState::class, null, null)
        6 -> component.getKoin().get<Any?>(WifiDirectController::class, null, null)
        7 -> component.getKoin().get<Any?>(TransferState::class, null, null)
        8 -> component.getKoin().get<Any?>(TransferState::class, null, null)
        9 -> component.getKoin().get<Any?>(PreferenceStore::class, null, null)
        10 -> component.getKoin().get<Any?>(WifiDirectController::class, null, null)
        11 -> component.getKoin().get<Any?>(WifiDirectController::class, null, null)
        12 -> component.getKoin().get<Any?>(TransferState::class, null, null)
        13 -> component.getKoin().get<Any?>(WifiDirectController::class, null, null)
        14 -> component.getKoin().get<Any?>(TransferState::class, null, null)
        15 -> component.getKoin().get<Any?>(WifiDirectController::class, null, null)
        16 -> component.getKoin().get<Any?>(TransferState::class, null, null)
        // From 17 to 28 the indices cover data, config and service classes; 17 and 23 both give
        // Gson, and 24 and 27 both give SettingsRepository.
        17 -> component.getKoin().get<Any?>(Gson::class, null, null)
        18 -> component.getKoin().get<Any?>(CacheManager::class, null, null)
        19 -> component.getKoin().get<Any?>(RemoteDataSource::class, null, null)
        20 -> component.getKoin().get<Any?>(PreferenceStore::class, null, null)
        21 -> component.getKoin().get<Any?>(AppConfig::class, null, null)
        22 -> component.getKoin().get<Any?>(LocalDataSource::class, null, null)
        23 -> component.getKoin().get<Any?>(Gson::class, null, null)
        24 -> component.getKoin().get<Any?>(SettingsRepository::class, null, null)
        // Koin throws at this call if no CoroutineScope definition is registered in the module.
        25 -> component.getKoin().get<Any?>(CoroutineScope::class, null, null)
        26 -> component.getKoin().get<Any?>(LoginService::class, null, null)
        27 -> component.getKoin().get<Any?>(SettingsRepository::class, null, null)
        28 -> component.getKoin().get<Any?>(RecordRepository::class, null, null)
        else -> component.getKoin().get<Any?>(RecordDao::class, null, null)
    }
}
