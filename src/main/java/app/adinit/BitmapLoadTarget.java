/*
 * Turns a Glide image load into a coroutine result. The waiting continuation is resumed with the
 * Bitmap on success and with null on failure, so callers treat null as a failed load.
 */
package app.adinit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.bitmap.ImageTarget;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class BitmapLoadTarget extends ImageTarget {

    public final Continuation continuation;

    public BitmapLoadTarget(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        continuation.resumeWith(null);
    }

    @Override
    public void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        continuation.resumeWith(bitmap);
    }
}
