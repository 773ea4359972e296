package app.actions

import activitystack.ActivityStack
import androidx.fragment.app.FragmentActivity
import app.workflow.DialogNodeCallback
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * The answers of the privacy dialogs. [viewer] is the launcher's consent listener or, in
 * MainActivity's work flow, the privacy node's callback. Kinds: 0 agree (launcher), 1 refuse
 * (launcher: the second-chance dialog), 2 agree (work flow), 3 "agree and continue" of the
 * second-chance dialog, 4 refuse again: the app's screens close.
 * Agreeing stores the consent; the launcher goes on once it is stored, the work flow at once.
 */
class PrivacyCallback(private val viewer: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> AdLocalCache.setPrivacyAgree(true)
            1 -> ConsentAndTransferAction(0, activity(), viewer).invoke()
            2, 3 -> {
                AdLocalCache.setPrivacyAgree(true)
                (viewer as? DialogNodeCallback)?.proceed()
            }
            else -> activity().finishAffinity()
        }
    }

    private fun activity(): FragmentActivity =
        ((viewer as? DialogNodeCallback)?.dialogNode?.activity ?: ActivityStack.instance.current) as FragmentActivity
}
