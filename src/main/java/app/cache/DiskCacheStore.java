/*
 * Disk cache contract: store an entry under a key, or find its file.
 */
package app.cache;

import java.io.File;

import p0.CacheKey;
import r0.CacheEntryWriter;

public interface DiskCacheStore {
    void put(CacheKey key, CacheEntryWriter value);
    File getFile(CacheKey key);
}
