// Stand-in for the in-house sysinfo SDK com.ralterix.android.sysinfo (its native part can't be had here).
package com.ralterix.android.sysinfo

import android.os.Build
import java.io.File

/**
 * Stand-in for the in-house sysinfo SDK (com.ralterix.android.sysinfo), whose native part
 * (libcpuinfo-libs) can't be had here. initLibrary has nothing to set up (App.onCreate loads the
 * stand-in library first); the CPU name is read from /proc/cpuinfo, else the board's hardware name.
 */
object CpuDataNativeProvider {
    @JvmStatic
    fun initLibrary() {
    }

    @JvmStatic
    fun getCpuName(): String {
        val lines = try {
            File("/proc/cpuinfo").readLines()
        } catch (e: Exception) {
            emptyList()
        }
        for (key in listOf("Hardware", "model name")) {
            val line = lines.firstOrNull { it.substringBefore(':').trim() == key }
            if (line != null) {
                return line.substringAfter(':').trim()
            }
        }
        return Build.HARDWARE ?: ""
    }
}
