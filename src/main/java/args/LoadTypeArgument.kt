package args

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Sets a file-tab page's `loadType` argument (read through [IntArgument]) before the page is added. */
object LoadTypeArgument {
    @JvmStatic
    fun put(fragment: Fragment, value: Int) {
        (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putInt("loadType", value)
    }
}
