package app.loading;

import android.view.animation.Animation;

/**
 * Animation listener used during the end of the animation. This listener
 * removes the view from the container after the animation has ended.
 */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final LoadingController owner;

    public HideAnimationListener(LoadingController loadingController) {
        this.owner = loadingController;
    }

    /**
     * While animating is true, detach() and dismissAnimated() do nothing.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        owner.animating = true;
    }

    /**
     * Removes the view, then clears both flags so a later show can attach again.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.container.removeView(owner.loadView);
        owner.animating = false;
        owner.attached = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
