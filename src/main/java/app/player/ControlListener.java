/*
 * Callbacks pushed to attached views: state, progress, visibility animation, lock and player type.
 * ControllerTask passes duration before position.
 */
package app.player;

import state.ViewState;

import android.view.View;
import android.view.animation.AlphaAnimation;

public interface ControlListener {

    void setState(ViewState state);

    void updateProgress(int duration, int position);

    void animateVisibility(boolean visible, AlphaAnimation anim);

    void onLockStateChanged(boolean locked);

    void onPlayerTypeChanged(int type);

    View getView();

    void onPlayStateChanged(int state);

}
