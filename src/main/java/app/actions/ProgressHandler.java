/*
 * Animates a ProgressBar on the main thread in response to messages. Message 1 animates the bar to
 * a target value over a given duration. Message 2 zeroes and hides the bar. The current animator
 * is kept in a field so a new message can cancel one still running. ProgressAnimatorListener
 * closes the loop by posting message 2 when an animation ends at 100.
 */
package app.actions;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHandler extends Handler {
    public final ProgressBar progressBar;
    public int progress;
    public int duration;
    public ObjectAnimator animator;

    public ProgressHandler(ProgressBar progressBar) {
        // Bound to the main looper, so the bar is touched only on the UI thread whichever thread
        // sends the messages.
        super(Looper.getMainLooper());
        this.progressBar = progressBar;
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        int i = msg.what;
        ProgressBar progressBar = this.progressBar;
        if (i != 1) {
            if (i == 2) {
                // Message 2 resets the stored values and the bar to 0 and makes the bar GONE (8),
                // after cancelling any running animation. The stored animator is replaced by a
                // zero-length one that is never started. Any other message code except 1 is
                // ignored.
                this.progress = 0;
                this.duration = 0;
                progressBar.setProgress(0);
                progressBar.setVisibility(8);
                ObjectAnimator objectAnimator = this.animator;
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    ObjectAnimator objectAnimator2 = this.animator;
                    if (objectAnimator2 != null) {
                        objectAnimator2.cancel();
                    }
                }
                ObjectAnimator firstAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{0});
                firstAnimator.setDuration(0L);
                firstAnimator.removeAllListeners();
                this.animator = firstAnimator;
                return;
            }
            return;
        }
        // Message 1 takes the target progress from arg1 and the duration in ms from arg2, and
        // makes the bar VISIBLE (0). A running animation is cancelled so two never drive the bar
        // at once, and the new one animates from the current progress to the target.
        this.progress = msg.arg1;
        this.duration = msg.arg2;
        progressBar.setVisibility(0);
        ObjectAnimator objectAnimator3 = this.animator;
        if (objectAnimator3 != null && objectAnimator3.isRunning()) {
            ObjectAnimator objectAnimator4 = this.animator;
            if (objectAnimator4 != null) {
                objectAnimator4.cancel();
            }
        }
        ObjectAnimator populateAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{this.progress});
        populateAnimator.setDuration(this.duration);
        // At the end of the animation, the listener checks whether 100 was reached and, if so,
        // posts the reset.
        populateAnimator.addListener(new ProgressAnimatorListener(this, 0));
        this.animator = populateAnimator;
        populateAnimator.start();
    }
}
