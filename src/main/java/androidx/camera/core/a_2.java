/*
 * Packs an opcode and two objects into a Runnable so that one of eight static calls can run later,
 * for example after being handed to an executor. run() casts the stored target and argument to the
 * types the chosen call expects. Each opcode must therefore be built with objects of matching
 * types, or run() throws ClassCastException.
 */
package androidx.camera.core;

import android.net.Uri;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;

/** Runs one of several deferred camera core calls, selected by {@link #a}. */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * All three fields are final and set only here, so the call an instance makes is fixed when it
     * is built.
     */
    public a_2(int opcode, Object target, Object argument) {
        this.a = opcode;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        int opcode = this.a;
        Object argument = this.c;
        Object target = this.b;
        // Opcodes 0 to 6 have their own cases, and every other value, not only 7, falls to the
        // Preview call.
        switch (opcode) {
            case 0:
                AndroidImageReaderProxy.b((AndroidImageReaderProxy) target, (ImageReaderProxy.OnImageAvailableListener) argument);
                return;
            case 1:
                ImageCapture.ImageCaptureRequest.b((ImageCapture.ImageCaptureRequest) target, (ImageProxy) argument);
                return;
            case 2:
                ImageSaver.a((ImageSaver) target, (Uri) argument);
                return;
            case 3:
                ImageSaver.b((ImageSaver) target, (File) argument);
                return;
            case 4:
                CameraX.d((CameraX) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 5:
                ImageAnalysis.c((SafeCloseImageReaderProxy) target, (SafeCloseImageReaderProxy) argument);
                return;
            case 6:
                MetadataImageReader.b((MetadataImageReader) target, (ImageReaderProxy.OnImageAvailableListener) argument);
                return;
            default:
                Preview.b((Preview.SurfaceProvider) target, (SurfaceRequest) argument);
                return;
        }
    }
}
