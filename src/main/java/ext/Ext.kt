package ext

import androidx.fragment.app.Fragment
import core.CodeUtils

/** Encrypts the QR payload with the code key; `CodeUtils.decode` reads it back. */
fun encrypt(text: String, key: String): String = CodeUtils.encode(text, key)

/** Dp to pixels at the fragment's screen density, rounded. */
fun dp2px(fragment: Fragment, dp: Int): Int =
    (dp * fragment.resources.displayMetrics.density + 0.5f).toInt()
