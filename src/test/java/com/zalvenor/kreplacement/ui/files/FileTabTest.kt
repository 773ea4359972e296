/*
 * Drives FileListActivity, the file tab's send page, against a fake MediaStore that serves four
 * files under the cache dir's Camera folder, filtered by the MIME prefix in each query. The image
 * page is the fragment tagged f1 and the video page f2. Checking rows on either page feeds one
 * selection held by the activity's view model, whose count shows in the subtitle. Send packs the
 * selected files that still exist into the Koin TransferState and starts TransferCodeActivity with
 * loadType 1. The last test goes through MainActivity's second tab instead: there send must open
 * FileListActivity and receive must open ScanActivity with loadType 1.
 */
package com.zalvenor.kreplacement.ui.files

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import activitystack.ActivityStack
import app.file.PermissionUtils
import app.files.TransferMediaItem
import com.google.android.material.tabs.TabLayout
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import com.zalvenor.kreplacement.ui.transfer.TransferFragment
import app.transfer2.TransferState
import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The file tab's send side (load type 1): pages read from MediaStore, selection, select all, packing. */
@RunWith(RobolectricTestRunner::class)
class FileTabTest {
    /**
     * A getter, so each test resolves the folder under its own application's cache dir.
     */
    private val dir get() = File(RuntimeEnvironment.getApplication().cacheDir, "Camera")

    /** MediaStore's Files table: two images, one video, one song, filtered by the queries' MIME prefix. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, sel: String?, args: Array<String>?, sort: String?): Cursor {
            // Takes the text before the % of a like '...%' clause. For example, like 'image/%'
            // gives image/, which keeps a.jpg and b.png. Without such a clause the prefix is
            // empty, and startsWith keeps all four rows.
            val prefix = Regex("like '([a-z]+/)%'").find(sel.orEmpty())?.groupValues?.get(1).orEmpty()
            val cursor = MatrixCursor(arrayOf("_id", "_data", "_display_name", "date_modified", "mime_type", "_size", "duration"))
            val dir = File(context!!.cacheDir, "Camera")
            listOf(Triple(1L, "a.jpg", "image/jpeg"), Triple(2L, "b.png", "image/png"), Triple(3L, "c.mp4", "video/mp4"), Triple(4L, "d.mp3", "audio/mpeg"))
                .filter { it.third.startsWith(prefix) }
                .forEach { (id, name, mime) -> cursor.addRow(arrayOf<Any>(id, File(dir, name).path, name, 1_700_000_000L, mime, 1000L * id, 0L)) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun media() {
        dir.mkdirs()
        // Writes each file the provider lists, so its path exists when the selection is packed.
        listOf("a.jpg", "b.png", "c.mp4", "d.mp3").forEach { File(dir, it).writeText(it) }
        Robolectric.setupContentProvider(Media::class.java, "media")
    }

    @After
    fun endProcess() {
        // Each test is a new process: Koin and the activity stack start again with the next App.
        GlobalContext.stopKoin()
        ActivityStack.instance = null
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Gives up after 10 s of wall clock with IllegalStateException. Each pass drains the main
        // looper and then sleeps 10 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Moves the clock past the click debounce windows. */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun start(): FileListActivity {
        val activity = Robolectric.buildActivity(FileListActivity::class.java).setup().get()
        // The image page is ready when it is added and holds three items for the two images.
        // Position 0 is the folder header, which is why the tests filter for TransferMediaItem.
        waitFor("the image page's rows") {
            (activity.supportFragmentManager.findFragmentByTag("f1") as? TransferImageFragment)
                ?.let { it.isAdded && it.adapter.itemCount == 3 } == true
        }
        return activity
    }

    @Test
    fun selectingInTwoPagesAndSendingPacksTheListTheEngineSends() {
        val activity = start()
        val images = activity.supportFragmentManager.findFragmentByTag("f1") as TransferImageFragment
        val videos = activity.supportFragmentManager.findFragmentByTag("f2") as TransferMediaFragment
        // The video page fills on its own, so it is awaited separately.
        waitFor("the video page's rows") { videos.adapter.itemCount == 1 }
        // Checking a row reports to the page (the rows' check listener), which selects in the shared model.
        images.onItemChecked(images.adapter.currentList.filterIsInstance<TransferMediaItem>()[1], true)
        videos.onItemChecked(videos.adapter.currentList[0], true)
        waitFor("the selected count") { activity.binding.tvSubtitle.text.toString() == "2个" }
        assertTrue(activity.binding.btnSend.isEnabled)

        tick()
        activity.binding.btnSend.performClick()
        val state = GlobalContext.get().get<TransferState>()
        waitFor("the QR code page") { shadowOf(activity).peekNextStartedActivity() != null }
        // peers is compared unsorted, so both the order and the types matter: b.png with 1, then
        // c.mp4 with 2.
        val sent = state.peers.map { it.name to it.type }
        assertEquals(listOf("b.png" to 1, "c.mp4" to 2), sent)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TransferCodeActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("loadType", -1))
    }

    @Test
    fun selectAllThenClearInTheImagePage() {
        val activity = start()
        val images = activity.supportFragmentManager.findFragmentByTag("f1") as TransferImageFragment
        // Reads the shared view model's selected images, sorted by name.
        val selected = { activity.viewModel.value.selectedImages.value.map { it.name }.sorted() }

        tick()
        images.binding.btnAll.performClick()
        waitFor("all images selected") { images.binding.btnAll.text.toString() == "取消全选" }
        assertEquals(listOf("a.jpg", "b.png"), selected())

        tick()
        images.binding.btnAll.performClick()
        waitFor("the selection cleared") { images.binding.btnAll.text.toString() == "全选" }
        assertEquals(emptyList<String>(), selected())

        // The folder header's check box selects its folder, then clears it.
        val header = { images.binding.recyclerView.findViewHolderForAdapterPosition(0) as TitleViewHolder }
        tick()
        header().binding.checkbox.performClick()
        // Two means both images of the Camera folder.
        waitFor("the folder selected") { activity.binding.tvSubtitle.text.toString() == "2个" }
        assertEquals(listOf("a.jpg", "b.png"), selected())
        tick()
        header().binding.checkbox.performClick()
        waitFor("the folder cleared") { selected().isEmpty() }
    }

    @Test
    fun aSelectedFileGoneFromDiskIsLeftOutOfThePack() {
        val activity = start()
        val images = activity.supportFragmentManager.findFragmentByTag("f1") as TransferImageFragment
        images.adapter.currentList.filterIsInstance<TransferMediaItem>().forEach { images.onItemChecked(it, true) }
        waitFor("two selected") { activity.binding.tvSubtitle.text.toString() == "2个" }
        // a.jpg is deleted after both images are selected. Only the file still on disk is packed.
        File(dir, "a.jpg").delete()

        tick()
        activity.binding.btnSend.performClick()
        waitFor("the QR code page") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(listOf("b.png"), GlobalContext.get().get<TransferState>().peers.map { it.name })
    }

    @Test
    fun fileTabSendsToTheFileListAndReceivesThroughTheScanOfLoadType1() {
        // The flags are preset so MainActivity opens with no start dialog. The grants, plus the
        // external dir, let the file tab's buttons go on without asking for permissions.
        AdLocalCache.setPrivacyAgree(true)
        AdLocalCache.setVipDialogShowed(true)
        @Suppress("UNCHECKED_CAST")
        val permissions = (PermissionUtils.mediaCameraContactsPermissions as List<String>).toTypedArray()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external") // read by Environment.isExternalStorageManager
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 1 brings up TransferFragment, which is awaited until it is resumed.
        main.findViewById<TabLayout>(2131297576)!!.getTabAt(1)!!.select()
        waitFor("the file tab") { main.supportFragmentManager.fragments.any { it is TransferFragment && it.isResumed } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().single()

        tick()
        tab.binding!!.btnSend.performClick()
        // Each read of nextStartedActivity removes that intent, so the receive check below sees
        // only its own start.
        assertEquals(FileListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tick()
        tab.binding!!.btnReceive.performClick()
        val scan = shadowOf(main).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        assertEquals(1, scan.getIntExtra("loadType", -1))
    }
}
