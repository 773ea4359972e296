package flow

import com.zalvenor.kreplacement.ui.main.MainActivity
import util.AdLog

/** Called when MainActivity's start-up work flow has run its last step. */
class FlowCallback(private val activity: MainActivity, kind: Int) : () -> Unit {
    override fun invoke() {
        AdLog.log("CJAdSdk.WorkFlow", "work flow of ${activity.javaClass.simpleName} done.")
    }
}
