/*
 * Decides whether caching may go ahead. It checks how many entries the shared cache directory
 * holds and whether a request's size is large enough. hasCapacity throttles directory listings
 * through the counters and flag in CacheDirectoryState, guarded by its lock, so repeated calls
 * mostly read a cached answer.
 */
package imageloader;

import android.os.SystemClock;

import dispatch.DispatchPolicy;

import size.PixelSize;
import size.RequestContext;

public final class CacheSizePolicy implements CachePolicy {
    public static DispatchPolicy policy;
    public static final CacheSizePolicy INSTANCE = new CacheSizePolicy();

    @Override
    public boolean hasCapacity() {
        synchronized (CacheDirectoryState.lock) {
            int i3 = CacheDirectoryState.checkCount;
            boolean z8 = true;
            CacheDirectoryState.checkCount = i3 + 1;
            // Every call counts, cached or not. The cached flag is reused for the first 30 calls
            // after a refresh while within 30000 ms of it. The 31st call, or any call past that
            // window, resets the counters and re-lists the directory.
            if (i3 < 30 && SystemClock.uptimeMillis() <= CacheDirectoryState.lastCheckTime + 30000) {
                return CacheDirectoryState.hasCapacity;
            }
            CacheDirectoryState.checkCount = 0;
            CacheDirectoryState.lastCheckTime = SystemClock.uptimeMillis();
            String[] strArrList = CacheDirectoryState.cacheDir.list();
            // A null listing counts as an empty directory, so capacity is reported as available.
            if (strArrList == null) {
                strArrList = new String[0];
            }
            // Capacity becomes false at 800 or more entries; for example, 799 files gives true and
            // 800 gives false.
            if (strArrList.length >= 800) {
                z8 = false;
            }
            CacheDirectoryState.hasCapacity = z8;
            return CacheDirectoryState.hasCapacity;
        }
    }

    @Override
    public boolean shouldSkip(RequestContext requestContext) {
        // True only when each of first and second is either not a PixelSize or has more than 100
        // pixels. A PixelSize of 100 or fewer on either side gives false.
        com.bumptech.glide.c first = requestContext.first;
        return (!(first instanceof PixelSize) || ((PixelSize) first).pixels > 100) && (!(requestContext.second instanceof PixelSize) || ((PixelSize) requestContext.second).pixels > 100);
    }
}
