package app.ad.activity

import com.ralterix.android.ad.activity.LocalRewardActivity

/**
 * Reward activity action.
 *
 * @param kind 0 = notify the listener and close the page,
 * anything else = mark the reward as shown and stop the video
 */
internal class RewardActivityAction(
    private val kind: Int,
    private val activity: LocalRewardActivity
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // With no listener set, the page still closes.
                Factory2Creator.listener?.onErrorCode(0)
                activity.finish()
            }
            else -> {
                activity.viewModel().rewardShown = true
                activity.videoView.pause()
            }
        }
    }
}
