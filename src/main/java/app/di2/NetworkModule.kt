/*
 * Registers the networking definitions. Gson and AppSettings are singletons, while the builder,
 * client and Retrofit are factories that create a new instance on each lookup.
 */
package app.di2

import app.settings.AppSettings
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import retrofit2.Retrofit

internal val NetworkModule: (Module) -> Unit = { module ->
    with(module) {
        single<Gson>(definition = ServiceFactories.gsonFactory)
        single<AppSettings>(definition = ServiceFactories.appSettingsFactory)
        // Because this is a factory, every client starts from its own freshly configured builder.
        factory<OkHttpClient.Builder>(definition = OkHttpBuilderFactory)
        factory<OkHttpClient>(definition = OkHttpClientFactory)
        factory<Retrofit>(definition = ServiceFactories.retrofitFactory)
    }
}
