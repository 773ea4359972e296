// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.actions.ActionClickListener
import app.ad.activity.launchRewardStateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the page of a local reward video (one the ad server serves): the video, a countdown to the
 * reward, close, and an image at the bottom. It is opened only for a served ad, and no ad server
 * is reached here.
 */
class LocalRewardActivity : AppCompatActivity() {
    lateinit var videoView: BaseVideoView<*>
    lateinit var countDownContainer: View
    lateinit var imageClose: ImageView
    lateinit var countDownTextView: TextView
    lateinit var bottomImageView: ImageView

    val viewModel: LocalRewardViewModel by viewModels()

    fun viewModel(): LocalRewardViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        videoView = VideoView(this)
        column.addView(videoView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F))
        bottomImageView = ImageView(this)
        bottomImageView.adjustViewBounds = true
        column.addView(bottomImageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        countDownContainer = bar
        countDownTextView = TextView(this)
        bar.addView(countDownTextView)
        imageClose = ImageView(this)
        imageClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        imageClose.setOnClickListener(ActionClickListener(this, 2))
        bar.addView(imageClose)
        root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setContentView(root)
        lifecycleScope.launch { launchRewardStateCollector() }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onDestroy() {
        videoView.release()
        super.onDestroy()
    }

    companion object {
        const val initMarker = 0
        const val DEFAULT_VALUE = 0
    }
}

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the reward page's state: seconds left before the reward, whether the video plays, whether
 * the reward was shown.
 */
class LocalRewardViewModel : ViewModel() {
    @JvmField
    val countdown = MutableStateFlow(0)

    @JvmField
    var playing = false

    @JvmField
    var rewardShown = false

    /** The seconds left, as they change. */
    val rewardState: Flow<Int>
        get() = countdown
}
