package app.util

import java.text.DecimalFormat

/** The select-all page's number format for sizes (two decimals). */
object ToastProvider {
    @JvmField val lazyInstance: Lazy<DecimalFormat> = lazy { DecimalFormat("0.00") }
}
