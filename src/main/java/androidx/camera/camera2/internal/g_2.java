/*
 * Runnable that holds two untyped arguments and a task type, then hands them to one of several
 * static helpers in the camera control, camera and focus-metering classes when it runs. Each case
 * casts b and c to the types its helper needs, so the pair given to the three-argument constructor
 * must match the chosen type. Types 0 to 7 are explicit, and any other value reaches
 * Camera2CameraControlImpl.a.
 */
package androidx.camera.camera2.internal;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class g_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int taskType, Object first, Object second) {
        this.a = taskType;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                Camera2CameraControlImpl.CameraCaptureCallbackSet.c((CameraCaptureCallback) b,
                        (CameraCaptureFailure) c);
                break;
            case 1:
                Camera2CameraControlImpl.CameraCaptureCallbackSet.a((CameraCaptureCallback) b,
                        (CameraCaptureResult) c);
                break;
            case 2:
                Camera2CameraControlImpl.CameraControlSessionCallback.a(
                        (Camera2CameraControlImpl.CameraControlSessionCallback) b,
                        (TotalCaptureResult) c);
                break;
            case 3:
                Camera2CameraImpl.j((Camera2CameraImpl) b, (String) c);
                break;
            case 4:
                Camera2CameraImpl.q((SessionConfig.ErrorListener) b, (SessionConfig) c);
                break;
            case 5:
                Camera2CameraImpl.r((Surface) b, (SurfaceTexture) c);
                break;
            case 6:
                FocusMeteringControl.f((FocusMeteringControl) b,
                        (CallbackToFutureAdapter.Completer) c);
                break;
            case 7:
                // Argument order is swapped here: the control sits in c and the callback in b,
                // matching the two-argument constructor below.
                Camera2CameraControlImpl.b((Camera2CameraControlImpl) c,
                        (CameraCaptureCallback) b);
                break;
            default:
                Camera2CameraControlImpl.a((Camera2CameraControlImpl) b,
                        (CallbackToFutureAdapter.Completer) c);
        }
    }

    /**
     * Shortcut for task type 7. It stores the control as c and the callback as b, so run passes
     * them in the order that case expects.
     */
    public g_2(Camera2CameraControlImpl cameraControl, CameraCaptureCallback callback) {
        a = 7;
        this.c = cameraControl;
        this.b = callback;
    }
}
