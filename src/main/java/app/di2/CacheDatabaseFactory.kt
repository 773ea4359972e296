/*
 * Builds the Room cache database, named "transfer", from the Koin scope's Context; when no
 * migration path exists, Room drops and recreates its tables, losing cached data.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.ralterix.android.repository.db.CacheDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CacheDatabaseFactory: (Scope, ParametersHolder) -> CacheDatabase = { scope, _ ->
    Room.databaseBuilder(
        scope.get<Context>(),
        CacheDatabase::class.java, "transfer"
    )
        .fallbackToDestructiveMigration()
        .build()
}
