/*
 * Stores an opcode and two objects so that one of six static calls on observables, the camera
 * repository or surfaces can run later, casting the objects by opcode.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Runs one of several deferred observable calls, selected by {@link #a}. */
public final class g_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    public g_2(int opcode, Object first, Object second) {
        this.a = opcode;
        this.c = first;
        this.b = second;
    }

    @Override
    public final void run() {
        int opcode = this.a;
        Object second = this.b;
        Object first = this.c;
        // Any opcode above 4 reaches the completer call in default.
        switch (opcode) {
            case 0:
                LiveDataObservable.a((LiveDataObservable) first, (LiveDataObservable.LiveDataObserverAdapter) second);
                return;
            case 1:
                // Here second is the adapter and first is the result, the reverse of case 0,
                // matching the slots the second constructor fills.
                LiveDataObservable.LiveDataObserverAdapter.a((LiveDataObservable.LiveDataObserverAdapter) second, (LiveDataObservable.Result) first);
                return;
            case 2:
                CameraRepository.b((CameraRepository) first, (CameraInternal) second);
                return;
            case 3:
                ConstantObservable.a((ConstantObservable) first, (Observable.Observer) second);
                return;
            case 4:
                DeferrableSurface deferrableSurface = (DeferrableSurface) first;
                // The order is swapped, so the String stored in second is passed first.
                DeferrableSurface.a((String) second, deferrableSurface);
                return;
            default:
                LiveDataObservable.c((LiveDataObservable) first, (CallbackToFutureAdapter.Completer) second);
                return;
        }
    }

    /**
     * Fixes opcode 1 and stores the adapter in b and the result in c, which is what case 1 reads.
     */
    public g_2(LiveDataObservable.LiveDataObserverAdapter liveDataObserverAdapter, LiveDataObservable.Result result) {
        this.a = 1;
        this.b = liveDataObserverAdapter;
        this.c = result;
    }
}
