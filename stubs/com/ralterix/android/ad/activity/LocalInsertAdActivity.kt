// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.activity

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ad.activity.LocalInsertAdClickListener
import app.ad.activity.loadTopImage
import app.adinit.AdConfig
import app.adinit.AdListener
import com.ralterix.android.ad.repository.model.InsertBean
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the page of a local interstitial (one the ad server serves, extra "insertBean"): top image,
 * video, close, call-to-action and mute. It is opened only for a served ad, and no ad server is
 * reached here.
 */
class LocalInsertAdActivity : AppCompatActivity() {
    lateinit var videoView: BaseVideoView<*>
    lateinit var insertBean: InsertBean
    lateinit var topImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("insertBean", InsertBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("insertBean") as? InsertBean
        }
        if (bean == null) {
            finish()
            return
        }
        insertBean = bean
        val root = FrameLayout(this)
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        topImageView = ImageView(this)
        topImageView.adjustViewBounds = true
        topImageView.setOnClickListener(LocalInsertAdClickListener(this, 1))
        column.addView(topImageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        videoView = VideoView(this)
        column.addView(videoView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F))
        root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val close = TextView(this)
        close.text = "\u00d7"
        close.textSize = 22F
        close.setOnClickListener(LocalInsertAdClickListener(this, 0))
        root.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        val mute = TextView(this)
        mute.text = "\u266a"
        mute.textSize = 22F
        mute.setOnClickListener(LocalInsertAdClickListener(this, 2))
        root.addView(mute, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        setContentView(root)
        lifecycleScope.launch { loadTopImage() }
    }

    override fun onPause() {
        super.onPause()
        if (::videoView.isInitialized) {
            videoView.pause()
        }
    }

    override fun onDestroy() {
        if (::videoView.isInitialized) {
            videoView.release()
        }
        val ad = insertAd
        if (ad != null) {
            renderCallback?.onFinish(ad)
        }
        insertAd = null
        renderCallback = null
        super.onDestroy()
    }

    companion object {
        /** The ad this page shows. */
        @JvmField
        var adConfig: AdConfig? = null

        /** The local interstitial being shown (set by its renderer before the page opens). */
        @JvmField
        var insertAd: AdConfig? = null

        /** Told when the page closes. */
        @JvmField
        var renderCallback: AdListener? = null
    }
}
