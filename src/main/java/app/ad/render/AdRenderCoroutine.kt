package app.ad.render

import android.app.Activity
import app.ad.util.AdUtils
import app.adinit.AdListener

/** A feed ad was tapped: the listener hears the click and the ad's link opens. */
class AdRenderCoroutine(
    @Suppress("unused") private val kind: Int,
    private val host: AdHost,
    private val listener: AdListener,
    private val item: AdItem
) : () -> Unit {
    override fun invoke() {
        listener.onClick(item)
        val activity = host.context as? Activity ?: return
        AdUtils.open(activity, item.link ?: "", item.title ?: "")
    }
}
