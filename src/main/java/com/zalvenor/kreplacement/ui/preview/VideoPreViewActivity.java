/*
 * Plays one video in a full-screen activity. onCreate inflates and checks the layout, sets the
 * top-bar title from the static videoName and adds a back button. It then passes the lifecycle
 * scope and a VideoControllerSetupTask bound to this activity to e_2.Z. videoName must be set
 * before the activity is created, or onCreate throws. onPause pauses the player and onDestroy
 * releases it.
 */
package com.zalvenor.kreplacement.ui.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.dispatch.DispatchLambda;
import app.file.ViewUtils;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ActivityVideoPreviewBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import companion.FragmentCompanion;

import kotlin.jvm.internal.Intrinsics;

import video.preview.VideoControllerSetupTask;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public final class VideoPreViewActivity extends BaseActivity {
    public ActivityVideoPreviewBinding binding;
    public StandardVideoController videoController;
    /**
     * Static, so one value is shared by every instance and is kept only for the life of the
     * process; a fresh process starts with it null, which makes onCreate throw.
     */
    public static String videoName;
    public static String videoUrl;
    public static final FragmentCompanion companion = new FragmentCompanion(21, 0);

    public VideoPreViewActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e_2.m0(this);
        View inflate = getLayoutInflater().inflate(2131492907, null, false);
        QMUITopBarLayout topBar = (QMUITopBarLayout) ViewBindings.findChildViewById(inflate, 2131297669);
        if (topBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297669)));
        }
        // Both the top bar and the video view are required; a missing one throws with its resource
        // name before binding is assigned.
        VideoView videoView = (VideoView) ViewBindings.findChildViewById(inflate, 2131297746);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297746)));
        }
        ConstraintLayout root = (ConstraintLayout) inflate;
        this.binding = new ActivityVideoPreviewBinding(root, topBar, videoView);
        setContentView(root);
        ActivityVideoPreviewBinding activityVideoPreviewBinding = this.binding;
        if (activityVideoPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String name = videoName;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoName");
            throw null;
        }
        activityVideoPreviewBinding.topBar.setTitle(name);
        ActivityVideoPreviewBinding activityVideoPreviewBinding2 = this.binding;
        if (activityVideoPreviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        QMUIQQFaceView titleView = activityVideoPreviewBinding2.topBar.getTitleView();
        // getTitleView may return null, so the ellipsizing is applied only when a title view
        // exists; MIDDLE keeps both ends of a long name visible.
        if (titleView != null) {
            titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
        ActivityVideoPreviewBinding activityVideoPreviewBinding3 = this.binding;
        if (activityVideoPreviewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.onClick(activityVideoPreviewBinding3.topBar.addLeftBackImageButton(), new DispatchLambda(this, 14));
        // Uses the activity's lifecycle scope, so the task is tied to this activity's lifetime
        // rather than to the process.
        e_2.Z(LifecycleOwnerKt.getLifecycleScope(this), null, null, new VideoControllerSetupTask(this, null), 3);
    }

    @Override
    public final void onPause() {
        // Playback is paused each time the activity leaves the foreground, and nothing here
        // resumes it when the activity returns.
        super.onPause();
        ActivityVideoPreviewBinding activityVideoPreviewBinding = this.binding;
        if (activityVideoPreviewBinding != null) {
            activityVideoPreviewBinding.videoView.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityVideoPreviewBinding activityVideoPreviewBinding = this.binding;
        // The null check skips release when binding was never assigned, so destroying an activity
        // whose onCreate stopped early does not throw again here.
        if (activityVideoPreviewBinding != null) {
            activityVideoPreviewBinding.videoView.release();
        }
    }
}
