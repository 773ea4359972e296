package util

import android.graphics.Color

/** Small helpers of the ad SDK. */
object AdUtils {
    /** A colour the ad server sends ("#RRGGBB" or "#AARRGGBB"); null if it names none. */
    @JvmStatic
    fun parseColor(color: String?): Int? {
        if (color.isNullOrBlank()) {
            return null
        }
        return try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
