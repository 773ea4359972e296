package repository

import com.ralterix.android.repository.db.dao.RecordDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The transfer records' service: the Room DAO of the app's database. */
class UserRepository : KoinComponent {
    val service: RecordDao
        get() = get()
}
