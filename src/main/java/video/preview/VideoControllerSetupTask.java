/*
 * Coroutine body that prepares the preview activity's video view. It sets the URL held in
 * VideoPreViewActivity.videoUrl, then builds a StandardVideoController with completion, error,
 * prepare, title, on-demand control and gesture components. It attaches the controller and starts
 * playback. The controller is stored on the activity before it is attached, and the binding, the
 * URL and the controller must all be non-null when the body runs.
 */
package video.preview;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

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
import kotlin.ResultKt;

public final class VideoControllerSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPreViewActivity activity;

    /**
     * Keeps the activity so that create can build a fresh copy for each invocation.
     */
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
        // Builds a fresh task bound to the same activity and runs its body once with Unit; the
        // result of invokeSuspend is ignored and Unit is returned.
        VideoControllerSetupTask task = (VideoControllerSetupTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        VideoPreViewActivity videoPreViewActivity = this.activity;
        ActivityVideoPreviewBinding activityVideoPreviewBinding = videoPreViewActivity.binding;
        // A null binding, URL or controller goes to e0_2.e0 with the missing name and then to
        // throw null, so the body stops at the first missing value.
        if (activityVideoPreviewBinding == null) {
            e0_2.e0("binding");
            throw null;
        }
        String url = VideoPreViewActivity.videoUrl;
        if (url == null) {
            e0_2.e0("videoUrl");
            throw null;
        }
        activityVideoPreviewBinding.videoView.setUrl(url);
        final StandardVideoController standardVideoController = new StandardVideoController(videoPreViewActivity);
        // Stored before the components are added; the later attach step reads the controller back
        // from this activity field, not from the local variable.
        videoPreViewActivity.videoController = standardVideoController;
        // The library's constructors set up each component (layout, views, listeners); this is
        // StandardVideoController.addDefaultControlComponent("标题", false) spelled out.
        CompleteView completeView = new CompleteView(standardVideoController.getContext());
        ErrorView errorView = new ErrorView(standardVideoController.getContext(), null);
        PrepareView prepareView = new PrepareView(standardVideoController.getContext());
        // Calls setClickStart so that the prepare view reacts to taps.
        prepareView.setClickStart();
        TitleView titleView = new TitleView(standardVideoController.getContext());
        titleView.setTitle("标题");
        standardVideoController.addControlComponent(completeView, errorView, prepareView, titleView);
        VodControlView vodControlView = new VodControlView(standardVideoController.getContext());
        standardVideoController.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(standardVideoController.getContext());
        standardVideoController.addControlComponent(gestureView);
        // Allows gestures to change the playback position.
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
        // The URL is set and the controller attached before start, which is called last.
        activityVideoPreviewBinding2.videoView.setVideoController(standardVideoController2);
        ActivityVideoPreviewBinding activityVideoPreviewBinding3 = videoPreViewActivity.binding;
        if (activityVideoPreviewBinding3 != null) {
            activityVideoPreviewBinding3.videoView.start();
            return Unit.INSTANCE;
        }
        e0_2.e0("binding");
        throw null;
    }
}
