package app.ad.activity

import com.ralterix.android.ad.activity.LocalInsertAdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.adinit.AdSdkInit

/**
 * Fetches the top image bitmap on a background dispatcher via
 * [async][kotlinx.coroutines.async], then applies it to the image
 * view, treating `.gif` URLs as GIFs.
 */
internal suspend fun LocalInsertAdActivity.loadTopImage() = coroutineScope {
    // The fetch runs on the IO dispatcher, so the network or disk read stays off the caller's
    // thread.
    val deferred = async(Dispatchers.IO) { AdSdkInit.bitmapUtils.fetchBitmap(this@loadTopImage, insertBean.topUrl) }
    try {
        val bitmap = awaitAll(deferred).firstOrNull()
        bitmap?.let {
            // A null top URL counts as a non-GIF.
            AdSdkInit.bitmapUtils.loadInto(it, topImageView, insertBean.topUrl?.endsWith(".gif") ?: false)
        }
    } catch (e: Exception) {
        // A failed fetch or load is only logged, and the image view is left unchanged.
        e.printStackTrace()
    }
}
