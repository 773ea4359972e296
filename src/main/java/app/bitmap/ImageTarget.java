package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide bitmap target whose subclasses take the loaded bitmap alone, without the transition.
 */
public abstract class ImageTarget extends CustomTarget<Bitmap> {

    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onResourceReady((Object) resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
