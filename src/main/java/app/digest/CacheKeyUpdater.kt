package app.digest

import java.security.MessageDigest

/** Adds a value to a cache key's digest. */
interface CacheKeyUpdater {
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
