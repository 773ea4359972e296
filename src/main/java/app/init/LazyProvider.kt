package app.init

import app.transfer2.TransferState
import com.google.gson.Gson
import com.ralterix.android.repository.db.CacheDatabase
import org.koin.core.component.KoinComponent

/** Resolves one of the transfer engine's dependencies from Koin; the index picks which one. */
@Suppress("UNCHECKED_CAST")
class LazyProvider<T>(private val component: KoinComponent, private val index: Int) : () -> T {
    override fun invoke(): T = when (index) {
        13 -> component.getKoin().get<Any>(TransferState::class, null, null)
        14 -> component.getKoin().get<Any>(CacheDatabase::class, null, null)
        else -> component.getKoin().get<Any>(Gson::class, null, null)
    } as T
}
