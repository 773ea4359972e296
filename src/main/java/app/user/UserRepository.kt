package app.user

import com.ralterix.android.repository.db.dao.RecordDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The user's own data on this phone: the transfer records, kept by [RecordDao]. */
class UserRepository : KoinComponent {
    fun getService(): RecordDao = get()
}
