package app.transfer2

import app.transfer.data.ImageItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The launchable forms of the engine's jobs: each is started with launch(block) from Java and runs
 * the body the tree holds under another name. The trailing Continuation is the launch form's and
 * is not used.
 */

/** Receiver: accepts one connection per file on the data server (ReceiveServerLoop). */
class AcceptTask(private val state: TransferState, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(ReceiveServerLoop(state)) { scope.run() }
    }
}

/** Sender: reports one file's progress while it is written (SendProgressUpdater). */
class ProgressTask(
    private val sender: TransferSender,
    private val startBytes: Long,
    private val startTime: Long,
    private val totalBytes: Long,
    private val view: TransferCallback?,
    unused: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SendProgressUpdater(sender, startBytes, startTime, totalBytes, view).run()
    }
}

/** Both sides: writes one record per item (RecordInsertJob). */
class SendListTask(
    private val records: List<ImageItem>,
    private val owner: TransferState,
    private val isSend: Boolean,
    private val onComplete: () -> Unit,
    unused: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecordInsertJob(records, owner, isSend, onComplete).insert()
    }
}

/** Sender: the contacts-only marker (SendTask). */
class SendStarter(private val state: TransferState, private val host: String) {
    suspend operator fun invoke() {
        SendTask(state, host, null).invokeSuspend(Unit)
    }
}

/** Sender: sends every selected item to the receiver at host (TransferSendJob). */
class SendAllTask(private val state: TransferState, private val host: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(TransferSendJob(state, host)) { scope.execute() }
    }
}
