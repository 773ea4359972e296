package app.di

import android.content.Context
import com.ralterix.android.filemanager.model.FileItem
import imageloading.FileItemFetcher
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the image loader on top of the shared OkHttp client. */
class OkHttpClientFactory(i: Int) : Lambda<Any>(i), (Scope, ParametersHolder) -> Any {
    /**
     * OkHttpClient and Context must already resolve from scope, or the casts throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val client = scope.get<OkHttpClient>(OkHttpClient::class, null, null)
        val okhttpClientBuilder = coil.ImageLoader.Builder(scope.get<Context>(Context::class, null, null))
        okhttpClientBuilder.okHttpClient(client)
        // Media files (FileItem) load through the app's own fetcher.
        okhttpClientBuilder.components { add(FileItemFetcher.Factory(), FileItem::class.java) }
        return okhttpClientBuilder.build()
    }

    companion object {
        /**
         * The argument 2 is the arity of the (scope, parameters) function.
         */
        @JvmField
        val INSTANCE = OkHttpClientFactory(2)
    }
}
