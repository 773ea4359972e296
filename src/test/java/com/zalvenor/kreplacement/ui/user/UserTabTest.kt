/*
 * Robolectric tests of the user tab and the screens it leads to. Each test builds its own host
 * activity and fragment, then clicks views and reads back the Intent recorded by the host's
 * shadow, the latest dialog, a saved file or a view's text. The feedback test polls until the page
 * finishes after its submit. Koin's global context is stopped after every test so that none of it
 * is left over for the next one.
 */
package com.zalvenor.kreplacement.ui.user

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.ui.handlers.QrCodeSaveAction
import com.zalvenor.kreplacement.dialog.CustomerQRCodeDialog
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    @After
    fun tearDown() {
        // The global Koin context is static, so it outlives each test's application in the same
        // JVM unless it is stopped here.
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The fragment goes into a plain FragmentActivity's content view; commitNow makes its view and
     * binding exist before this returns.
     */
    private fun userTab(): Pair<FragmentActivity, UserFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /**
     * Checks the intent targets T by class name and hands it back so the check chains into
     * building that activity; an intent without an explicit component fails on the !!.
     */
    private inline fun <reified T> Intent.opens(): Intent {
        assertEquals(T::class.java.name, component!!.className)
        return this
    }

    @Test
    fun eachMenuEntryOpensItsScreenWithItsData() {
        val (host, tab) = userTab()
        val binding = tab.binding!!
        // The shadow records every started intent; each nextStartedActivity call removes and
        // returns the next one, so each click's intent is read once, in click order.
        val started = shadowOf(host)

        binding.itemFeedBack.performClick()
        started.nextStartedActivity.opens<FeedbackActivity>()

        binding.itemCurrentVersion.performClick()
        // The page is built from the recorded intent so any extras the menu passed reach it.
        val version = Robolectric.buildActivity(CurrentVersionActivity::class.java, started.nextStartedActivity.opens<CurrentVersionActivity>())
            .setup().get()
        assertEquals("版本号： 1.0.6  001 V6", version.binding.versionText.text.toString())

        binding.itemUserProtocol.performClick()
        started.nextStartedActivity.opens<SimpleBrowserActivity>().let {
            // The channel rides on the asset URL as a query parameter.
            assertEquals("file:///android_asset/service.html?channel=001", it.getStringExtra("url"))
            assertEquals("用户协议", it.getStringExtra("title"))
        }
        binding.itemPrivacyProtocol.performClick()
        started.nextStartedActivity.opens<SimpleBrowserActivity>().let {
            assertEquals("file:///android_asset/privacy.html?channel=001", it.getStringExtra("url"))
            assertEquals("隐私政策", it.getStringExtra("title"))
        }

        binding.itemContactUs.performClick()
        // This entry shows a dialog and starts no activity; it is dismissed so it stays out of
        // later dialog checks.
        assertTrue(ShadowDialog.getLatestDialog() is CustomerQRCodeDialog)
        ShadowDialog.getLatestDialog().dismiss()

        // Granted before the click, since the test then expects the save-path page to have
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        binding.itemSave.performClick()
        // Lets any work the click posted run before the started intent is read.
        idle()
        val savePaths = Robolectric.buildActivity(SavePathActivity::class.java, started.nextStartedActivity.opens<SavePathActivity>())
            .setup().get()
        assertEquals(7, savePaths.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndAcceptsAFilledOne() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = feedback.binding
        assertFalse(binding.btnSubmit.isEnabled)
        binding.content.setText("换机很快")
        assertTrue(binding.btnSubmit.isEnabled)
        // Four characters were typed and the tip shows 4.
        assertEquals("4", binding.tipView.text.toString())
        binding.content.setText("")
        assertFalse(binding.btnSubmit.isEnabled)

        binding.content.setText("好用")
        binding.btnSubmit.performClick()
        // Up to 300 rounds, each advancing the main looper 50 ms and sleeping 10 ms for background
        // work; once the page is finishing, the remaining rounds do nothing.
        repeat(300) {
            if (feedback.isFinishing) return@repeat
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun theSavedQrImageIsReadable() {
        val (_, tab) = userTab()
        QrCodeSaveAction(tab, 0).invoke()
        // single fails unless exactly one file whose name starts with "qrcode_" exists in the
        // public Pictures folder.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .listFiles()!!.single { it.name.startsWith("qrcode_") }
        // decodeFile returns null for a file that is not a decodable image, which the next assert
        // catches.
        val image = BitmapFactory.decodeFile(saved.absolutePath)
        assertNotNull(image)
        assertTrue(image.width > 0)
    }

    @Test
    fun theBrowserShowsThePageTitle() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // start records its intent on the host; the browser is built from that intent so the url
        // and title extras reach it.
        SimpleBrowserActivity.Companion.start(host, "file:///android_asset/privacy.html", "隐私政策")
        val intent = shadowOf(host).nextStartedActivity
        val browser = Robolectric.buildActivity(SimpleBrowserActivity::class.java, intent).setup().get()
        idle()
        assertEquals("隐私政策", browser.binding.topBar.titleView!!.text.toString())
    }
}
