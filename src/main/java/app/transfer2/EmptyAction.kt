/*
 * A no-op function object, shared through the single EMPTY instance.
 */
package app.transfer2

class EmptyAction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val EMPTY = EmptyAction()
    }
}
