/*
 * Wraps an opcode and one object in a Runnable so one of many deferred calls can run later, mostly
 * a single static call or listener callback on the stored object. run() casts that object to the
 * type the opcode expects, so a mismatched pair throws ClassCastException. The default branch does
 * the real work. It builds a camera selector, a preview and an image analysis from a helper's
 * config, unbinds any earlier binding, binds the new use cases to the helper's lifecycle owner and
 * logs the resulting resolutions.
 */
package androidx.camera.core.impl;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedList;
import androidx.room.InvalidationTracker;

import camera.CameraHelper;
import camera.FrameAnalyzer;

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding;
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;

import config.CameraConfig;

import futures.SurfaceListFuture;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import streams.StreamUtils;

import tasks.LoadingTask;
import tasks.TaskCache;
import com.king.camera.scan.util.LogUtils;

/** Runs one of several deferred single-argument calls, selected by {@link #a}. */
public final class c implements Runnable {
    public final int a;
    public final Object b;

    /**
     * Created once when the class is loaded, and only the default branch uses it.
     */
    private static final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();

    public c(Object target, int opcode) {
        this.a = opcode;
        this.b = target;
    }

    @Override
    public final void run() {
        int opcode = this.a;
        Object target = this.b;
        // Opcodes without their own case, such as 15 or any value above 16, run the camera binding
        // in default, not a no-op.
        switch (opcode) {
            case 0:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                return;
            case 1:
                ((CameraStateRegistry.OnConfigureAvailableListener) target).onConfigureAvailable();
                return;
            case 2:
                DeferrableSurfaces.a((SurfaceListFuture) target);
                return;
            case 3:
                ProcessCameraProvider.e((ProcessCameraProvider) target);
                return;
            case 4:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) target);
                return;
            case 5:
                Carousel.a((Carousel) target);
                return;
            case 6:
                DefaultSpecialEffectsController.g((ArrayList) target);
                return;
            case 7:
                Fragment.m((Fragment) target);
                return;
            case 8:
                LivePagedList.a((LivePagedList) target);
                return;
            case 9:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            case 10:
                InputStream inputStream = (InputStream) target;
                HashMap hashMap = TaskCache.entries;
                StreamUtils.closeQuietly(inputStream);
                return;
            case 11:
                LoadingTask task = (LoadingTask) target;
                ExecutorService executorService = LoadingTask.executor;
                task.notifyListeners();
                return;
            case 12:
                ChangeAppFragment changeAppFragment = (ChangeAppFragment) target;
                int defaultAppPosition = ChangeAppFragment.defaultPosition;
                ((FragmentSelectApkBinding) changeAppFragment.binding).recyclerView.scrollToPosition(0);
                return;
            case 13:
                ChangeContactsFragment changeContactsFragment = (ChangeContactsFragment) target;
                int defaultContactsPosition = ChangeContactsFragment.defaultPosition;
                ((FragmentSelectApkBinding) changeContactsFragment.binding).recyclerView.scrollToPosition(0);
                return;
            case 14:
                CarouselLayoutManager.j((CarouselLayoutManager) target);
                return;
            case 16:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            default:
                // Binds preview and image analysis use cases to the helper's lifecycle
                CameraHelper helper = (CameraHelper) target;
                try {
                    CameraConfig cameraConfig = helper.config;
                    CameraSelector.Builder builder = new CameraSelector.Builder();
                    int lensFacing = cameraConfig.lensFacing;
                    // In the config, -1 means no lens preference, so the selector is then built
                    // without any facing filter.
                    if (lensFacing != -1) {
                        builder.requireLensFacing(lensFacing);
                    }
                    CameraSelector selector = builder.build();
                    // The config receives fresh builders and returns built use cases. For
                    // analysis, the builder already carries an output format and a backpressure
                    // strategy before the config sees it.
                    Preview preview = helper.config.createPreview(new Preview.Builder());
                    // The preview draws into the helper's PreviewView through its surface
                    // provider.
                    preview.setSurfaceProvider(helper.previewView.getSurfaceProvider());
                    ImageAnalysis analysis = helper.config.createImageAnalysis(new ImageAnalysis.Builder().setOutputImageFormat(1).setBackpressureStrategy(0));
                    // Every run of this branch reuses one shared single-thread executor.
                    // FrameAnalyzer therefore gets frames one at a time, in order.
                    analysis.setAnalyzer(analysisExecutor, new FrameAnalyzer(helper));
                    // On a rebind, every use case bound to the provider is unbound first, not only
                    // this helper's, so the new preview and analysis do not stack on the old ones.
                    if (helper.camera != null) {
                        ((ProcessCameraProvider) helper.providerFuture.get()).unbindAll();
                    }
                    // get() blocks until the provider future completes, and a failed future or a
                    // binding error lands in the catch below. The returned camera is kept so the
                    // next run knows to unbind first.
                    helper.camera = ((ProcessCameraProvider) helper.providerFuture.get()).bindToLifecycle(helper.owner, selector, preview, analysis);
                    LogUtils.d("Preview resolution: " + preview.getResolutionInfo().getResolution());
                    LogUtils.d("ImageAnalysis resolution: " + analysis.getResolutionInfo().getResolution());
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                return;
        }
    }
}
