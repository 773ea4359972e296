/*
 * Yields a CacheStore on each call: kind 0 wraps the default MMKV instance, and any other kind
 * builds an in-memory store.
 */
package app.cache2

import com.tencent.mmkv.MMKV

class CacheSupplier (private val kind: Int) : () -> CacheStore {

    override operator fun invoke(): CacheStore {
        // Each call constructs a new store object, so two calls on memorySupplier give separate
        // in-memory stores.
        return when (kind) {
            0 -> MmkvCacheStore(MMKV.defaultMMKV()) // mmkv实现
            else -> MemoryCacheStore();
        }
    }

    companion object {
        /**
         * 使用mmkv缓存实现
         */
        @JvmField
        val mmkvSupplier: CacheSupplier = CacheSupplier(0)

        @JvmField
        val memorySupplier: CacheSupplier = CacheSupplier(1)
    }

}
