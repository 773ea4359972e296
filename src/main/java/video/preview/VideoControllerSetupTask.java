package video.preview;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import c1.t_2;

import com.zalvenor.kreplacement.databinding.ActivityVideoPreviewBinding;
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity;

import kotlinx.coroutines.CoroutineScope;
import j7.e0_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

/**
 * Coroutine body that builds the preview's video controller, attaches it and starts playback. Each
 * create() makes a fresh task.
 */
public final class VideoControllerSetupTask extends SuspendLambda implements Function2 {
    public final VideoPreViewActivity activity;

    public VideoControllerSetupTask(VideoPreViewActivity videoPreViewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoPreViewActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoControllerSetupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new task and runs it straight away, so the result is always Unit.
        VideoControllerSetupTask task = (VideoControllerSetupTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.v(result);
        VideoPreViewActivity videoPreViewActivity = this.activity;
        ActivityVideoPreviewBinding activityVideoPreviewBinding = videoPreViewActivity.binding;
        // binding must be set before this runs. Otherwise e0 reports the property, and throw null
        // ends the method if e0 returns.
        if (activityVideoPreviewBinding == null) {
            e0_2.e0("binding");
            throw null;
        }
        String url = VideoPreViewActivity.videoUrl;
        // videoUrl is static and must be assigned before this task is launched.
        if (url == null) {
            e0_2.e0("videoUrl");
            throw null;
        }
        activityVideoPreviewBinding.videoView.setUrl(url);
        final StandardVideoController standardVideoController = new StandardVideoController(videoPreViewActivity);
        standardVideoController.t = true;
        standardVideoController.w = -1;
        standardVideoController.B = true;
        standardVideoController.F = true;
        // Stored on the activity because it is read back from there before it is attached.
        videoPreViewActivity.videoController = standardVideoController;
        CompleteView completeView = new CompleteView(standardVideoController.getContext());
        // The overlay components start hidden (8 is GONE).
        completeView.setVisibility(8);
        // Each component inflates its layout into itself with attachToRoot true, so the
        // findViewById lookups that follow can find the children.
        LayoutInflater.from(completeView.getContext()).inflate(2131492936, completeView, true);
        completeView.findViewById(2131296652).setOnClickListener(new p9.a_2(completeView, 0));
        (completeView.b = (ImageView) completeView.findViewById(2131297565)).setOnClickListener(new p9.a_2(completeView, 1));
        completeView.setClickable(true);
        ErrorView errorView = new ErrorView(standardVideoController.getContext(), null);
        errorView.setVisibility(8);
        LayoutInflater.from(errorView.getContext()).inflate(2131492937, errorView, true);
        errorView.findViewById(2131297563).setOnClickListener(new p9.b_2(errorView, 0));
        errorView.setClickable(true);
        PrepareView prepareView = new PrepareView(standardVideoController.getContext());
        LayoutInflater.from(prepareView.getContext()).inflate(2131492940, prepareView, true);
        prepareView.b = (ImageView) prepareView.findViewById(2131297654);
        prepareView.c = (ImageView) prepareView.findViewById(2131297560);
        prepareView.d = (ProgressBar) prepareView.findViewById(2131297284);
        prepareView.e = (FrameLayout) prepareView.findViewById(2131297360);
        prepareView.findViewById(2131297563).setOnClickListener(new p9.c(prepareView, 0));
        prepareView.setOnClickListener(new p9.c(prepareView, 1));
        TitleView titleView = new TitleView(standardVideoController.getContext());
        titleView.setVisibility(8);
        LayoutInflater.from(titleView.getContext()).inflate(2131492942, titleView, true);
        titleView.b = (LinearLayout) titleView.findViewById(2131297661);
        ((ImageView) titleView.findViewById(2131296353)).setOnClickListener(new p9.b_2(titleView, 1));
        titleView.c = (TextView) titleView.findViewById(2131297657);
        titleView.d = (TextView) titleView.findViewById(2131297574);
        ImageView titleImage = (ImageView) titleView.findViewById(2131296644);
        titleView.e = new t_2(titleImage);
        titleView.setTitle("标题");
        // Complete, error, prepare and title are added in one call. The vod control and gesture
        // views follow in that order.
        standardVideoController.b(completeView, errorView, prepareView, titleView);
        VodControlView vodControlView = new VodControlView(standardVideoController.getContext());
        vodControlView.j = true;
        vodControlView.setVisibility(8);
        // The layout id comes from getLayoutId() rather than a fixed id.
        LayoutInflater.from(vodControlView.getContext()).inflate(vodControlView.getLayoutId(), vodControlView, true);
        (vodControlView.d = (ImageView) vodControlView.findViewById(2131296577)).setOnClickListener(vodControlView);
        vodControlView.e = (LinearLayout) vodControlView.findViewById(2131296365);
        (vodControlView.f = (SeekBar) vodControlView.findViewById(2131297513)).setOnSeekBarChangeListener(vodControlView);
        vodControlView.b = (TextView) vodControlView.findViewById(2131297674);
        vodControlView.c = (TextView) vodControlView.findViewById(2131296474);
        (vodControlView.h = (ImageView) vodControlView.findViewById(2131296649)).setOnClickListener(vodControlView);
        vodControlView.g = (ProgressBar) vodControlView.findViewById(2131296366);
        standardVideoController.b(vodControlView);
        GestureView gestureView = new GestureView(standardVideoController.getContext());
        gestureView.setVisibility(8);
        LayoutInflater.from(gestureView.getContext()).inflate(2131492938, gestureView, true);
        gestureView.b = (ImageView) gestureView.findViewById(2131296648);
        gestureView.c = (ProgressBar) gestureView.findViewById(2131297422);
        gestureView.d = (TextView) gestureView.findViewById(2131297716);
        gestureView.e = (LinearLayout) gestureView.findViewById(2131296426);
        standardVideoController.b(gestureView);
        standardVideoController.setCanChangePosition(true);
        ActivityVideoPreviewBinding activityVideoPreviewBinding2 = videoPreViewActivity.binding;
        if (activityVideoPreviewBinding2 == null) {
            e0_2.e0("binding");
            throw null;
        }
        StandardVideoController standardVideoController2 = videoPreViewActivity.videoController;
        if (standardVideoController2 == null) {
            e0_2.e0("controller");
            throw null;
        }
        // binding and controller are read back from the activity and checked again before
        // attaching.
        activityVideoPreviewBinding2.videoView.setVideoController(standardVideoController2);
        ActivityVideoPreviewBinding activityVideoPreviewBinding3 = videoPreViewActivity.binding;
        if (activityVideoPreviewBinding3 != null) {
            // Playback starts last, once the URL and controller are in place.
            activityVideoPreviewBinding3.videoView.start();
            return Unit.INSTANCE;
        }
        e0_2.e0("binding");
        throw null;
    }
}
