/*
 * Adapter that lets one SynchronizedCaptureSessionImpl serve as three workaround callbacks at
 * once. The configured callback goes to h. Opening a capture session goes to g and returns its l_2
 * result. Issuing the single repeating request goes to i and returns its int result. The three run
 * overloads differ only by parameter types, so each workaround interface binds to its own overload
 * at compile time.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;

import java.util.List;

import o2.l_2;

public final class s0_2 implements ForceCloseCaptureSession.OnConfigured,
        WaitForRepeatingRequestStart.OpenCaptureSession,
        WaitForRepeatingRequestStart.SingleRepeatingRequest {

    public final SynchronizedCaptureSessionImpl a;

    public s0_2(SynchronizedCaptureSessionImpl synchronizedCaptureSessionImpl) {
        a = synchronizedCaptureSessionImpl;
    }

    @Override
    public final void run(SynchronizedCaptureSession synchronizedCaptureSession) {
        SynchronizedCaptureSessionImpl.h(a, synchronizedCaptureSession);
    }

    @Override
    public final l_2 run(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfigurationCompat, List list) {
        return SynchronizedCaptureSessionImpl.g(a, cameraDevice, sessionConfigurationCompat, list);
    }

    @Override
    public final int run(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) {
        return SynchronizedCaptureSessionImpl.i(a, captureRequest, captureCallback);
    }
}
