package app.compose

import app.scope.Scope

/** A value built in a Koin scope. */
fun interface ComposeAction {
    fun compose(scope: Scope): Any?

    companion object {
        @JvmStatic
        fun run(action: ComposeAction, scope: Scope): Any? = action.compose(scope)
    }
}
