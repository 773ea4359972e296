/*
 * Resolver that captures a TorchControl and a boolean flag. When the future is created, it passes
 * both, together with the completer, to TorchControl.c.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class u0_2 implements CallbackToFutureAdapter.Resolver {

    public final TorchControl a;
    public final boolean b;

    public u0_2(TorchControl torchControl, boolean enabled) {
        this.a = torchControl;
        this.b = enabled;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return TorchControl.c(a, completer, b);
    }
}
