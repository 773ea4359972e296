/*
 * Answers one video query about a native ad holder, chosen by field: 0 width, 1 height, 2 video
 * URL, anything else the holder's videoInfo. A missing native ad yields 0 or an empty string
 * rather than null.
 */
package app.mediation.bridge;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

/**
 * Wrapper for calling {@code get} methods for video information.
 */
public final class VideoInfoCallable implements Callable {

    public final KsNativeAdHolder nativeHolder;
    public final int field;

    /**
     * Creates this callable with the parent source.
     * @param nativeHolder the native ad holder.
     */
    public VideoInfoCallable(KsNativeAdHolder nativeHolder, int field) {
        this.nativeHolder = nativeHolder;
        this.field = field;
    }

    @Override
    public Object call() {
        int i = 0;
        String str = "";
        KsNativeAdHolder nativeHolder = this.nativeHolder;
        switch (this.field) {
            case 0: {
                KsNativeAd nativeAd = nativeHolder.nativeAd;
                // The int is boxed; without a native ad the result is 0.
                return nativeAd != null ? nativeAd.getVideoWidth() : i;
            }
            case 1: {
                KsNativeAd nativeAd = nativeHolder.nativeAd;
                return nativeAd != null ? nativeAd.getVideoHeight() : i;
            }
            case 2:
                // The URL is returned only for custom video with an ad present; otherwise the
                // empty string.
                if (nativeHolder.isUseCustomVideo() && nativeHolder.nativeAd != null) {
                    str = nativeHolder.nativeAd.getVideoUrl();
                }
                return str;
            // Any other field value, such as 3 or -1, delegates to the holder.
            default:
                return nativeHolder.videoInfo();
        }
    }

}
