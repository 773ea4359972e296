/*
 * Turns device orientation readings into screen orientation and full-screen changes for a video
 * controller. Each reading falls near 0, 90 or 270 degrees, into the unknown value, or into none
 * of these. On a change of band, it sets the activity's requested orientation and enters or leaves
 * full screen, and it writes the band into the controller's q so that repeated readings do
 * nothing. Readings are throttled to one per 300 milliseconds.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public final class AutoRotator extends OrientationEventListener {

    /**
     * Wall-clock time of the last reading that got past the throttle, updated even when nothing
     * rotates.
     */
    public long lastChangeMillis;
    /**
     * Must hold a BaseVideoController because it is cast to one; while it is null, readings are
     * only timed.
     */
    public Controller controller;

    public AutoRotator(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        long now = System.currentTimeMillis();
        if (now - this.lastChangeMillis < 300L) return;
        Controller controller = this.controller;
        if (controller != null) {
            BaseVideoController videoController = (BaseVideoController) controller;
            Activity activity = videoController.b;
            if (activity != null) {
                if (!activity.isFinishing()) {
                    int oldOrientation = videoController.q;
                    // -1 is OrientationEventListener's unknown value, for example a device lying
                    // flat. Resetting q lets the next real band act even if it matches the
                    // previous one.
                    if (orientation == -1) {
                        videoController.q = -1;
                    } else if (orientation > 350 || orientation < 10) {
                        int requestedOrientation = videoController.b.getRequestedOrientation();
                        if ((requestedOrientation != 0 || oldOrientation != 0) && videoController.q != 0) {
                            videoController.q = 0;
                            if (!videoController.d && videoController.f) {
                                videoController.b.setRequestedOrientation(1);
                                videoController.a.exitFullScreen();
                            }
                        }
                    } else if (orientation > 80 && orientation < 100) {
                        int requestedOrientation = videoController.b.getRequestedOrientation();
                        if ((requestedOrientation != 1 || oldOrientation != 90) && videoController.q != 90) {
                            videoController.q = 90;
                            videoController.b.setRequestedOrientation(8);
                            if (videoController.a.isFullScreen()) {
                                videoController.c(11);
                            } else {
                                videoController.a.enterFullScreen();
                            }
                        }
                    } else if (orientation > 260 && orientation < 280) {
                        int requestedOrientation = videoController.b.getRequestedOrientation();
                        if ((requestedOrientation != 1 || oldOrientation != 270) && videoController.q != 270) {
                            videoController.q = 270;
                            videoController.b.setRequestedOrientation(0);
                            if (videoController.a.isFullScreen()) {
                                videoController.c(11);
                            } else {
                                videoController.a.enterFullScreen();
                            }
                        }
                    }
                }
            }
        }
        this.lastChangeMillis = now;
    }
}
