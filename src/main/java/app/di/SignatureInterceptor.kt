/*
 * Rewrites outgoing form POST requests into JSON requests before they are sent. Each form field,
 * plus client metadata taken from Koin properties, Build.MODEL and the ChannelInfo singleton, is
 * passed through AppModules.putParam into one map. That map is serialized with the Gson singleton.
 * Every other request passes through unchanged.
 */
package app.di

import android.os.Build
import channel.ChannelInfo
import channelsource.ChannelSource
import com.google.gson.Gson
import di.AppModules
import java.io.IOException
import java.util.HashMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.koin.core.scope.Scope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Replaces the body of form POST requests with a JSON body built from the form fields
 * and the client's token, version, model, channel, app and device information.
 */
class SignatureInterceptor(val scope: Scope) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A var, because the rebuilt request replaces it when the body is rewritten.
        var naturalOrder = chain.request()
        // The full URL string is passed to every putParam call along with the key and value.
        val s = naturalOrder.url.toString()
        if (naturalOrder.method == "POST") {
            val body = naturalOrder.body
            // Multipart, JSON and empty POST bodies skip the rewrite.
            if (body != null && body is FormBody) {
                val container = scope.getKoin()
                // Form fields and metadata use the requestKey property. Only the token uses
                // tokenKey.
                val obj = container.getProperty<String>("requestKey")
                val obj2 = container.getProperty<String>("tokenKey")
                val object1 = HashMap<String, String>()
                var i = 0
                var i2 = body.size
                // encodedName keeps the form encoding of each field name, while value gives the
                // decoded value.
                while (i < i2) {
                    val first = body.encodedName(i)
                    val second = body.value(i)
                    AppModules.putParam(object1, s, first, second, obj)
                    i++
                }
                // The token fetch runs as a blocking call on the interceptor's thread. A null or
                // blank result leaves the token out of the map.
                val r = com.bumptech.glide.e_2.l0(EmptyCoroutineContext, TokenFetcher(scope)) as String?
                if (r != null && !r.isBlank()) {
                    AppModules.putParam(object1, s, "token", r, obj2)
                }
                AppModules.putParam(object1, s, "version", "1.0.6", obj)
                val dEVICE = Build.MODEL
                AppModules.putParam(object1, s, "model", dEVICE, obj)
                // The ChannelInfo singleton must also be a ChannelSource, or this cast throws
                // ClassCastException.
                val a1 = scope.get<ChannelInfo>(ChannelInfo::class, null, null) as ChannelSource
                AppModules.putParam(object1, s, "channel", a1.channel(), obj)
                AppModules.putParam(object1, s, "realChannel", a1.realChannel(), obj)
                // If the appClient or projectId property is missing, null is passed to putParam.
                val dsl = scope.getPropertyOrNull<String>("appClient")
                AppModules.putParam(object1, s, "appClient", dsl, obj)
                val dsl2 = scope.getPropertyOrNull<String>("projectId")
                AppModules.putParam(object1, s, "projectId", dsl2, obj)
                val any = com.bumptech.glide.e_2.l0(EmptyCoroutineContext, DeviceIdFetcher(scope)) as String?
                AppModules.putParam(object1, s, "deviceId", any, obj)
                val a2 = scope.get<Gson>(Gson::class, null, null)
                // The map is a HashMap, so the order of keys in the JSON is not fixed.
                val content = a2.toJson(object1)
                val json = content.toRequestBody("application/json;charset=utf-8".toMediaType())
                // newBuilder keeps the URL and headers and changes only the body and its content
                // type.
                naturalOrder = naturalOrder
                    .newBuilder()
                    .post(json)
                    .build()
            }
        }
        return chain.proceed(naturalOrder)
    }
}
