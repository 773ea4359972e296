package util

import android.content.res.Resources
import android.view.View

/** View helpers of the ad code. */
object ViewUtils {
    /** The screen's density (px per dp). */
    @JvmField
    val density: Float = Resources.getSystem().displayMetrics.density

    /** Takes [view] out of its parent, if it has one. */
    @JvmStatic
    fun removeFromParent(view: View) = app.file.ViewUtils.removeFromParent(view)
}
