// Stand-in for CameraX's camera preview view (androidx.camera:camera-view), which no registry here
// serves: an empty FrameLayout, so the scan page's layout inflates; no camera frames are shown.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
