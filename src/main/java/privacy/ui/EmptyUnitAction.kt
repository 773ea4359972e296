package privacy.ui

/**
 * 不执行任何操作的空回调
 */
class EmptyUnitAction(kind: Int) : Function0<Unit> {
    /**
     * kind is ignored, so MESSAGE_CANCEL and PERMISSION_CANCEL behave identically.
     */
    override fun invoke() = Unit

    companion object {
        @JvmField
        val MESSAGE_CANCEL = EmptyUnitAction(1)
        @JvmField
        val PERMISSION_CANCEL = EmptyUnitAction(3)
    }
}
