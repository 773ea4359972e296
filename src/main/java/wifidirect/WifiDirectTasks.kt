package wifidirect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/** Sender: removes a group left from before, then makes this phone a group owner. */
class WifiDirectStartJob(private val owner: WifiDirectManager, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = owner.manager ?: return
        val channel = owner.channel ?: return
        suspendCancellableCoroutine<Unit> { cont -> manager.requestGroupInfo(channel, GroupRemoval.handler(cont, owner)) }
        manager.createGroup(channel, ActionLogger(0))
    }
}

/** Receiver: the peer list changed; ask for it (PeerListHandler picks the sender). */
class PeerListUpdateTask(private val owner: WifiDirectManager, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = owner.manager ?: return
        manager.requestPeers(owner.channel, PeerListHandler(owner))
    }
}

/**
 * Receiver: the group owner accepted; ask for the connection info until the group has formed,
 * in case the connection broadcast came before it.
 */
class ConnectionRetryTask(private val owner: WifiDirectManager, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeat(RETRIES) {
            delay(RETRY_DELAY_MS)
            if (owner.groupOwnerIp.isNotEmpty()) return
            owner.manager?.requestConnectionInfo(owner.channel) { info ->
                if (info != null && info.groupFormed && owner.groupOwnerIp.isEmpty()) {
                    owner.connectionInfoListener.onConnectionInfoAvailable(info)
                    owner.connectCompleter.complete(info)
                }
            }
        }
    }

    private companion object {
        const val RETRIES = 5
        const val RETRY_DELAY_MS = 1000L
    }
}

/** The connect request's own callbacks (the outcome is followed through connectCompleter). */
object CallbackHolder {
    @JvmField
    val SUCCESS: () -> Unit = {}

    @JvmField
    val FAILURE: () -> Unit = {}
}
