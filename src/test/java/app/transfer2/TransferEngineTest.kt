/*
 * Drives whole transfer sessions inside one JVM. setUp builds a fresh Room database and Koin graph
 * whose single TransferState and WifiDirectManager both sides resolve. Each test fakes Wi-Fi
 * Direct group broadcasts, lets the sender's and receiver's servers talk, then polls the shared
 * state until the session settles. Assertions compare the received bytes on disk, the receiver's
 * remaining list, the queue and the saved record rows. tearDown closes both server sockets and the
 * database and stops Koin, so the next test starts with free ports and a new graph.
 */
package app.transfer2

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import androidx.room.Room
import app.file.FileUtils
import app.transfer.data.ImageItem
import com.google.gson.Gson
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.repository.db.CacheDatabase
import com.ralterix.android.repository.db.entity.RecordEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiP2pManager
import wifidirect.PeerListHandler
import wifidirect.WifiDirectManager
import java.io.File
import java.net.InetAddress
import java.time.Duration
import kotlin.random.Random

/**
 * Sender and receiver in one process over loopback: the sender's list server (8585), the
 * receiver's data server (9696), Wi-Fi Direct on Robolectric's shadows. Both sides share the one
 * TransferState, as their fields are apart (sender: peers, completed; receiver: remaining, queue).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferEngineTest {
    private lateinit var context: Application
    private lateinit var db: CacheDatabase
    /**
     * Fetched from Koin, so it is the same object the code under test injects.
     */
    private lateinit var state: TransferState
    private lateinit var wifi: WifiDirectManager
    /**
     * A getter, so each use resolves against the current test's context and recreates the
     * directory when it is missing; randomFile writes the source files here.
     */
    private val outDir get() = File(context.cacheDir, "out").apply { mkdirs() }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // A Koin graph still running from an earlier test would make startKoin throw, so it is
        // stopped first.
        if (GlobalContext.getOrNull() != null) stopKoin()
        db = Room.databaseBuilder(context, CacheDatabase::class.java, "transfer").build()
        val koin = startKoin {
            modules(module {
                single { Gson() }
                single { db }
                // Single definitions: the test's state, WifiDirectManager.transferState and the
                // servers all see one instance.
                single { TransferState(context) }
                single { WifiDirectManager(context) }
            })
        }.koin
        state = koin.get()
        wifi = koin.get()
        // Takes the P2P service and channel and registers the broadcast receiver; without it
        // wifi.manager is null, p2p() has no shadow and joinGroup's broadcasts reach nothing.
        wifi.prepare()
    }

    @After
    fun tearDown() {
        // runCatching, since either socket may never have been opened or may be closed already by
        // the session.
        runCatching { state.serverSocket?.close() }
        runCatching { state.listenSocket?.close() }
        db.close()
        stopKoin()
    }

    @Test
    fun twoFilesAndAContactMoveAndAreRecordedOnBothSides() {
        val image = randomFile("a.jpg", 300_000)
        val doc = randomFile("b.pdf", 120_000)
        // The last argument of fileEntry is passed through as the item type unchanged.
        state.peers = mutableListOf(fileEntry(image, "image/jpeg", 1), fileEntry(doc, "application/pdf", 8), contact("Alice"))

        // startSession returns once the receiver has fetched the list; connect then starts the
        // sending, and serverRunning turning false marks the receive loop's end.
        startSession()
        state.connect(state.currentPeer.value)
        await { !state.serverRunning }

        assertArrayEquals(image.readBytes(), File(FileUtils.imagePath, "a.jpg").readBytes())
        assertArrayEquals(doc.readBytes(), File(FileUtils.folderPath, "b.pdf").readBytes())
        // In list order: both files report isDir true and the contact false.
        assertEquals(listOf(true, true, false), received().map { it.isDir })
        assertFalse(state.handler!!.flagged)

        // the screens save the records when they end: the sender its list, the receiver its own
        TransferState.sendList(state, true, state.peers)
        // The sender saves its 3 peers and the receiver its 3 remaining items, so 3 + 3 = 6 rows
        // are awaited, 3 of them marked isSend.
        TransferState.sendList(state, false, state.remaining)
        val rows = awaitRecords(6)
        assertEquals(3, rows.count { it.isSend })
        // The receiver's row for the image points at its destination under imagePath, not at the
        // sender's out directory.
        assertEquals(File(FileUtils.imagePath, "a.jpg").path, rows.single { !it.isSend && it.data.name == "a.jpg" }.data.path)
    }

    @Test
    fun aFileWhoseMd5DoesNotMatchIsDropped() {
        // the receiver's data server alone (no list fetch left running after this test)
        OpenServerTask(state, null).invokeSuspend(Unit)
        // This digest does not match the file's random bytes, so the receiver has to discard the
        // file.
        val item = fileEntry(randomFile("c.jpg", 50_000), "image/jpeg", 1).apply { md5 = "0".repeat(32) }

        // Sends the item straight to the data server on loopback.
        TransferSender("127.0.0.1", item).sendFile(null, 0L, 0L, item.size)
        await { state.handler?.finished == true }

        assertFalse(File(FileUtils.imagePath, "c.jpg").exists())
        assertTrue(state.queue.isEmpty())
    }

    @Test
    fun aStopOnTheReceiverEndsTheSessionPartWay() {
        // Three images of 400,000 bytes each.
        state.peers = (1..3).map { fileEntry(randomFile("s$it.jpg", 400_000), "image/jpeg", 1) }.toMutableList()

        startSession()
        state.connect(state.currentPeer.value)
        // Waits for at least one received item, so the stop lands part way through.
        await { state.queue.isNotEmpty() }
        // Sets stopRequested, clears serverRunning, closes the server socket and leaves the group.
        wifi.cancel(null)
        // stopRequested going back to false is what shows the receive loop has handled the stop.
        await { !state.serverRunning && !state.stopRequested }

        assertTrue(state.queue.size < 3)
        assertFalse(File(FileUtils.imagePath, "s3.jpg").exists())
        assertEquals(state.queue.size, received().count { it.isDir })
        // A stop by the user is not counted as a failed transfer.
        assertFalse(state.failed)
        // The sender learns of the stop: at least one of its entries ends without success.
        await { state.peers.any { !it.success } }
    }

    @Test
    fun aPickedFileDeletedBeforeTheSendStillEndsTheSession() {
        val gone = randomFile("g.jpg", 10_000)
        state.peers = mutableListOf(fileEntry(gone, "image/jpeg", 1))
        // The entry keeps the size taken while the file existed, but the sender can no longer open
        // it.
        gone.delete()

        startSession()
        state.connect(state.currentPeer.value)
        await { !state.serverRunning }

        assertTrue(state.handler!!.transferEnded)
        assertTrue(state.queue.isEmpty())
    }

    @Test
    fun aReceiverJoinsTheOwnerItScannedAndGetsContactsOnlyInTheList() {
        state.peers = mutableListOf(contact("Bob"))
        // Only the owner's side of the group is faked; the receiver joins through connect and the
        // peer list instead.
        joinGroup(owner = true)

        // the receiver scanned the sender's name: it joins the group owner found among the peers
        wifi.connect("Sender")
        // The shadow now answers connection queries with the non-owner view of the same group.
        p2p().setConnectionInfo(wifi.channel, groupInfo(owner = false))
        // Its name contains "Sender", the name passed to connect.
        val groupOwner = WifiP2pDevice().apply { deviceName = "Sender-Phone"; deviceAddress = "02:00:00:00:00:01"; groupCapability = 1 }
        // Handed straight to PeerListHandler, as the answer to a peer request would be.
        PeerListHandler(wifi).onPeersAvailable(WifiP2pDeviceList(arrayListOf(groupOwner)))
        // Moves the paused main looper's clock on by two seconds, so work posted to it with a
        // delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        await { state.currentPeer.value != null }
        // The owner address from groupInfo, loopback unless the system property sets another.
        assertEquals("127.0.0.1", wifi.groupOwnerIp)
        state.connect(state.currentPeer.value)
        await { !state.serverRunning }

        assertTrue(state.handler!!.transferEnded)
        assertEquals(listOf("Bob"), received().map { it.name })
        assertTrue(state.queue.isEmpty())
        assertEquals(listOf("Bob"), state.completed.map { it.name })
    }

    /** Sender owns the group (list server), then the receiver joins it and fetches the list. */
    private fun startSession() {
        joinGroup(owner = true)
        joinGroup(owner = false)
        await { state.currentPeer.value != null }
    }

    /** Wi-Fi Direct reports a formed group; the owner's address is the run's setting (loopback). */
    private fun joinGroup(owner: Boolean) {
        // The connection info is set before the broadcast, so a query made while handling it sees
        // this group.
        p2p().setConnectionInfo(wifi.channel, groupInfo(owner))
        val network = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        context.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, network))
        // Two idle passes, so work that the first pass posts to the main looper also runs.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun groupInfo(owner: Boolean) = WifiP2pInfo().apply {
        groupFormed = true
        isGroupOwner = owner
        groupOwnerAddress = InetAddress.getByName(System.getProperty("transfer.groupOwnerAddress", "127.0.0.1"))
    }

    private fun p2p() = Shadow.extract<ShadowWifiP2pManager>(wifi.manager)

    private fun received(): List<ImageItem> {
        // Sleeps 300 ms first, letting the receiver's last updates to remaining land before it is
        // read.
        Thread.sleep(300)
        return state.remaining
    }

    private fun awaitRecords(count: Int): List<RecordEntity> {
        var rows = emptyList<RecordEntity>()
        // Each poll re-reads the first emission of the records flow until exactly count rows
        // exist.
        await { rows = runBlocking { db.recordDao.getRecordsList().first() }; rows.size == count }
        return rows
    }

    /**
     * The Random is seeded with the size, so equal sizes give equal bytes: s1, s2 and s3 in the
     * stop test hold identical content.
     */
    private fun randomFile(name: String, size: Int) = File(outDir, name).apply { writeBytes(Random(size).nextBytes(size)) }

    /**
     * The date is lastModified in seconds (milliseconds / 1000); a null result from fromFileItem
     * fails the test at once.
     */
    private fun fileEntry(file: File, mime: String, type: Int): ImageItem = FileUtils.fromFileItem(
        FileItem(0, file.path, file.parent!!, file.name, file.lastModified() / 1000, mime, Uri.fromFile(file), 0, file.length(), true, type),
        type
    )!!

    private fun contact(name: String) = ImageItem(name, 0, 4, "", "", "", true, 0, "", "", FileUtils.randomCode())

    private fun await(condition: () -> Boolean) {
        // Every await gives up after 30 seconds, checking every 50 ms.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
