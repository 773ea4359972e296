package indexbar

import i2.SideBarListener

/** The side bar's listener as the list pages name it: a letter picked, the hint shown or hidden. */
interface OnIndexTouchListener : SideBarListener {
    fun setSideHintShown(show: Boolean)

    fun onLetterSelected(offset: Float, letter: String?)

    override fun onPositionChanged(y: Float, letter: String?) = onLetterSelected(y, letter)

    override fun onTouchStateChanged(touching: Boolean) = setSideHintShown(touching)
}
