package util

import android.os.Build

/** This phone's name as the other phone shows it: maker and model. */
object DeviceUtils {
    @JvmStatic
    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
}
