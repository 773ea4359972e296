package wifidirect

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import app.transfer2.TransferState
import com.zalvenor.kreplacement.p2p.P2pDevice
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Wi-Fi Direct for both phones. The sender (prepare + WifiDirectStartJob) makes a group and becomes
 * its owner; the receiver (register + connect) finds that owner among the peers and joins it. Once
 * connected, ConnectionInfoHandler starts the sockets of each side.
 */
class WifiDirectManager(private val context: Context) : KoinComponent {
    @JvmField
    var manager: WifiP2pManager? = null

    @JvmField
    var channel: WifiP2pManager.Channel? = null

    @JvmField
    val connectionInfoListener = ConnectionInfoHandler(this)

    /** True while Wi-Fi Direct is enabled on this phone. */
    @JvmField
    val connectionState = MutableStateFlow(false)

    /** This phone as Wi-Fi Direct names it. */
    @JvmField
    val thisDevice = MutableStateFlow<P2pDevice?>(null)

    /** The sender's device name the receiver looks for among the peers. */
    @JvmField
    val serverName = MutableStateFlow<String?>(null)

    @JvmField
    val wifiEnabled = MutableStateFlow(false)

    /** Completed with null when no matching group owner is found or joining it fails. */
    @JvmField
    var connectCompleter = CompletableDeferred<WifiP2pInfo?>()

    @JvmField
    val transferState: Lazy<TransferState> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    @JvmField
    var groupOwnerIp = ""

    /** Run once the transfer this manager carries has ended. */
    @JvmField
    var callback: (() -> Unit)? = null

    private var receiver: WifiDirectReceiver? = null

    /** Receiver side: Wi-Fi Direct and its broadcasts. */
    fun register() {
        prepare()
    }

    /** Both sides: takes the Wi-Fi Direct service and registers the broadcast receiver once. */
    fun prepare() {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        wifiEnabled.value = wifi?.isWifiEnabled ?: false
        if (manager == null) {
            val p2p = context.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
            manager = p2p
            channel = p2p.initialize(context, Looper.getMainLooper(), null)
        }
        if (receiver == null) {
            val filter = IntentFilter().apply {
                addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
                addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            }
            receiver = WifiDirectReceiver().also { context.registerReceiver(it, filter) }
        }
    }

    /** Receiver side: looks for the group owner whose name holds deviceName and joins it. */
    fun connect(deviceName: String) {
        prepare()
        serverName.value = deviceName
        groupOwnerIp = ""
        connectCompleter = CompletableDeferred()
        // Where the device has no peer discovery (no Wi-Fi Direct service), the group's own
        // connection broadcast still starts the transfer.
        runCatching { manager!!.discoverPeers(channel, ActionLogger(1)) }
    }

    /** Receiver side: the pairing failed; the sender looked for is forgotten until the next scan. */
    fun resetLoading() {
        serverName.value = null
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    /** Stops listening to Wi-Fi Direct broadcasts; the group and its sockets stay. */
    fun close() {
        receiver?.let { runCatching { context.unregisterReceiver(it) } }
        receiver = null
    }

    /** Leaves the group this phone is in. */
    fun stop() {
        manager?.removeGroup(channel, null)
    }

    /** Both sides: stops and lets the Wi-Fi Direct service go. */
    fun release() {
        close()
        stop()
    }

    /** Receiver side: the user stops receiving; the receive loop ends and reports the stop. */
    fun cancel(onCancelled: (() -> Unit)?) {
        val state = transferState.value
        state.stopRequested = true
        state.serverRunning = false
        runCatching { state.serverSocket?.close() }
        stop()
        onCancelled?.invoke()
    }
}
