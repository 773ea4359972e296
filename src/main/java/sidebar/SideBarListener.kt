package sidebar

/**
 * The letter side bar's listener in the form the picking screens implement: a touch on a letter
 * shows the hint for it, and the end of a touch hides the hint.
 */
interface SideBarListener : i2.SideBarListener {
    fun setHintVisible(visible: Boolean)

    fun showSideHint(y: Float, text: String)

    override fun onPositionChanged(y: Float, letter: String) = showSideHint(y, letter)

    override fun onTouchStateChanged(touching: Boolean) = setHintVisible(touching)
}
