package app.di

import kotlin.jvm.internal.Lambda

/**
 * Each call builds a new SignatureInterceptor holding the scope it later resolves from.
 */
class SignatureInterceptorFactory(i: Int) : Lambda<Any>(i), (b9.a_2, y8.a_2) -> Any {
    override fun invoke(scope: b9.a_2, parameters: y8.a_2): Any {
        val signatureInterceptor = SignatureInterceptor(scope)
        return signatureInterceptor
    }

    companion object {
        @JvmField
        val INSTANCE = SignatureInterceptorFactory(2)
    }
}
