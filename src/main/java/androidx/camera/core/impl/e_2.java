/*
 * Defers one of two static calls that each take two objects and a long value, with the opcode
 * supplied by the caller.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

import futures.SurfaceListFuture;

/** Runs one of two deferred calls that take a long value, selected by {@link #a}. */
public final class e_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final long b;

    public e_2(Object first, Object second, long timestamp, int opcode) {
        this.a = opcode;
        this.c = first;
        this.d = second;
        this.b = timestamp;
    }

    @Override
    public final void run() {
        int opcode = this.a;
        long timestamp = this.b;
        Object second = this.d;
        Object first = this.c;
        // Opcode 0 hands the surface future and the completer to DeferrableSurfaces. Any other
        // value goes to the video event dispatcher, with second passed through without a cast.
        switch (opcode) {
            case 0:
                DeferrableSurfaces.b((SurfaceListFuture) first, (CallbackToFutureAdapter.Completer) second, timestamp);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher) first, second, timestamp);
                return;
        }
    }
}
