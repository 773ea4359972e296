package transfer

import app.transfer2.SocketListFetcher
import app.transfer2.TransferState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Receiver: fetches the sender's list from the group owner at ip (SocketListFetcher). */
class ConnectServerTask(
    private val state: TransferState,
    private val ip: String,
    unused: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SocketListFetcher(ip, state).fetch()
    }
}
