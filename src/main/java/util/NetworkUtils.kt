package util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The network callback App registers at start (Wi-Fi or cellular with internet): isNetworkGood is
 * true while such a network is up and validated, false before the first answer and after it is lost.
 */
object NetworkUtils : ConnectivityManager.NetworkCallback() {
    @JvmField
    val isNetworkGood = MutableStateFlow(false)

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        isNetworkGood.value = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    override fun onLost(network: Network) {
        isNetworkGood.value = false
    }
}
