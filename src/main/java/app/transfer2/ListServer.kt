/*
 * Serves the peer list once on TCP port 8585. It binds a reusable listening socket kept in the
 * shared TransferState, waits for one client, and writes the peers as a JSON string through Java
 * object serialization. Afterwards it copies peers of type 4 into completed, bumps the counter,
 * and half a second later publishes the client's address through currentPeer.
 */
package app.transfer2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import java.io.ObjectOutputStream

internal class ListServer(
    private val owner: TransferState
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(owner: TransferState, unused: kotlin.coroutines.Continuation<*>?) : this(owner)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = serve()
    suspend fun serve() {
        try {
            owner.listenSocket = java.net.ServerSocket()
            owner.listenSocket!!.reuseAddress = true
            owner.listenSocket!!.bind(java.net.InetSocketAddress(8585))
            // With this timeout, accept throws after 300000 ms without a client; the catch
            // swallows that and the socket is still closed.
            owner.listenSocket!!.soTimeout = 300000

            val socket = owner.listenSocket!!.accept()
            val host = socket.inetAddress.hostAddress
            socket.use {
                val json = owner.callbackLazy.value.toJson(owner.peers)
                val stream = ObjectOutputStream(socket.getOutputStream())
                stream.writeObject(json)

                stream.flush()
                stream.close()
            }

            val finished = owner.peers.filter { it.type == 4 }
            if (finished.isNotEmpty()) {
                owner.completed.addAll(finished)
                owner.incrementCounter()
            }
            delay(500)
            owner.currentPeer.update { host }
        } catch (e: Throwable) {
            // Any failure ends the exchange; the listening socket is closed below
        }
        // This runs after success and failure alike, so the port is released before another serve
        // call binds it again.
        owner.listenSocket?.close()
    }
}
