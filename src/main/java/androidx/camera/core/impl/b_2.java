package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

import java.util.List;

/** Camera filter that delegates to one of the {@link CameraFilters} helpers, selected by {@link #a}. */
public final class b_2 implements CameraFilter {
    public final int a;

    /**
     * 0 picks CameraFilters.a and every other value picks CameraFilters.b. The list goes to the
     * helper as received, and its result is returned.
     */
    public b_2(int opcode) {
        this.a = opcode;
    }

    @Override
    public final List filter(List cameraInfoList) {
        switch (this.a) {
            case 0:
                return CameraFilters.a(cameraInfoList);
            default:
                return CameraFilters.b(cameraInfoList);
        }
    }
}
