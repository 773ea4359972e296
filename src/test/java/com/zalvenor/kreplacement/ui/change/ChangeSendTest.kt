/*
 * Exercises OldDeviceActivity against a fake MediaStore provider registered under the "media"
 * authority. It covers the category list, select all on it, drilling into the image folders and
 * the app list, and Next, which packs the selection into TransferState and starts
 * TransferCodeActivity with loadType 0. Before each test, four small files are written under the
 * cache dir's DCIM folder, so every _data path the provider returns names a real file. waitFor
 * polls the main looper against the wall clock until a condition holds. tick advances the fake
 * clock one second between clicks.
 */
package com.zalvenor.kreplacement.ui.change

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.core.content.ContextCompat
import activitystack.ActivityStack
import app.transfer2.TransferState
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** The old phone's side of the phone change (load type 0): categories read from MediaStore, picking, packing. */
@RunWith(RobolectricTestRunner::class)
class ChangeSendTest {
    /**
     * A getter, not a stored value, so each use reads the cache dir of the current test's
     * application.
     */
    private val dir get() = File(RuntimeEnvironment.getApplication().cacheDir, "DCIM")

    /** MediaStore's Files table: two images and a video in bucket 7 "Camera", an image in 8 "Screenshots"; filtered by media_type and bucket. */
    class Media : ContentProvider() {
        // Each row holds: id, file name, MIME type, media_type, size, bucket id and bucket name.
        // query reorders these into the cursor's column order.
        private val rows = listOf(
            arrayOf<Any>(1L, "a.jpg", "image/jpeg", 1, 100L, 7, "Camera"),
            arrayOf<Any>(2L, "b.png", "image/png", 1, 200L, 7, "Camera"),
            arrayOf<Any>(3L, "c.mp4", "video/mp4", 3, 300L, 7, "Camera"),
            arrayOf<Any>(4L, "d.png", "image/png", 1, 50L, 8, "Screenshots"),
        )

        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, sel: String?, args: Array<String>?, sort: String?): Cursor {
            // The arguments are appended after the selection so both can be searched as one
            // string.
            val where = sel.orEmpty() + " " + (args?.joinToString() ?: "")
            // media_type = 1 keeps the three images and 3 keeps the video. With no match, type
            // stays null and nothing is filtered by type.
            val type = Regex("media_type = (\\d)").find(where)?.groupValues?.get(1)?.toInt()
            // The captured value is compared with both the bucket id and the bucket name. For
            // example, bucket_id = 7 and bucket_display_name = 'Camera' both keep rows 1 to 3.
            val bucket = Regex("bucket_\\w+ = '?(\\w+)").find(where)?.groupValues?.get(1)
            val cursor = MatrixCursor(arrayOf("_id", "_data", "_display_name", "date_modified", "mime_type", "_size",
                "duration", "bucket_id", "bucket_display_name", "media_type"))
            val dir = File(context!!.cacheDir, "DCIM")
            // The two filters are ANDed. A query with neither filter returns all four rows.
            rows.filter { (type == null || it[3] == type) && (bucket == null || bucket == "${it[5]}" || bucket == it[6]) }.forEach { r ->
                cursor.addRow(arrayOf(r[0], File(dir, r[1] as String).path, r[1], 1_700_000_000L, r[2], r[4], 0L, r[5], r[6], r[3]))
            }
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
        listOf("a.jpg", "b.png", "c.mp4", "d.png").forEach { File(dir, it).writeText(it) }
        Robolectric.setupContentProvider(Media::class.java, "media")
    }

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
        ActivityStack.instance = null
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // The 10 s limit is measured on the wall clock, because idle() does not move the fake
        // clock. Each pass drains the main looper and then sleeps 10 ms. Past the limit, check
        // throws IllegalStateException naming what was awaited.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * One second of fake clock is run between clicks, so a second click falls past any debounce
     * window.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Reads the list last submitted to the ListAdapter, so rows are checked as data rather than as
     * views.
     */
    private fun rows(fragment: SelectAllFragment) = fragment.adapter.currentList

    /** The row of [position], laid out on a tall screen. */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        // A detached RecyclerView has no children. Measuring and laying it out at 1080 by 5000 px
        // makes room for every row of this short list. The !! fails if the position still has no
        // view holder.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The old phone's category page, once its six rows are read and the images (pre-selected) are picked. */
    private fun open(): Pair<OldDeviceActivity, SelectAllFragment> {
        val activity = Robolectric.buildActivity(OldDeviceActivity::class.java).setup().get()
        // single() fails if the activity holds no SelectAllFragment or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SelectAllFragment>().single()
        // Ready means six category rows, with row 1 holding three picked files: the three images
        // of the fake table.
        waitFor("the images selected") { page.adapter.itemCount == 6 && rows(page)[1].fileList!!.size == 3 }
        assertTrue(page.binding.recyclerView.height > 0) // the container gives the category list room
        return activity to page
    }

    @Test
    fun pickingAcrossCategoriesAndNextPacksTheListAndOpensTheCodePage() {
        // Images come pre-selected; the video is not.
        val (activity, page) = open()
        // Row 1 counts the three images and row 2 the one video. The last three rows have no
        // matching data in the fake table.
        assertEquals(listOf(1, 3, 1, 0, 0, 0), rows(page).map { it.total }) // the one app: this one
        assertEquals(0, rows(page)[2].fileList!!.size)
        assertEquals("全选", page.binding.btnAll.text.toString())
        assertTrue(page.binding.btnNext.isEnabled)

        tick()
        page.binding.btnAll.performClick()
        // The label and the video row's file list are awaited separately, so each change is
        // confirmed on its own.
        waitFor("everything selected") { page.binding.btnAll.text.toString() == "取消全选" }
        waitFor("the video selected") { rows(page)[2].fileList!!.size == 1 }

        tick()
        // the loading message of the page's start is gone; next shows the packing message
        waitFor("the loading message gone") { !page.dialog.attached }
        page.binding.btnNext.performClick()
        // attached turns true as soon as the click starts packing, before the next page opens.
        assertTrue(page.dialog.attached)
        waitFor("the QR code page") { shadowOf(activity).peekNextStartedActivity() != null }
        // Reads peers from the Koin TransferState and sorts by name, so the order of packing does
        // not matter. In the expected list the images carry type 1, the video 2 and the app's own
        // apk 0.
        val packed = GlobalContext.get().get<TransferState>().peers.map { it.name to it.type }.sortedBy { it.first }
        assertEquals(listOf("a.jpg" to 1, "b.png" to 1, "c.mp4" to 2, "d.png" to 1, "换机传输.apk" to 0), packed)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TransferCodeActivity::class.java.name, next.component!!.className)
        // The default of -1 makes a missing extra fail the assert.
        assertEquals(0, next.getIntExtra("loadType", -1))
    }

    @Test
    fun clearingEverythingDisablesNext() {
        // The first click on select all picks everything and the second clears it. Once nothing is
        // picked, including the pre-selected images, Next is disabled.
        val page = open().second
        tick()
        page.binding.btnAll.performClick()
        waitFor("everything selected") { page.binding.btnAll.text.toString() == "取消全选" }
        tick()
        page.binding.btnAll.performClick()
        waitFor("nothing selected") { page.binding.btnAll.text.toString() == "全选" && !page.binding.btnNext.isEnabled }
        assertFalse(page.binding.btnNext.isEnabled)
    }

    @Test
    fun theImageRowOpensItsFoldersAndTheAppRowOpensTheAppList() {
        val (activity, page) = open()
        tick()
        // Row 1 is the images category, and clicking it brings up ChangeMediaFragment.
        row(page.binding.recyclerView, 1).performClick()
        lateinit var media: ChangeMediaFragment
        waitFor("the image folders") {
            // Until the fragment is added, singleOrNull gives null, which ends this pass with
            // false instead of throwing.
            media = activity.supportFragmentManager.fragments.filterIsInstance<ChangeMediaFragment>().singleOrNull() ?: return@waitFor false
            media.view != null && media.adapter.currentList.isNotEmpty()
        }
        // Each folder lists its own photos, opening on the pre-selected three; 取消全选 clears them and 全选 picks all three again.
        assertEquals(listOf("Camera" to listOf("a.jpg", "b.png"), "Screenshots" to listOf("d.png")), media.adapter.currentList.map { it.title to it.children.map { c -> c.title } })
        // triggerSource holds both group rows and file rows. Dropping the groups leaves the titles
        // of the picked files, sorted.
        val picked = { media.expendViewModel.triggerSource.value.filter { !it.isGroup }.map { it.title }.sorted() }
        waitFor("opened on all picked") { media.binding.tvTitle.text.toString() == "图片(3/3)" && media.binding.btnAll.text.toString() == "取消全选" }
        tick()
        media.binding.btnAll.performClick()
        waitFor("nothing picked") { media.binding.btnAll.text.toString() == "全选" && picked().isEmpty() }
        // The Camera header's checkbox background is compared by constantState, which drawables
        // loaded from the same resource share.
        val box = { (media.binding.rvMedia.let { it.getChildViewHolder(row(it, 0)) } as ChangeImageExpendAdapter.ExpendParentViewHolder).binding.checkbox.background.constantState }
        waitFor("Camera shown unchecked") { box() == ContextCompat.getDrawable(activity, R.drawable.icon_c_unchecked)!!.constantState }
        tick()
        media.binding.btnAll.performClick()
        waitFor("all picked") { media.binding.btnAll.text.toString() == "取消全选" }
        assertEquals(listOf("a.jpg", "b.png", "d.png"), picked())

        // Going back returns to the category list. Its fragment is looked up again and awaited
        // until its view and its six rows are back.
        activity.supportFragmentManager.popBackStackImmediate()
        tick()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SelectAllFragment>().single()
        waitFor("the list again") { list.view != null && list.adapter.itemCount == 6 }
        // Row 0 is the app category.
        row(list.binding.recyclerView, 0).performClick()
        waitFor("the app list") {
            activity.supportFragmentManager.fragments.filterIsInstance<ChangeAppFragment>().singleOrNull()?.let { it.view != null && it.adapter.itemCount > 0 } == true
        }
        // the letter index is a column beside the app list, not above it
        tick()
        val apps = activity.supportFragmentManager.fragments.filterIsInstance<ChangeAppFragment>().single().requireBinding()
        // A height above zero, with the list's right edge at or left of the sideBar's left edge,
        // means the two stand side by side.
        assertTrue(apps.recyclerView.height > 0 && apps.recyclerView.right <= apps.sideBar.left)
    }
}
