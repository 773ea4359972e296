/*
 * Defers one of two static calls that both take an executor, a completer and a long value, and
 * chooses between them by an opcode that each constructor fixes. The first constructor sets opcode
 * 0 and stores a CameraX in e. The second sets opcode 1 and stores a surface future there, so
 * run() casts e only to the type that matches.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import futures.SurfaceListFuture;

/** Runs a deferred CameraX setup or surface timeout call, selected by {@link #a}. */
public final class e_2 implements Runnable {
    public final int a;
    public final Object e;
    public final Executor b;
    public final CallbackToFutureAdapter.Completer c;
    public final long d;

    public e_2(CameraX cameraX, Executor executor, long timestamp, CallbackToFutureAdapter.Completer completer) {
        this.a = 0;
        this.e = cameraX;
        this.b = executor;
        this.d = timestamp;
        this.c = completer;
    }

    @Override
    public final void run() {
        int opcode = this.a;
        Executor executor = this.b;
        long timestamp = this.d;
        CallbackToFutureAdapter.Completer completer = this.c;
        Object camera = this.e;
        // Only the constructors set a, and they set only 0 or 1, so default handles exactly the
        // second constructor's case.
        switch (opcode) {
            case 0:
                CameraX.e((CameraX) camera, executor, timestamp, completer);
                return;
            default:
                DeferrableSurfaces.d(executor, (SurfaceListFuture) camera, completer, timestamp);
                return;
        }
    }

    public e_2(Executor executor, SurfaceListFuture surfaceFuture, CallbackToFutureAdapter.Completer completer, long timestamp) {
        this.a = 1;
        this.b = executor;
        this.e = surfaceFuture;
        this.c = completer;
        this.d = timestamp;
    }
}
