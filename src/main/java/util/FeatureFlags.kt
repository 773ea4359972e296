package util

import android.os.Build

/** Device traits the ad code asks about. */
object FeatureFlags {
    /** A MIUI ROM, whose full-screen gesture navigation the setting force_fsg_nav_bar turns on. */
    @JvmField
    val isGestureNavRom: Lazy<Boolean> = lazy { Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) }
}
