/*
 * Runnable that defers work on a Camera2CameraControlImpl. Task type 0 calls
 * updateSessionConfigSynchronous, and any other type passes the control to its static method e.
 */
package androidx.camera.camera2.internal;

public final class b_2 implements Runnable {

    public final int a;
    public final Camera2CameraControlImpl b;

    public b_2(Camera2CameraControlImpl camera2CameraControlImpl, int taskType) {
        this.a = taskType;
        this.b = camera2CameraControlImpl;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                b.updateSessionConfigSynchronous();
                break;
            default:
                Camera2CameraControlImpl.e(b);
        }
    }
}
