/*
 * Builds each OkHttpClient from a builder resolved through Koin, so all of its settings come from
 * OkHttpBuilderFactory.
 */
package app.di2

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val OkHttpClientFactory: (Scope, ParametersHolder) -> OkHttpClient = { scope, _ ->
    scope.get<OkHttpClient.Builder>().build()
}
