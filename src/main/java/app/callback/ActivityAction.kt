package app.callback

import app.ad.util.AdUtils
import com.ralterix.android.ad.activity.LocalInsertAdActivity

/** Kind 6: the local interstitial's call to action: its link opens, then the page closes. */
class ActivityAction(private val activity: LocalInsertAdActivity, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        val bean = activity.insertBean
        AdUtils.open(activity, bean.link ?: "", bean.title ?: "")
        activity.finish()
    }
}
