package util

import android.graphics.Color

/** Helpers for the ad server's ad data. */
object AdUtils {
    /** The colour a "#RRGGBB" or "#AARRGGBB" text names, or null when it names none. */
    @JvmStatic
    fun parseColor(text: String?): Int? {
        if (text.isNullOrBlank()) {
            return null
        }
        return try {
            Color.parseColor(text.trim())
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
