/*
 * Creates a preconfigured OkHttp builder with fixed timeouts, a connection pool, every Interceptor
 * bound in Koin as an application interceptor, and a logging network interceptor.
 */
package app.di2

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

internal val OkHttpBuilderFactory: (Scope, ParametersHolder) -> OkHttpClient.Builder = { scope, _ ->
    val interceptors = scope.getAll<Interceptor>()
    OkHttpClient.Builder().apply {
        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(10, TimeUnit.SECONDS)
        // Keeps up to 10 idle connections, each evicted after 5 idle minutes.
        connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
        interceptors.forEach { addInterceptor(it) }
        addNetworkInterceptor(
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
                // With level NONE, requests pass through without being logged.
                level = HttpLoggingInterceptor.Level.NONE
            }
        )
    }
}
