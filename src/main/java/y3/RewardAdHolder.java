package y3;

import app.adinit.AdLoadListener;

/**
 * The listener of the reward page being shown (LocalRewardActivity): told the reward's outcome
 * code (200 paid) when the page ends.
 */
public final class RewardAdHolder {
    public static AdLoadListener listener;

    private RewardAdHolder() {
    }
}
