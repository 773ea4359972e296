/*
 * Runnable that calls safeClose on the captured SafeCloseImageReaderProxy when it runs, so the
 * close can be posted to an executor.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class z0_2 implements Runnable {

    public final int a;
    public final SafeCloseImageReaderProxy b;

    public z0_2(SafeCloseImageReaderProxy safeCloseImageReaderProxy, int taskType) {
        this.a = taskType;
        this.b = safeCloseImageReaderProxy;
    }

    @Override
    public final void run() {
        // Every task type closes the reader.
        b.safeClose();
    }
}
