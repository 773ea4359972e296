/*
 * Koin definition that builds a SignatureInterceptor bound to the resolving scope, for
 * ModuleDefinitions.INTERCEPTOR.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SignatureInterceptorFactory(i: Int) : Lambda<Any>(i), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The parameters argument is not used.
        val signatureInterceptor = SignatureInterceptor(scope)
        return signatureInterceptor
    }

    companion object {
        @JvmField
        val INSTANCE = SignatureInterceptorFactory(2)
    }
}
