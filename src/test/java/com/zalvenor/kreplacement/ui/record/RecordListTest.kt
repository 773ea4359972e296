/*
 * Tests RecordListActivity and ImagePreviewActivity over records written straight into the Koin
 * RecordDao before the activity is built. The activity opens on the page chosen by the
 * recordLoadType extra. Each page is a RecordListFragment whose rows are split over two adapters,
 * and names() joins both. The tests cover which page lists each record, deleting a record with or
 * without its file, the viewer each kind of file opens, and the preview's position title.
 * keepStorage points Robolectric's external storage at the folder FileUtils already resolved.
 */
package com.zalvenor.kreplacement.ui.record

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.file.FileUtils
import app.transfer.data.ImageItem
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.db.entity.RecordEntity
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity
import format.TimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordListTest {
    /**
     * Resolved on every use, because stopKoin ends the context after each test.
     */
    private val dao get() = GlobalContext.get().get<RecordDao>()

    /** FileUtils reads the external storage folder once per JVM: Environment (and FileProvider) keep that one. */
    @Before
    fun keepStorage() {
        // Two parents up from FileUtils.rootPath is taken as the storage root and set anew for
        // each test. This keeps Environment in step with the paths FileUtils holds.
        ShadowEnvironment.setExternalStorageDirectory(File(FileUtils.rootPath).parentFile!!.parentFile!!.toPath())
        ShadowEnvironment.addExternalDir("external") // read by Environment.isExternalStorageManager
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Creates any parent folders and writes the name as the file's content. Returns the absolute
     * path used by the record and the asserts.
     */
    private fun file(dir: String, name: String): String =
        File(dir, name).apply { parentFile!!.mkdirs(); writeText(name) }.absolutePath

    /**
     * runBlocking waits for every insertOrUpdateRecord, so the records exist before the activity
     * reads them.
     */
    private fun insert(vararg records: RecordEntity) = runBlocking { records.forEach { dao.insertOrUpdateRecord(it) } }

    private fun received(name: String, type: Int, path: String, mime: String = "") =
        RecordEntity(isSend = false, data = ImageItem(name = name, type = type, path = path, mimeType = mime, uri = "file://$path"))

    private fun waitFor(condition: () -> Boolean) {
        // Up to 300 passes of idle, check, then a 10 ms sleep, roughly 3 s of wall time, before
        // failing with AssertionError.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun open(loadType: Int): RecordListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RecordListActivity::class.java)
            .putExtra("recordLoadType", loadType)
        return Robolectric.buildActivity(RecordListActivity::class.java, intent).setup().get()
    }

    private fun page(activity: RecordListActivity, loadType: Int): RecordListFragment {
        lateinit var page: RecordListFragment
        waitFor {
            // A page counts only once its view exists. The match is set on the lateinit from
            // inside the lambda.
            val found = activity.supportFragmentManager.fragments.filterIsInstance<RecordListFragment>()
                .firstOrNull { it.loadType == loadType && it.view != null }
            if (found != null) page = found
            found != null
        }
        return page
    }

    private fun names(page: RecordListFragment) =
        (page.recordAdapter1.currentList + page.recordAdapter2.currentList).map { (it as RecordEntity).data.name }

    /** The row of [name] on the page's list, found by its title. */
    private fun row(page: RecordListFragment, name: String): android.view.View {
        val list = page.binding!!.recyclerView
        lateinit var row: android.view.View
        waitFor {
            // measure(0, 0) passes unspecified specs. layout then gives the list 1080 by 4000 px
            // so its rows get views, and each row is matched by its text_title.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            val found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView?>(R.id.text_title)?.text == name }
            if (found != null) row = found
            found != null
        }
        return row
    }

    @Test
    fun recordsAppearOnTheirPage() {
        // One sent and three received records. The received page (1) should list the three and the
        // sent page (0) the one.
        insert(
            RecordEntity(isSend = true, data = ImageItem(name = "sent.jpg", type = 1)),
            received("a.jpg", 1, "/none/a.jpg"), received("b.mp4", 2, "/none/b.mp4"), received("c.apk", 0, "/none/c.apk")
        )
        val activity = open(1)
        val receivedPage = page(activity, 1)
        waitFor { names(receivedPage).size == 3 }
        assertEquals(setOf("a.jpg", "b.mp4", "c.apk"), names(receivedPage).toSet())
        // Switching the pager without animation brings up the sent page, which is then awaited
        // like the first.
        activity.binding.viewPager.setCurrentItem(0, false)
        val sentPage = page(activity, 0)
        waitFor { names(sentPage).isNotEmpty() }
        assertEquals(listOf("sent.jpg"), names(sentPage))
    }

    @Test
    fun deleteRecordKeepsTheFileDeleteWithFileRemovesBoth() {
        val kept = file(FileUtils.imagePath, "kept.jpg")
        val gone = file(FileUtils.imagePath, "gone.jpg")
        insert(received("kept.jpg", 1, kept), received("gone.jpg", 1, gone))
        val activity = open(1)
        val page = page(activity, 1)
        waitFor { names(page).size == 2 }

        // In edit mode the rows show checkboxes. Deleting the record of kept.jpg removes only its
        // database row, and the file stays.
        activity.binding.btnEdit.performClick()
        row(page, "kept.jpg").findViewById<android.widget.CheckBox>(R.id.checkbox)!!.performClick()
        activity.bottomBinding.btnDeleteRecord.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        waitFor { runBlocking { dao.getRecordsList().first() }.map { it.data.name } == listOf("gone.jpg") }
        assertTrue(File(kept).exists())
        waitFor { !activity.editing }

        // All-files access is granted before the second delete, which removes the file of gone.jpg
        // along with its record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // past the edit button's debounce window
        activity.binding.btnEdit.performClick()
        row(page, "gone.jpg").findViewById<android.widget.CheckBox>(R.id.checkbox)!!.performClick()
        activity.bottomBinding.btnDeleteFile.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        waitFor { runBlocking { dao.getRecordsList().first() }.isEmpty() }
        waitFor { names(page).isEmpty() }
        waitFor { !File(gone).exists() }
        assertFalse(File(gone).exists())
    }

    @Test
    fun eachRecordTypeOpensItsViewer() {
        val image = file(FileUtils.imagePath, "p.jpg")
        val video = file(FileUtils.videoPath, "v.mp4")
        val apk = file(FileUtils.appPath, "a.apk")
        val doc = file(FileUtils.otherPath, "d.pdf")
        // A sent video carries its MediaStore row's length (5 s) into the record.
        val row = FileItem(3, video, "", "v.mp4", 1_700_000_000L, "video/mp4", Uri.fromFile(File(video)), 5000L, 6L, false, 2)
        insert(received("p.jpg", 1, image), RecordEntity(isSend = false, data = FileUtils.fromFileItem(row, 2)!!), received("a.apk", 0, apk),
            received("d.pdf", 8, doc, "application/pdf"))
        val activity = open(1)
        val page = page(activity, 1)
        waitFor { names(page).size == 4 }
        val app = shadowOf(activity)

        // An image row starts ImagePreviewActivity with a list holding its path.
        row(page, "p.jpg").performClick()
        waitFor { app.peekNextStartedActivity() != null }
        app.nextStartedActivity.let {
            assertEquals(ImagePreviewActivity::class.java.name, it.component!!.className)
            assertEquals(arrayListOf(image), it.getStringArrayListExtra("images"))
        }
        // The tip shows the 5000 ms from the row, formatted by TimeFormatter.
        assertEquals(TimeFormatter.formatDuration(5000L), row(page, "v.mp4").findViewById<TextView>(R.id.text_tip)!!.text.toString())
        row(page, "v.mp4").performClick()
        assertEquals(VideoPreViewActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // videoUrl is a static on VideoPreViewActivity, so it is read straight after the click.
        assertEquals(video, VideoPreViewActivity.videoUrl)
        // An apk opens through ACTION_VIEW with the package-archive type and a content uri from
        // the app's FileProvider.
        row(page, "a.apk").performClick()
        app.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("application/vnd.android.package-archive", it.type)
            assertEquals("com.zalvenor.kreplacement.fileprovider", it.data!!.authority)
        }
        row(page, "d.pdf").performClick()
        app.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("application/pdf", it.type)
        }
    }

    @Test
    fun previewTitleFollowsThePage() {
        // Position 1 is the second of three images, so the title reads 2/3. Moving to item 2 makes
        // it 3/3.
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java)
            .putStringArrayListExtra("images", arrayListOf("/x/1.jpg", "/x/2.jpg", "/x/3.jpg"))
            .putExtra("position", 1)
        val activity = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/3", activity.binding.topBar.titleView!!.text.toString())
        activity.binding.viewPager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", activity.binding.topBar.titleView!!.text.toString())
    }
}
