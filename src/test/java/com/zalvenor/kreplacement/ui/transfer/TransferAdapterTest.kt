/*
 * Robolectric tests of TransferAdapter: how one progress row binds its count text, seek bar and
 * finish mark from the shared progress list, and that a submit of rows and counts reaches the
 * adapter only when the main looper runs.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.os.Looper
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import model.TransferItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferAdapterTest {
    @Test
    fun documentRowReadsSlotFourAndShowsTruncatedPercent() {
        // The row layout is inflated under an AppCompat theme so its AppCompat attributes resolve.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
        val adapter = TransferAdapter()
        // Set before the bind, since the bind reads the count from the list it is given.
        adapter.progressList[4] = 3
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Three done of four gives "3/4项" and 3 * 100 / 4 = 75 on the bar; the mark stays hidden
        // while work remains.
        holder.bindProgress(TransferItem("文档", 4, 8), adapter.progressList)
        assertEquals("3/4项", holder.binding.countText.text.toString())
        assertEquals(75, holder.binding.seekBar.progress)
        assertEquals(View.INVISIBLE, holder.binding.finishView.visibility)
        // A row whose total is zero binds 0 progress and shows the finish mark.
        holder.bindProgress(TransferItem("联系人", 0, 4), adapter.progressList)
        assertEquals(0, holder.binding.seekBar.progress)
        assertEquals(View.VISIBLE, holder.binding.finishView.visibility)
    }

    /** Rows and counts that a bind reads change on the main thread only, never under a bind. */
    @Test
    fun refreshedRowsAndCountsChangeOnTheMainThread() {
        val adapter = TransferAdapter()
        adapter.submitTransfersWithProgress(listOf(TransferItem("文档", 1, 8)), listOf(0, 0, 0, 0, 1, 0))
        // The sleep gives any background work time to end; with the main looper not yet run,
        // neither the rows nor slot 4 may have changed.
        Thread.sleep(300)
        assertEquals(emptyList<TransferItem>(), adapter.items)
        assertEquals(0, adapter.progressList[4])
        // Runs the main looper up to 100 times, stopping once slot 4 holds the submitted 1.
        repeat(100) { if (adapter.progressList[4] == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(1, adapter.progressList[4])
    }
}
