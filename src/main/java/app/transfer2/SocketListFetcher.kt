/*
 * Client side of the list exchange. After a one-second delay it connects to host on port 8585 with
 * a five-second timeout, reads one serialized String and parses it as JSON into ImageItem entries.
 * A non-empty list replaces remaining, clears queue and bumps the counter. progress becomes 1 on
 * success and -1 on any failure, and the streams and socket are closed either way.
 */
package app.transfer2

import app.model.ImageItem
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.Socket

internal class SocketListFetcher(
    private val host: String,
    private val owner: TransferState
) {
    private var socket: Socket? = null
    private var input: InputStream? = null
    private var objectInput: ObjectInputStream? = null

    suspend fun fetch() {
        try {
            delay(1000)
            socket = java.net.Socket().also {
                it.connect(java.net.InetSocketAddress(host, 8585), 5000)
            }

            input = socket!!.getInputStream()
            objectInput = object : ObjectInputStream(input!!) {
                // Only String may be resolved; any other class in the stream raises
                // InvalidClassException, which the catch turns into progress -1.
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    if (desc.name != String::class.java.name) {
                        throw InvalidClassException(desc.name, "Unexpected class in list payload")
                    }
                    return super.resolveClass(desc)
                }
            }
            val json = objectInput!!.readObject() as String

            val type = object : TypeToken<List<ImageItem?>>() {}.type
            val list = owner.callbackLazy.value.fromJson<List<ImageItem?>>(json, type)
            // An empty list leaves remaining and queue untouched but still reports progress 1.
            if (list.isNotEmpty()) {
                owner.remaining.clear()
                owner.queue.clear()
                // Null entries are dropped; filterNotNull returns an ArrayList, so the cast to
                // MutableList holds.
                owner.remaining = list.filterNotNull() as MutableList<ImageItem>
                owner.incrementCounter()
            }
            owner.progress.value = 1
            delay(200)
        } catch (e: Throwable) {
            owner.progress.value = -1
        } finally {
            runCatching { input?.close() }
            runCatching { objectInput?.close() }
            runCatching { socket?.close() }
        }
    }
}
