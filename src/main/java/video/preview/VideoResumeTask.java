/*
 * Coroutine body that resumes the preview activity's video view. The activity's binding must be
 * set; otherwise e0_2.e0 is called with "binding" and null is thrown.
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
import kotlin.ResultKt;

public final class VideoResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPreViewActivity activity;

    public VideoResumeTask(VideoPreViewActivity videoPreViewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoPreViewActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoResumeTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh task for the same activity, runs its body once with Unit and returns
        // Unit whatever the body returns.
        VideoResumeTask task = (VideoResumeTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the video is resumed.
        ResultKt.throwOnFailure(result);
        ActivityVideoPreviewBinding activityVideoPreviewBinding = this.activity.binding;
        if (activityVideoPreviewBinding != null) {
            // Reads the binding at call time, so the view currently held by the activity is the
            // one resumed.
            activityVideoPreviewBinding.videoView.resume();
            return Unit.INSTANCE;
        }
        e0_2.e0("binding");
        throw null;
    }
}
