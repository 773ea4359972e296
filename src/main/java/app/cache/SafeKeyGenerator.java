/*
 * Turns a CacheKey into a hex string of its digest and memoises it in a 1000-unit LRU cache. A
 * pool of 10 DigestPoolItems supplies the MessageDigest, and the shared HexUtil buffer holds the
 * hex chars while the string is built.
 */
package app.cache;

import j1.HexUtil;
import j1.SizedLruCache;
import k1.ObjectPool;
import k1.PoolProvider;
import p0.CacheKey;
import app.mediation.bridge.KindDispatcher;
import com.bumptech.glide.util.Preconditions;

public final class SafeKeyGenerator {
    public final SizedLruCache loadedKeyCache = new SizedLruCache(1000L);
    public final ObjectPool digestPool =
            PoolProvider.create(
                    10,
                    new KindDispatcher(this,7));
    public final String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized (loadedKeyCache) {
            safeKey = (String) loadedKeyCache.get(key);
        }
        // On a miss, a digest is borrowed from the pool; the finally block returns it even if
        // hashing throws.
        if (safeKey == null) {
            Object pooled = digestPool.acquire();
            Preconditions.checkNotNull(pooled);
            DigestPoolItem digestItem = (DigestPoolItem) pooled;
            try {
                key.updateDigest(digestItem.messageDigest);
                byte[] digest = digestItem.messageDigest.digest();
                // hex-encode the digest into the shared buffer
                char[] hexBuffer = HexUtil.HEX_BUFFER;
                synchronized (hexBuffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        int index = i * 2;
                        char[] hexDigits = HexUtil.HEX_DIGITS;
                        hexBuffer[index] = hexDigits[(value & 0xff) >>> 4];
                        hexBuffer[index + 1] = hexDigits[value & 0xf];
                    }
                    safeKey = new String(hexBuffer);
                }
            } finally {
                digestPool.release(digestItem);
            }
        }
        // Hits are stored again too, which refreshes the entry's recency.
        synchronized (loadedKeyCache) {
            loadedKeyCache.put(key, safeKey);
            return safeKey;
        }
    }
}
