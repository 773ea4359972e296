/*
 * Runnable that carries a ZoomControl, a completer and a ZoomState to a later executor step. Task
 * type 0 calls ZoomControl.d and other types call ZoomControl.a, both passing the state before the
 * completer, unlike the constructor's order.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class x0_2 implements Runnable {

    public final int a;
    public final ZoomControl b;
    public final CallbackToFutureAdapter.Completer c;
    public final ZoomState d;

    public x0_2(ZoomControl zoomControl, CallbackToFutureAdapter.Completer completer, ZoomState zoomState, int taskType) {
        this.a = taskType;
        this.b = zoomControl;
        this.c = completer;
        this.d = zoomState;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ZoomControl.d(b, d, c);
                break;
            default:
                ZoomControl.a(b, d, c);
        }
    }
}
