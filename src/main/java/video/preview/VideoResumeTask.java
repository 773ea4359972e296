package video.preview;

import a7.p_2;

import com.zalvenor.kreplacement.databinding.ActivityVideoPreviewBinding;
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity;

import j7.c0_2;
import j7.e0_2;

import n6.m_2;

import t6.i_2;

/**
 * Coroutine body that calls k() on the preview's video view.
 */
public final class VideoResumeTask extends i_2 implements p_2 {
    public final VideoPreViewActivity activity;

    public VideoResumeTask(VideoPreViewActivity videoPreViewActivity, r6.e_2 continuation) {
        super(2, continuation);
        this.activity = videoPreViewActivity;
    }

    @Override
    public final r6.e_2 create(Object value, r6.e_2 continuation) {
        return new VideoResumeTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new task through create and runs it at once, and the result is
        // Unit.
        VideoResumeTask task = (VideoResumeTask) create((c0_2) scope, (r6.e_2) continuation);
        m_2 unit = m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.v(result);
        ActivityVideoPreviewBinding activityVideoPreviewBinding = this.activity.binding;
        // binding must be set. Otherwise e0 reports "binding" and the method throws.
        if (activityVideoPreviewBinding != null) {
            activityVideoPreviewBinding.videoView.k();
            return m_2.a;
        }
        e0_2.e0("binding");
        throw null;
    }
}
