/*
 * Runnable that passes a base capture session implementation and a session to one of two static
 * methods on SynchronizedCaptureSessionBaseImpl, a for task type 0 and c for any other. This lets
 * the call run later on an executor.
 */
package androidx.camera.camera2.internal;

public final class p0_2 implements Runnable {

    public final int a;
    public final SynchronizedCaptureSessionBaseImpl b;
    public final SynchronizedCaptureSession c;

    public p0_2(SynchronizedCaptureSessionBaseImpl synchronizedCaptureSessionBaseImpl,
                SynchronizedCaptureSession synchronizedCaptureSession, int taskType) {
        this.a = taskType;
        this.b = synchronizedCaptureSessionBaseImpl;
        this.c = synchronizedCaptureSession;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                SynchronizedCaptureSessionBaseImpl.a(b, c);
                break;
            default:
                SynchronizedCaptureSessionBaseImpl.c(b, c);
        }
    }
}
