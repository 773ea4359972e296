/*
 * Resolver that captures a ZoomControl and a ZoomState. When the adapter attaches its completer,
 * task type 0 sends all three to ZoomControl.b and any other type to ZoomControl.c, and the
 * returned object goes back to the adapter.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class w0_2 implements CallbackToFutureAdapter.Resolver {

    public final int a;
    public final ZoomControl b;
    public final ZoomState c;

    public w0_2(ZoomControl zoomControl, ZoomState zoomState, int taskType) {
        this.a = taskType;
        this.b = zoomControl;
        this.c = zoomState;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (a) {
            case 0:
                return ZoomControl.b(b, c, completer);
            default:
                return ZoomControl.c(b, c, completer);
        }
    }
}
