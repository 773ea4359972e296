package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A bitmap held by a BitmapMemoryCache, with the extras stored beside it.
 */
public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public CachedBitmap(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
