/*
 * Runnable with no captured target. It calls Camera2CameraControlImpl.i for task type 0 and
 * Camera2CameraControlImpl.j for every other type.
 */
package androidx.camera.camera2.internal;

public final class c implements Runnable {

    public final int a;

    public c(int taskType) {
        this.a = taskType;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                Camera2CameraControlImpl.i();
                break;
            default:
                Camera2CameraControlImpl.j();
        }
    }
}
