/*
 * One callback class that implements many single-method interfaces, so each caller can hold a
 * small object that pairs a target b with a selector a. Each interface method casts b to the type
 * its caller expects and forwards to a method on that type. Most methods ignore a, while
 * attachCompleter, onConfigureTab and run(Canvas) switch on it. A cast only succeeds when the
 * constructor got a target whose type matches the interface method later invoked, so a wrong
 * pairing fails with ClassCastException at call time, not at construction.
 */
package androidx.camera.camera2.internal.compat.workaround;

import a7.p_2;

import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;

import com.bumptech.glide.d_2;
import com.zalvenor.kreplacement.ui.files.FileListActivity;
import com.zalvenor.kreplacement.ui.files.FileListPagerAdapter;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import com.zalvenor.kreplacement.ui.record.RecordPagerAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import j7.e0_2;

import o2.l_2;

import okhttp3.Call;
import okhttp3.EventListener;

import wifidirect.StoragePermissionRequester;

import u7.b_2;

public final class a_2 implements CallbackToFutureAdapter.Resolver, Interpolator,
        InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener,
        TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, BinarySearchSeeker.SeekTimestampConverter,
        DrmSessionManagerProvider, OutputBuffer.Owner, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
        EventListener.Factory {

    // Selects which call this shared callback forwards to.
    public final int a;
    /**
     * Target the callbacks act on. Its runtime type must match the interface method that is
     * invoked, because each method casts it without checking.
     */
    public final Object b;

    public a_2(Object target, int taskType) {
        this.a = taskType;
        this.b = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Types 0 to 3 pick their resolver targets explicitly. Any other value, not only 4, falls
        // to AudioSource, so an unexpected selector casts b to AudioSource.
        switch (a) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) b, completer);
            case 1:
                return CameraRepository.a((CameraRepository) b, completer);
            case 2:
                return LiveDataObservable.d((LiveDataObservable) b, completer);
            case 3:
                return Futures.a((l_2) b, completer);
            default:
                return AudioSource.c((AudioSource) b, completer);
        }
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Ignores the selector, so b must be a RandomTrackSelection.Factory whenever this
        // interface is used.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) b, definition);
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        DrmSessionManager targetDrmSessionManager = (DrmSessionManager) b;
        // The stored manager and the incoming item both go to DashMediaSource.Factory.a, and its
        // result is returned unchanged.
        return DashMediaSource.Factory.a(targetDrmSessionManager, mediaItem);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Seek targets become FLAC sample numbers, so the binary search compares samples rather
        // than microseconds; for example, 500000 µs at 48000 Hz maps to sample 24000.
        return ((FlacStreamMetadata) b).getSampleNumber(timeUs);
    }

    @Override
    public final EventListener create(Call call) {
        EventListener eventListener = (EventListener) b;
        // Static read that makes sure the holder class is initialized.
        byte[] emptyBytes = b_2.a;
        e0_2.p(eventListener, "$this_asFactory");
        e0_2.p(call, "it");
        // Every call gets the same stored listener, so one EventListener instance receives events
        // from all calls made through this factory.
        return eventListener;
    }

    @Override
    public final float getInterpolation(float f) {
        String expression = (String) b;
        // b must be a String here. The string and the progress value are handed to Transition.f on
        // every call, and this class keeps no result between calls.
        return Transition.f(expression, f);
    }

    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) b);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) b, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Type 10 labels tabs for FileListActivity. Every other value treats b as a
        // RecordListActivity, so the target must match the selector.
        switch (a) {
            case 10:
                FileListActivity activity = ((FileListActivity) b);
                int companion = FileListActivity.Companion;
                e0_2.p(activity, "this$0");
                e0_2.p(tab, "tab");
                // If pagerAdapter was never set, the branch ends in throw null, which raises
                // NullPointerException if e0_2.e0 returns. Otherwise the title comes from the
                // static array indexed by tab position, so a position past the array end throws
                // ArrayIndexOutOfBoundsException.
                if (activity.pagerAdapter == null) {
                    e0_2.e0("pagerAdapter");
                    throw null;
                }
                tab.setText(FileListPagerAdapter.TAB_TITLES[i]);
                break;

            default:
                RecordListActivity recordListActivity = ((RecordListActivity) b);
                Object recordCompanion = RecordListActivity.Companion;
                e0_2.p(recordListActivity, "this$0");
                e0_2.p(tab, "tab");
                if (recordListActivity.pagerAdapter == null) {
                    e0_2.e0("pagerAdapter");
                    throw null;
                }
                tab.setText(RecordPagerAdapter.titles[i]);
                break;

        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        BaseFragment fragment = ((BaseFragment) b);
        ActivityResult activityResult = (ActivityResult) obj;
        int i = BaseFragment.DEFAULT_VALUE;
        e0_2.p(fragment, "this$0");
        // All-files access exists only from API 30, so the version test guards
        // isExternalStorageManager. On older devices short-circuiting always sends control to the
        // else branch.
        if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            ((StoragePermissionRequester) fragment.storagePermission.getValue()).onGranted();
        } else {
            // Otherwise the fragment and a fixed Chinese text go to d_2.z, and the storage
            // requester's onGranted is not called.
            d_2.z(fragment, "需要开启管理所有文件权限，才能更好的使用照片管理", null, 14);
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((p_2) b, str, bundle);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) b, display);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) b;
        return BottomSheetDragHandleView.b(bottomSheetDragHandleView, view, arguments);
    }

    @Override
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        SimpleSubtitleDecoder simpleSubtitleDecoder = (SimpleSubtitleDecoder) b;
        // The cast assumes the decoder only returns subtitle buffers; any other OutputBuffer
        // subtype throws ClassCastException.
        simpleSubtitleDecoder.releaseOutputBuffer((SubtitleOutputBuffer) outputBuffer);
    }

    @Override
    public final void run(Canvas canvas) {
        Object obj = this.b;
        // Type 19 draws through MaskableFrameLayout, and every other value assumes a
        // NavigationView target.
        switch (a) {
            case 19:
                MaskableFrameLayout.a((MaskableFrameLayout) obj, canvas);
                break;
            default:
                NavigationView.a((NavigationView) obj, canvas);
        }
    }
}
