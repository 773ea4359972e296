/*
 * EventCallback that only holds a reference to a LocalRewardActivity and declares no methods of
 * its own.
 */
package app.ad.activity;

import com.ralterix.android.ad.activity.LocalRewardActivity;

import app.events.EventCallback;

public final class RewardActivityCallback implements EventCallback {
  public final LocalRewardActivity activity;

  public RewardActivityCallback(LocalRewardActivity localRewardActivity) {
    this.activity = localRewardActivity;
  }
}
