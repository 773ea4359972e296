package app.ad.util

import android.app.Activity
import android.content.Intent
import com.ralterix.android.ad.activity.AdWebViewActivity

/** Opens an ad's link. */
object AdUtils {
    /** Opens [url] in the ad web page under [title]; an ad without a link opens nothing. */
    @JvmStatic
    fun open(activity: Activity, url: String, title: String) {
        if (url.isEmpty()) {
            return
        }
        activity.startActivity(
            Intent(activity, AdWebViewActivity::class.java).putExtra("url", url).putExtra("title", title)
        )
    }
}
