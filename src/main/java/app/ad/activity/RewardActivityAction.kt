package app.ad.activity

import com.ralterix.android.ad.activity.LocalRewardActivity

/**
 * Reward activity action.
 *
 * @param kind 0 = notify the listener and close the page,
 * anything else = mark the reward as shown and go on with the video
 */
internal class RewardActivityAction(
    private val activity: LocalRewardActivity,
    private val kind: Int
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
                activity.videoView.resume()
            }
        }
    }
}
