package app.workflow

import app.actions.AdContainer
import app.adinit.AdViewer
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/** The answers of a dialog step: [proceed] moves the flow on to its next step. */
class DialogNodeCallback(@JvmField val dialogNode: DialogNode, @JvmField val workFlow: WorkFlow) : AdViewer {
    /** Ends this step; the VIP step counts its dialog as shown. */
    fun proceed() {
        if (dialogNode.kind == 1) {
            AdLocalCache.setVipDialogShowed(true)
        }
        dialogNode.proceed(workFlow)
    }

    override fun bindView(view: AdContainer) {}

    override fun release() {}
}
