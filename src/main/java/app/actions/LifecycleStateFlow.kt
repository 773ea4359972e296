package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The lifecycle's current state as a flow (lifecycle 2.7's Lifecycle.currentStateFlow; the build
 * has 2.6): it follows each event from the moment it is first read. Read it on the main thread.
 */
val Lifecycle.currentStateFlow: StateFlow<Lifecycle.State>
    get() {
        val flow = MutableStateFlow(currentState)
        addObserver(LifecycleEventObserver { _, event -> flow.value = event.targetState })
        return flow
    }
