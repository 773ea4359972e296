/*
 * Holds an opcode and two objects so that one of twenty-two deferred calls can run later on
 * whatever thread executes it. The calls are spread across camera, audio, fragment, database,
 * media and UI code. run() casts the stored objects to the types each opcode expects, so a
 * constructor call must pair them correctly or run() throws ClassCastException. Two branches do
 * their work inline: opcode 13 confirms a privacy dialog, and any opcode above 20 shows a toast.
 */
package androidx.camera.core.impl.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.View;
import android.widget.Toast;

import app.adinit.AdRepositoryProvider;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

import callback.AgreeCallback;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.hihonor.ads.identifier.b_2;

import java.util.concurrent.CountDownLatch;

import privacy.ui.PrivacyDialog;

import toast.ToastHandler;

/** Runs one of several deferred two-argument calls, selected by {@link #a}. */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * General constructor: target goes to b and argument to c, and most cases pass them to their
     * call in that order.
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
        switch (opcode) {
            case 0:
                Threads.a((Runnable) target, (CountDownLatch) argument);
                return;
            case 1:
                // Cases 1 to 3 all take the audio source as target, and the argument type differs
                // per opcode.
                AudioSource.h((AudioSource) target, (BufferProvider) argument);
                return;
            case 2:
                AudioSource.d((AudioSource) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 3:
                AudioSource.a((AudioSource) target, (AudioSource.AudioSourceCallback) argument);
                return;
            case 4:
                // Unlike cases 1 to 3, target here is the callback, not the source, and the
                // argument is the error.
                AudioSource.l((AudioSource.AudioSourceCallback) target, (Throwable) argument);
                return;
            case 5:
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                return;
            case 6:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 7:
                FragmentStrictMode.b((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 8:
                // Target is a String in this case, not a policy as in case 7.
                FragmentStrictMode.a((String) target, (Violation) argument);
                return;
            case 9:
                // Passes argument before target, so the queue held in c comes first.
                DispatchQueue.a((DispatchQueue) argument, (Runnable) target);
                return;
            case 10:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) argument);
                return;
            case 11:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) target, (String[]) argument);
                return;
            case 12:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) argument);
                return;
            case 13:
                AgreeCallback onAgree = (AgreeCallback) target;
                PrivacyDialog privacyDialog = (PrivacyDialog) argument;
                // The agree callback runs before the dialog is dismissed. If the callback throws,
                // dismiss is skipped and the dialog stays open.
                onAgree.invoke();
                privacyDialog.dialog.dismiss();
                return;
            case 14:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 15:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                return;
            case 16:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 17:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                return;
            case 18:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                return;
            case 19:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            case 20:
                b_2.a((b_2) target, (IBinder) argument);
                return;
            // Reached by 21 and by any other opcode not matched above, including negative ones, so
            // an unmatched opcode shows a toast rather than failing.
            default:
                Activity activity = (Activity) target;
                String message = (String) argument;
                ToastHandler toastHandler = AdRepositoryProvider.toastHandler;
                // A duration of 0 is Toast.LENGTH_SHORT. makeText needs a Looper on the running
                // thread, so this branch must run on a thread that has one, such as the main
                // thread.
                Toast.makeText(activity, message, 0).show();
                return;
        }
    }

    /**
     * Fixes opcode 9 and puts the queue in c and the runnable in b, the slots that case 9 reads.
     */
    public a_2(DispatchQueue dispatchQueue, Runnable runnable) {
        this.a = 9;
        this.c = dispatchQueue;
        this.b = runnable;
    }
}
