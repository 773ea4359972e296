/*
 * A Runnable whose action code picks one step on a BaseVideoController. 0 hides it, 1 pushes
 * playback progress to every listener key and reschedules itself while playing, and any other
 * value calls enable() on its g field.
 */
package app.player;

import java.util.Map;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public final class ControllerTask implements Runnable {
    public final int action;
    public final BaseVideoController controller;

    public ControllerTask(BaseVideoController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                controller.hide();
                break;
            case 1:
                int position = (int) controller.a.getCurrentPosition();
                int duration = (int) controller.a.getDuration();
                for (Object entry : controller.l.entrySet()) {
                    ((ControlListener) ((Map.Entry) entry).getKey()).updateProgress(duration, position);
                }
                if (controller.a.isPlaying()) {
                    // re-run at the next whole second of playback
                    long time = (long) ((1000 - position % 1000) / controller.a.getSpeed());
                    controller.postDelayed(this, time);
                } else {
                    controller.k = false;
                }
                break;
            default:
                controller.g.enable();
                break;
        }
    }
}
