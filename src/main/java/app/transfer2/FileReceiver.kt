/*
 * Receives one file, or an end-of-session signal, over an accepted socket. receiveFile reads a
 * FileTransfer header through an object stream that accepts only a fixed set of classes. It then
 * either records the end of the session, or streams the remaining socket bytes into a file while a
 * ReceiveProgressUpdater polls bytesReceived. The finally block sets cancelled, which the updater
 * turns into finished, and ReceiveServerLoop waits on finished or transferEnded before accepting
 * the next connection. A file whose MD5 matches is queued on the Koin-provided TransferState;
 * otherwise it is deleted.
 */
package app.transfer2

import app.file.FileHelper
import app.file.FileUtils
import app.transfer.data.FileTransfer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.Socket
import java.security.NoSuchAlgorithmException

class FileReceiver(private val socket: Socket) : KoinComponent {
    private var input: InputStream? = null
    private var objectInput: ObjectInputStream? = null
    private var output: FileOutputStream? = null
    /**
     * Resolved lazily from the global Koin context (see getKoin), so Koin must be started before a
     * file first passes its MD5 check; SYNCHRONIZED guards that first resolution across threads.
     */
    private val sessionManager: TransferState by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Written only by the read loop, read every 200 ms by the progress updater, and read once more
     * by ReceiveServerLoop after finished to advance its running total.
     */
    var bytesReceived = 0L
    /**
     * Set by the updater after it sees cancelled, or directly in the catch when no updater was
     * launched; the server loop waits for it.
     */
    var finished = false
    /**
     * Set in finally on every exit path and serves as the stop signal for the progress updater.
     */
    var cancelled = false
    /**
     * Set only for types 5 and 6; it tells the server loop to stop accepting connections.
     */
    var transferEnded = false
    /**
     * Copies item.isDir for type 5 only; the server loop stores it as remoteFlagged.
     */
    var flagged = false
    /**
     * Holds the count from the last read; -1 at end of stream ends the loop.
     */
    private var lastChunkSize = 0

    @Throws(IOException::class, ClassNotFoundException::class, NoSuchAlgorithmException::class)
    fun receiveFile(callback: TransferSettings?, startBytes: Long, totalBytes: Long) {
        try {
            input = socket.getInputStream()
            objectInput = openObjectInput(input!!)
            // A class outside the allowed set makes resolveClass throw InvalidClassException, an
            // IOException, so it lands in the catch with output still null and sets finished. An
            // object that is not a FileTransfer throws ClassCastException, which escapes to the
            // caller.
            val item = objectInput!!.readObject() as FileTransfer
            val type = item.type

            // types 5 and 6 end the session without file data
            when (type) {
                5 -> {
                    transferEnded = true
                    flagged = item.isDir
                    return
                }
                6 -> {
                    transferEnded = true
                    return
                }
                else -> {
                    // Once this file is opened, output is non-null, so a later IOException leaves
                    // setting finished to the updater launched next.
                    val destFile = com.bumptech.glide.e_2.L(item)
                    output = FileOutputStream(destFile)
                    val buffer = ByteArray(131072)
                    // Runs alongside the read loop below and stops only after finally sets
                    // cancelled.
                    CoroutineScope(Dispatchers.IO).launch {
                        ReceiveProgressUpdater(this@FileReceiver, startBytes, totalBytes, callback).run()
                    }
                    // Everything after the serialized header is raw file content until the sender
                    // closes its side, when read returns -1.
                    while (true) {
                        lastChunkSize = input!!.read(buffer)
                        if (lastChunkSize <= 0) break
                        output!!.write(buffer, 0, lastChunkSize)
                        bytesReceived += lastChunkSize
                    }
                    // The MD5 is taken from the written file, so a short or altered stream fails
                    // the comparison and the file is removed.
                    val receivedMd5 = FileUtils.fileMd5(destFile.path)
                    if (receivedMd5 == item.md5) {
                        item.path = destFile.path
                        val session = sessionManager
                        session.queue.add(item)
                        session.incrementCounter()
                    } else {
                        FileHelper.deleteRecursively(destFile)
                    }
                }
            }
        } catch (e: IOException) {
            // a failed read only ends this connection; failing before the updater runs, it ends here
            if (output == null) finished = true
        } finally {
            // Also set on the early returns for types 5 and 6, where no updater exists and the
            // server loop relies on transferEnded instead.
            cancelled = true
            input?.close()
            objectInput?.close()
            output?.close()
        }
    }

    /**
     * Accepts only names starting with FileTransfer's package plus a dot (subpackages included),
     * the listed java.lang types, and one-dimensional primitive arrays. For example "[B" passes,
     * but "[Ljava.lang.String;" is rejected because its name is longer than two characters.
     */
    private fun openObjectInput(stream: InputStream): ObjectInputStream = object : ObjectInputStream(stream) {
        private val dataPackage = FileTransfer::class.java.name.substringBeforeLast('.') + "."
        private val langClasses = setOf(
            "java.lang.String", "java.lang.Number", "java.lang.Long", "java.lang.Integer",
            "java.lang.Short", "java.lang.Byte", "java.lang.Double", "java.lang.Float",
            "java.lang.Boolean", "java.lang.Character", "java.lang.Enum"
        )

        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
            val name = desc.name
            val primitiveArray = name.length == 2 && name[0] == '[' && name[1] in "ZBCSIJFD"
            if (!name.startsWith(dataPackage) && name !in langClasses && !primitiveArray) {
                throw InvalidClassException(name, "Unexpected class in transfer data")
            }
            return super.resolveClass(desc)
        }
    }

    /**
     * Makes inject resolve from the globally started Koin instance.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
