/*
 * Groups Koin registrations into lambdas that each take a Module and add definitions to it, so
 * callers choose which ones to apply. The definitions run lazily through ServiceFactories and
 * CacheDatabaseFactory. The DAO singleton resolves the database singleton, so both registrations
 * must reach the same Koin graph.
 */
package app.di2

import app.login.LoginRepository
import app.token.TokenStore
import app.user.UserRepository
import com.ralterix.android.repository.db.CacheDatabase
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.network.api.service.LoginService
import org.koin.core.module.Module

internal object ModuleDefinition {

    /**
     * Needs cacheDatabaseModule to be loaded too, or resolving RecordDao fails.
     */
    @JvmField
    val recordDaoModule: (Module) -> Unit = { module ->
        module.single<RecordDao>(definition = ServiceFactories.recordDaoFactory)
    }

    @JvmField
    val cacheDatabaseModule: (Module) -> Unit = { module ->
        module.single<CacheDatabase>(definition = CacheDatabaseFactory)
    }

    @JvmField
    val networkModule: (Module) -> Unit = { module ->
        with(module) {
            single<TokenStore>(definition = ServiceFactories.tokenStoreFactory)
            single<UserRepository>(definition = ServiceFactories.userRepositoryFactory)
            single<LoginRepository>(definition = ServiceFactories.loginRepositoryFactory)
            // Adds the four ModuleList modules to this module's includes, so loading networkModule
            // also loads them.
            includes(
                ModuleList.data,
                ModuleList.app,
                ModuleList.network,
                ModuleList.login
            )
        }
    }

    @JvmField
    val loginServiceModule: (Module) -> Unit = { module ->
        module.single<LoginService>(definition = ServiceFactories.loginServiceFactory)
    }
}
