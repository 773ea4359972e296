package com.zalvenor.kreplacement.ui.transfer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import android.view.View.MeasureSpec
import activitystack.ActivityStack
import app.file.FileUtils
import app.transfer.data.ImageItem
import app.transfer2.TransferState
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.king.camera.scan.AnalyzeResult
import com.zalvenor.kreplacement.p2p.P2pDevice
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiP2pManager
import wifidirect.WifiDirectManager
import java.io.File
import java.net.InetAddress

/** The new phone's side of the phone change (load type 0): the sender's QR code scanned, the list received, the import screens. */
@RunWith(RobolectricTestRunner::class)
class ReceiveTest {
    private val wifi get() = GlobalContext.get().get<WifiDirectManager>()
    private val state get() = GlobalContext.get().get<TransferState>()

    /** FileUtils reads the external storage folder once per JVM: Environment (and FileProvider) keep that one. */
    @Before
    fun keepStorage() = ShadowEnvironment.setExternalStorageDirectory(File(FileUtils.rootPath).parentFile!!.parentFile!!.toPath())

    @After
    fun endProcess() {
        runCatching { state.serverSocket?.close() }
        runCatching { state.listenSocket?.close() }
        GlobalContext.stopKoin()
        ActivityStack.instance = null
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun scan(loadType: Int, text: String): ScanActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanActivity::class.java).putExtra("loadType", loadType)
        // the page opens with the camera permission granted, as after the permission dialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        wifi.wifiEnabled.value = true
        scan.onScanResultCallback(read(text))
        return scan
    }

    /** [text] as the camera scan hands a read code to the page. */
    private fun read(text: String) = AnalyzeResult(ByteArray(0), 0, com.king.camera.scan.FrameMetadata(0, 0, 0), Result(text, null, null, null))

    /** Whether the page's camera scan analyses frames. */
    private fun analyses(page: ScanActivity) = org.robolectric.util.ReflectionHelpers.getField<Boolean>(page.cameraScan, "isAnalyze")

    /** The text of the QR code an image view shows, read back by ZXing. */
    private fun qrText(image: android.widget.ImageView?): String {
        waitFor("the QR code") { image?.drawable is BitmapDrawable }
        val bitmap: Bitmap = (image!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun theSendersQrCodeIsTakenByAScanOfItsLoadTypeAndRefusedByTheOther() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferCodeActivity::class.java).putExtra("loadType", 0)
        val code = Robolectric.buildActivity(TransferCodeActivity::class.java, intent).setup().get()
        val qrCode = code.findViewById<android.view.View>(com.zalvenor.kreplacement.R.id.qrCode)!!
        val qrError = code.findViewById<android.view.View>(com.zalvenor.kreplacement.R.id.qrError)!!
        // Wi-Fi Direct off: the error in place of the code; on: the code
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(android.view.View.INVISIBLE, android.view.View.VISIBLE), listOf(qrCode.visibility, qrError.visibility))
        code.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(android.view.View.VISIBLE, android.view.View.GONE), listOf(qrCode.visibility, qrError.visibility))
        wifi.thisDevice.value = P2pDevice("Sender", "02:00:00:00:00:01", "0")
        val text = qrText(code.findViewById(com.zalvenor.kreplacement.R.id.ivQrCode))

        val other = scan(1, text)
        assertEquals("请选择正确的二维码扫描", other.dialog.loadView.state.message)
        // the refused code stopped the page's frame analysis; a second later it analyses again
        assertEquals(false, analyses(other))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(true, analyses(other))
        val same = scan(0, text)
        assertEquals("正在配对设备 " + util.DeviceUtils.getDeviceName(), same.dialog.loadView.state.message)
        assertEquals("请扫描" + same.getString(2131820578) + "的二维码", scan(0, "not a code").dialog.loadView.state.message)

        // no such group owner among the peers: the pairing fails and the page can be tried again
        ScanSession.active = false
        wifidirect.PeerListHandler(wifi).onPeersAvailable(android.net.wifi.p2p.WifiP2pDeviceList())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("配对失败，请在10秒后重试", same.dialog.loadView.state.message)
        assertTrue(ScanSession.active)
        assertEquals(null, wifi.serverName.value)

        // a touch at the back arrow's centre leaves the page (no control covers the arrow)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val back = same.findViewById<android.view.View>(com.zalvenor.kreplacement.R.id.btnBack)!!
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        val (x, y) = at[0] + back.width / 2f to at[1] + back.height / 2f
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            same.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(same).nextStartedActivity)
        assertTrue(same.isFinishing)

        // Wi-Fi off as the page opens: a scan asks for it; turned on from the dialog's settings page, the next scan pairs
        (RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE) as android.net.wifi.WifiManager).isWifiEnabled = false
        val page = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        page.onScanResultCallback(read(text))
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(page).nextStartedActivity.action)
        assertEquals(true, analyses(page))
        page.sendBroadcast(Intent(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(android.net.wifi.WifiManager.EXTRA_WIFI_STATE, android.net.wifi.WifiManager.WIFI_STATE_ENABLED))
        shadowOf(Looper.getMainLooper()).idle()
        page.onScanResultCallback(read(text))
        assertEquals("正在配对设备 " + util.DeviceUtils.getDeviceName(), page.dialog.loadView.state.message)
    }

    /** The old phone's QR page and the new phone's receive page of [loadType], [sources] sent between them; the send page once it opens. */
    private fun pair(loadType: Int, vararg sources: File): Pair<TransferSendActivity, TransferReceiveActivity> {
        val app = RuntimeEnvironment.getApplication()
        // the old phone's packed selection
        state.peers = sources.map { source -> FileUtils.fromFileItem(com.ralterix.android.filemanager.model.FileItem(0, source.path,
            source.parent!!, source.name, 0, "image/jpeg", android.net.Uri.fromFile(source), 0, source.length(), true, 1), 1)!! }.toMutableList()
        val code = Robolectric.buildActivity(TransferCodeActivity::class.java, Intent(app, TransferCodeActivity::class.java).putExtra("loadType", loadType)).setup().get()
        val receive = Robolectric.buildActivity(TransferReceiveActivity::class.java, Intent(app, TransferReceiveActivity::class.java).putExtra("loadType", loadType)).setup().get()
        wifi.prepare()
        // Wi-Fi Direct forms the group: this process is both the owner (list server) and the receiver
        listOf(true, false).forEach { owner ->
            Shadow.extract<ShadowWifiP2pManager>(wifi.manager).setConnectionInfo(wifi.channel, WifiP2pInfo().apply {
                groupFormed = true; isGroupOwner = owner; groupOwnerAddress = InetAddress.getByName("127.0.0.1")
            })
            val network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            receive.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, network))
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitFor("the send page") { shadowOf(code).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(TransferSendActivity::class.java, shadowOf(code).nextStartedActivity).setup().get() to receive
    }

    @Test
    fun aSendAndReceivePairOfLoadType0EndsOnTheFinishAndImportScreensAndTheDetailOpensTheFolder() {
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "p.jpg").apply { writeBytes(ByteArray(40_000) { it.toByte() }) }
        val (send, receive) = pair(0, source)
        waitFor("the finish screen") { send.supportFragmentManager.fragments.any { it is TransferFinishFragment } }
        waitFor("the import screen") { receive.supportFragmentManager.fragments.any { it is TransferImportFragment } }
        assertEquals(source.readBytes().toList(), File(FileUtils.imagePath, "p.jpg").readBytes().toList())
        val done = receive.supportFragmentManager.fragments.filterIsInstance<TransferImportFragment>().single()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        done.binding!!.btnDetail.performClick()
        val next = shadowOf(receive).nextStartedActivity
        assertEquals(ImportDetailActivity::class.java.name, next.component!!.className)

        val detail = Robolectric.buildActivity(ImportDetailActivity::class.java, next).setup().get()
        waitFor("the rows") { ImportAdapter.beans.isNotEmpty() && detail.binding.recyclerView.childCount == 1 }
        assertEquals(listOf("图片" to 1), ImportAdapter.beans.map { it.name to it.count })
        // a files app that opens folders
        val files = android.content.ComponentName("files.app", "files.app.Folder")
        shadowOf(detail.packageManager).addActivityIfNotPresent(files)
        shadowOf(detail.packageManager).addIntentFilterForActivity(files, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content"); addDataType("vnd.android.document/directory") })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        detail.binding.recyclerView.getChildAt(0).performClick()
        val folder = shadowOf(detail).nextStartedActivity
        assertEquals("vnd.android.document/directory", folder.type)
        assertEquals("image", folder.data!!.lastPathSegment)
    }

    @Test
    fun aFileReceiveOfLoadType1EndsOnTheFinishScreen() {
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "f.jpg").apply { writeBytes(ByteArray(20_000) { it.toByte() }) }
        val (send, receive) = pair(1, source)
        waitFor("the send finish screen") { send.supportFragmentManager.fragments.any { it is TransferFinishFragment } }
        waitFor("the receive finish screen") { receive.supportFragmentManager.fragments.any { it is TransferFinishFragment } }
        assertTrue(File(FileUtils.imagePath, "f.jpg").exists())
        // each finish screen lists what moved, with its finish mark
        listOf(send, receive).forEach { waitFor("the finish row") { finishRows(it) == listOf(Triple("图片", "1/1项", android.view.View.VISIBLE)) } }
        // the next send's QR page waits for a new pairing
        val next = Robolectric.buildActivity(TransferCodeActivity::class.java, Intent(send, TransferCodeActivity::class.java).putExtra("loadType", 1)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(false to null, next.isFinishing to shadowOf(next).nextStartedActivity)
    }

    /** The finish screen's category rows: title, count and whether the finish mark shows. */
    private fun finishRows(activity: androidx.fragment.app.FragmentActivity): List<Triple<String, String, Int>> {
        val list = activity.supportFragmentManager.fragments.filterIsInstance<TransferFinishFragment>().single().binding!!.recyclerView
        return (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? TransferAdapter.TransferItemViewHolder)?.binding }
            .map { Triple(it.titleText.text.toString(), it.countText.text.toString(), it.finishView.visibility) }
    }

    @Test
    fun theSendPageCountsItsRowsUpShowsSpeedAndTimeLeftAndItsBackKeyAsksToStop() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val sources = (1..3).map { File(dir, "c$it.jpg").apply { writeBytes(ByteArray(3_000_000) { b -> b.toByte() }) } }
        val (send, _) = pair(0, *sources.toTypedArray())
        val page = send.supportFragmentManager.fragments.filterIsInstance<TransferSendFragment>().single()
        val binding = page.binding!!
        // the back key asks to stop while the files move (by the progress line the last may be sent)
        waitFor("the first file") { state.queue.isNotEmpty() }
        send.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.messageDialog.isShowing)
        waitFor("the progress line") { binding.tvProgress.text.contains("/s,已导出") && binding.tvProgress.text.contains(",还剩") }
        // The finish screen may take the page's place before the last count lands; the detached list
        // then lays out no more, so each check lays it out to bind what the adapter holds.
        waitFor("the images row at 3/3") {
            binding.recyclerView.run { measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)); layout(left, top, right, bottom) }
            val row = binding.recyclerView.findViewHolderForAdapterPosition(0) as TransferAdapter.TransferItemViewHolder?
            (row?.binding?.titleText?.text.toString() to row?.binding?.countText?.text.toString()) == ("图片" to "3/3项")
        }
        waitFor("the finish screen") { send.supportFragmentManager.fragments.any { it is TransferFinishFragment } }
    }

    @Test
    fun aStopOnTheNewPhoneEndsBothPhonesOnTheStopScreen() = stop(false)

    @Test
    fun aStopOnTheOldPhoneEndsBothPhonesOnTheStopScreen() = stop(true)

    /** A stop on the old phone (its confirm) or the new one while the first of three images moves. */
    private fun stop(onOldPhone: Boolean) {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val sources = (1..3).map { File(dir, "s$it.jpg").apply { writeBytes(ByteArray(3_000_000) { b -> b.toByte() }) } }
        val (send, receive) = pair(0, *sources.toTypedArray())
        waitFor("the first file") { state.queue.isNotEmpty() }
        if (onOldPhone) send.supportFragmentManager.fragments.filterIsInstance<TransferSendFragment>().single().run { binding!!.btnCancel.performClick(); messageDialog.binding.btnConfirm.performClick() }
        else receive.supportFragmentManager.fragments.filterIsInstance<TransferReceiveFragment>().single().binding!!.btnCancel.performClick()
        waitFor("the receive stop screen") { receive.supportFragmentManager.fragments.any { it is TransferStopFragment } }
        waitFor("the send stop screen") { send.supportFragmentManager.fragments.any { it is TransferStopFragment } }
        // each stop screen speaks for its side and lists what was and wasn't moved: the three images, not all of them
        for ((page, status) in listOf(send to "导出已停止", receive to "导入已停止")) {
            val stop = page.supportFragmentManager.fragments.filterIsInstance<TransferStopFragment>().single()
            assertEquals(status, stop.binding!!.tvStatus.text.toString())
            waitFor("the result rows") { stop.resultAdapter.currentList.isNotEmpty() }
            val row = stop.resultAdapter.currentList.single()
            assertEquals("图片" to 3, row.title to row.total)
            assertTrue(row.done < 3)
        }
        // the back key leaves the stop screen for the main page
        receive.onBackPressed()
        waitFor("the main page") { generateSequence { shadowOf(receive).nextStartedActivity }.any { it.component?.className == com.zalvenor.kreplacement.ui.main.MainActivity::class.java.name } }
        assertTrue(receive.isFinishing)
    }

    @Test
    fun theInstallPageShowsTheQrCodeOfTheApkAddress() {
        val install = Robolectric.buildActivity(InstallActivity::class.java).setup().get()
        assertEquals(GlobalContext.get().getProperty<String>("apkUrl"), qrText(install.binding.ivQrCode))
    }
}
