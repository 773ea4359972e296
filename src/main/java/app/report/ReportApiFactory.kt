/*
 * Builds a new Retrofit AdApi on each invoke, with its own OkHttp client and connection pool. The
 * base URL is read from the Koin property reportHost at that moment, so Koin must already be
 * started. Requests pass through parameter signing, body logging and header injection, and JSON is
 * converted with the shared JsonConfig Gson.
 */
package app.report

import app.ad.api.AdApi
import network.DispatchingCallback
import network.HeaderInterceptor
import network.JsonConfig
import network.SignParamsInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ReportApiFactory : () -> AdApi {
    override fun invoke(): AdApi {
        val retrofitBuilder = Retrofit.Builder()

        // The default applies only when the reportHost property is not set.
        val baseUrl = org.koin.core.context.GlobalContext.get().getProperty("reportHost", "")
        val retrofit = retrofitBuilder.apply {
            client(
                OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
                    .addInterceptor(SignParamsInterceptor())
                    .addNetworkInterceptor(HeaderInterceptor())
                    .addInterceptor(
                        HttpLoggingInterceptor(DispatchingCallback(0)).apply {
                            // BODY level logs full request and response bodies, not just the
                            // request and response lines.
                            level = HttpLoggingInterceptor.Level.BODY
                        }
                    )
                    .build()
            )
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create(JsonConfig.gson))

        }.build()
        return retrofit.create(AdApi::class.java)
    }
}
