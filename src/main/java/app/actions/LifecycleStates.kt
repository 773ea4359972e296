package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.WeakHashMap

private val stateFlows = WeakHashMap<Lifecycle, MutableStateFlow<Lifecycle.State>>()

/**
 * The lifecycle's state as it changes (lifecycle 2.7's currentStateFlow; the build has 2.6). Read
 * it on the main thread: the first read registers the observer that keeps it current.
 */
val Lifecycle.currentStateFlow: StateFlow<Lifecycle.State>
    get() = stateFlows.getOrPut(this) {
        val flow = MutableStateFlow(currentState)
        addObserver(LifecycleEventObserver { _, event -> flow.value = event.targetState })
        flow
    }
