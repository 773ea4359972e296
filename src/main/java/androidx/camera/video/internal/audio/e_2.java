package androidx.camera.video.internal.audio;

import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity;

/**
 * A posted task of the app's merged Runnables (not CameraX); kind 2: the image preview turns to
 * its start page once the pager is laid out.
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public e_2(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ImagePreviewActivity) target).binding.viewPager.setCurrentItem(value, false);
    }
}
