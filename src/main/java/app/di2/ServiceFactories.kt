/*
 * Holds the Koin definition lambdas that the module files register; each takes the resolving Scope
 * and ignores the parameters. Dependencies are fetched with scope.get when an instance is created.
 * Retrofit pulls OkHttpClient and Gson, LoginService pulls Retrofit, and RecordDao pulls
 * CacheDatabase. Each dependency must therefore be registered before its dependent is first
 * resolved.
 */
package app.di2

import android.util.Log
import app.support.Logger
import app.login.LoginRepository
import app.settings.AppSettings
import app.token.TokenStore
import app.user.UserRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralterix.android.repository.db.CacheDatabase
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.network.api.service.LoginService
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ServiceFactories {

    /**
     * Takes the DAO from the database singleton, so every RecordDao lookup is backed by that same
     * database instance.
     */
    @JvmField
    val recordDaoFactory: (Scope, ParametersHolder) -> RecordDao = { scope, _ ->
        val cacheDatabase = scope.get<CacheDatabase>()
        cacheDatabase.recordDao
    }

    /**
     * Lenient parsing tolerates malformed JSON. Dates are read and written with this pattern, and
     * inner (non-static) classes are excluded from serialization.
     */
    @JvmField
    val gsonFactory: (Scope, ParametersHolder) -> Gson = { scope, _ ->
        GsonBuilder()
            .disableInnerClassSerialization()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setLenient()
            .create()
    }

    @JvmField
    val appSettingsFactory: (Scope, ParametersHolder) -> AppSettings = { scope, _ ->
        AppSettings()
    }

    // The base URL comes from the Koin property "host".
    @JvmField
    val retrofitFactory: (Scope, ParametersHolder) -> Retrofit = { scope, _ ->
        val host = scope.getProperty<String>("host")
        Logger.log(Log.DEBUG, null, "Network Retrofit base url is $host")
        Retrofit.Builder().apply {
            // Retrofit rejects a host that is not a valid URL or whose path does not end in a
            // slash; a missing property fails earlier, at getProperty.
            baseUrl(host)
            client(scope.get<OkHttpClient>())
            addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
        }.build()
    }

    @JvmField
    val tokenStoreFactory: (Scope, ParametersHolder) -> TokenStore = { scope, _ ->
        TokenStore()
    }

    @JvmField
    val userRepositoryFactory: (Scope, ParametersHolder) -> UserRepository = { scope, _ ->
        UserRepository()
    }

    @JvmField
    val loginRepositoryFactory: (Scope, ParametersHolder) -> LoginRepository = { scope, _ ->
        LoginRepository()
    }

    /**
     * LoginService is registered as a singleton, so it is created once, on the Retrofit instance
     * resolved at that moment.
     */
    @JvmField
    val loginServiceFactory: (Scope, ParametersHolder) -> LoginService = { scope, _ ->
        scope.get<Retrofit>().create(LoginService::class.java)
    }
}
