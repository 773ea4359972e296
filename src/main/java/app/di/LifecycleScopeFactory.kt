package app.di

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda

/** Provides the coroutine scope tied to the process lifecycle. */
class LifecycleScopeFactory(i: Int) : Lambda<Any>(i), (b9.a_2, y8.a_2) -> Any {
    override fun invoke(scope: b9.a_2, parameters: y8.a_2): Any {
        // The process lifecycle outlives every screen, so work launched in this scope is not
        // cancelled with one.
        val byProcess = ProcessLifecycleOwner.get()
        val ref = byProcess.lifecycleScope
        return ref
    }

    companion object {
        @JvmField
        val INSTANCE = LifecycleScopeFactory(2)
    }
}
