package app.ad.activity

import app.adinit.AdLoadListener
import y3.RewardAdHolder

/** The reward page's listener, as the page's actions read it (held in y3.RewardAdHolder). */
object Factory2Creator {
    var listener: AdLoadListener?
        get() = RewardAdHolder.listener
        set(value) {
            RewardAdHolder.listener = value
        }
}
