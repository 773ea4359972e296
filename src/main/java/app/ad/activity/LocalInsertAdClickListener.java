/*
 * Click handler for LocalInsertAdActivity whose int picks the action. Mode 1 hands an
 * ActivityAction built with code 6 to CallbackRunner.run. Mode 2 toggles the video's mute state,
 * and any other value finishes the activity.
 */
package app.ad.activity;

import android.view.View;

import com.ralterix.android.ad.activity.LocalInsertAdActivity;

import app.adinit.AdConfig;
import app.callback.ActivityAction;
import app.util.CallbackRunner;
import j7.e0_2;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class LocalInsertAdClickListener implements View.OnClickListener {
  public final LocalInsertAdActivity activity;
  public final int mode;

  public LocalInsertAdClickListener(LocalInsertAdActivity localInsertAdActivity, int i) {
    this.mode = i;
    this.activity = localInsertAdActivity;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    LocalInsertAdActivity activity = this.activity;
    switch (mode) {
      case 0:
        AdConfig adConfig = LocalInsertAdActivity.adConfig;
        e0_2.p(activity, "this$0");
        activity.finish();
        return;
      case 1:
        AdConfig adConfig2 = LocalInsertAdActivity.adConfig;
        e0_2.p(activity, "this$0");
        CallbackRunner.run(activity, new ActivityAction(activity, 6));
        return;
      case 2:
        AdConfig adConfig3 = LocalInsertAdActivity.adConfig;
        e0_2.p(activity, "this$0");
        // The clicked view's selected flag holds the mute state: an unselected view means sound
        // on, so a click mutes the video and selects the view, and the next click reverses both.
        boolean z = !view.isSelected();
        BaseVideoView baseVideoView = activity.videoView;
        // If the video view has not been set, this branch throws rather than toggling.
        if (baseVideoView == null) {
          e0_2.e0("videoView");
          throw null;
        }
        baseVideoView.setMute(z);
        view.setSelected(z);
        return;
      default:
        AdConfig adConfig4 = LocalInsertAdActivity.adConfig;
        e0_2.p(activity, "this$0");
        activity.finish();
        return;
    }
  }
}
