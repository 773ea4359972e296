/*
 * Animator listener that acts only when an animation ends, with a different follow-up chosen by
 * kind. Kind 0 tells a ProgressHandler to reset its bar once it has reached 100. Any other kind
 * dismisses a LoadingController unless that controller's skipStart is set.
 */
package app.actions;

import android.animation.Animator;

import app.loading.LoadingController;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public ProgressAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ProgressHandler handler = (ProgressHandler) obj;
                // Only an animation that leaves the bar at 100 schedules the reset:
                // ProgressHandler's message 2, 500 ms later.
                if (handler.progressBar.getProgress() == 100) {
                    handler.sendEmptyMessageDelayed(2, 500L);
                    return;
                }
                return;
            default:
                LoadingController controller = (LoadingController) obj;
                // skipStart suppresses the animated dismissal.
                if (controller.skipStart) {
                    return;
                }
                controller.dismissAnimated();
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
