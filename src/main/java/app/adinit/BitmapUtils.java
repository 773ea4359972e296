/*
 * loadInto shows an in-memory Bitmap in an ImageView, as a GIF or a plain drawable, with disk
 * caching switched off. fetchBitmap downloads a URL as a Bitmap and lets a coroutine wait for it
 * through BitmapLoadTarget. Both stop early on null or empty input.
 */
package app.adinit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 使用Glide快捷加载图片
 */
public final class BitmapUtils {

    public static void loadInto(Bitmap bitmap, ImageView imageView, boolean asGif) {
        // A null bitmap leaves the ImageView unchanged and starts no request.
        if (bitmap == null) {
            return;
        }
        // Binding the request to the view ties it to that view's lifecycle and replaces any
        // earlier load into the same view.
        RequestManager with = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(with, "with(...)");
        // The decompiled constant holder is likely NONE: an in-memory bitmap has nothing to cache on disk.
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        if (asGif) {
            with.asGif().load((Object) bitmap)
                    .apply((RequestOptions) new RequestOptions().diskCacheStrategy(strategy)).into(imageView);
            return;
        }
        with.asDrawable().load((Object) bitmap)
                .apply((RequestOptions) new RequestOptions().diskCacheStrategy(strategy)).into(imageView);
    }

    public static Object fetchBitmap(Activity fragmentActivity, String str, Continuation continuation) {
        // A null or empty URL returns null at once without suspending, the same value a failed
        // load produces.
        if (str == null || str.length() == 0) {
            return null;
        }
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        if (fragmentActivity == null) {
            // This check runs after the SafeContinuation is built but before any load starts, so
            // the caller fails at once instead of suspending.
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManager requestManager = Glide.get(fragmentActivity).getRequestManagerRetriever().get(fragmentActivity);
        // The load asks for a Bitmap rather than a Drawable so that BitmapLoadTarget can cast the
        // resource to Bitmap.
        requestManager.asBitmap().load((Object) str).into(new BitmapLoadTarget(safeContinuation));
        // suspends until the target resumes with the bitmap or null
        return safeContinuation.getOrThrow();
    }
}
