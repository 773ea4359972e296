/*
 * Koin definition that returns the process-wide lifecycle coroutine scope;
 * ModuleDefinitions.COROUTINE_SCOPE registers it as the CoroutineScope singleton.
 */
package app.di

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the coroutine scope tied to the process lifecycle. */
class LifecycleScopeFactory(i: Int) : Lambda<Any>(i), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val byProcess = ProcessLifecycleOwner.get()
        // This scope is tied to the whole process, not to any single screen.
        val ref = byProcess.lifecycleScope
        return ref
    }

    companion object {
        /**
         * The arity of 2 matches the scope and parameters arguments.
         */
        @JvmField
        val INSTANCE = LifecycleScopeFactory(2)
    }
}
