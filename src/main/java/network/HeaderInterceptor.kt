package network

import okhttp3.Interceptor
import okhttp3.Response

/** Marks every request to the ad server as one that takes a JSON answer. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
