package app.di

import android.content.Context
import com.ralterix.android.filemanager.model.FileItem
import java.util.ArrayList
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
        // Only the fourth and fifth lists get entries, but all five are passed to g.c in this
        // order.
        val arrayList = ArrayList<Any>()
        val arrayList2 = ArrayList<Any>()
        val arrayList3 = ArrayList<Any>()
        val arrayList4 = ArrayList<Any>()
        val arrayList5 = ArrayList<Any>()
        arrayList5.add(h.u_2())
        arrayList5.add(h.b0_2())
        val component3 = j.a_2(7)
        val adapter = Pair(component3, FileItem::class.java)
        arrayList4.add(adapter)
        val converterFactory = g.c(
            t7.b_2.I(arrayList),
            t7.b_2.I(arrayList2),
            t7.b_2.I(arrayList3),
            t7.b_2.I(arrayList4),
            t7.b_2.I(arrayList5)
        )
        okhttpClientBuilder.d = converterFactory
        okhttpClientBuilder.e = u.j_2.a(okhttpClientBuilder.e, 0, 27)
        okhttpClientBuilder.e = u.j_2.a(okhttpClientBuilder.e, 10, 23)
        return okhttpClientBuilder.a()
    }

    companion object {
        /**
         * The argument 2 is the arity of the (scope, parameters) function.
         */
        @JvmField
        val INSTANCE = OkHttpClientFactory(2)
    }
}
