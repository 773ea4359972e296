package privacy.ui

/**
 * 不执行任何操作的空回调
 */
class EmptyUnitAction(kind: Int) : Function0<Unit> {
    /**
     * kind is ignored, so NO_OP and NO_OP_ALT behave identically.
     */
    override fun invoke() = Unit

    companion object {
        @JvmField
        val NO_OP = EmptyUnitAction(1)
        @JvmField
        val NO_OP_ALT = EmptyUnitAction(3)
    }
}
