/*
 * Contract for a video surface: its View, rotation and scale type.
 */
package video;

import android.view.View;

public interface VideoSurface {
    View getView();
    void setVideoRotation(int rot);
    void setScaleType(int i);
}
