package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/**
 * A memory cache of decoded bitmaps keyed by Coil memory-cache keys (the shape of Coil's weak
 * memory cache).
 */
public interface BitmapMemoryCache {
    void trimMemory(int level);

    CachedBitmap get(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> extras, int size);
}
