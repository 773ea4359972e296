/*
 * Reads device traits as booleans: an su binary, ADB on, a ready SIM, a VPN on the active network
 * and an HTTP proxy. The SIM and VPN checks return false when their system service is absent.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File

/** The device traits the ad server's device report carries. */
object AdUtils {
    /** An su binary on one of the usual paths. */
    @JvmStatic
    fun isRooted(): Boolean = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su")
        .any { File(it).exists() }

    @JvmStatic
    fun isAdbEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0

    @JvmStatic
    fun hasSimCard(context: Context): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        // Only SIM_STATE_READY counts, so an absent, locked or not-yet-ready card gives false.
        return telephony.simState == TelephonyManager.SIM_STATE_READY
    }

    @JvmStatic
    fun hasVpn(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network gives false, as does a network whose capabilities can't be read.
        val network = connectivity.activeNetwork ?: return false
        return connectivity.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    @JvmStatic
    fun hasProxy(context: Context): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()
}
