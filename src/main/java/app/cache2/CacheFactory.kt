package app.cache2

import c7.a_2

/**
 * Instances can be passed directly as factory functions.
 */
class CacheFactory(private val kind: Int) : (() -> CacheStore) -> a_2 {

    // 按kind创建对应的缓存委托
    fun createCache(cacheProvider: () -> CacheStore): a_2 {
        // Kinds 1, 3 and 4 pick modes 0–2; any other kind, such as 5, gets mode 3.
        return when (kind) {
            0 -> CacheDelegateFactory(cacheProvider, false)
            1 -> TypedPropertyFactory(cacheProvider, 0)
            2 -> SizedCacheDelegateFactory(cacheProvider, 0)
            3 -> TypedPropertyFactory(cacheProvider, 1)
            4 -> TypedPropertyFactory(cacheProvider, 2)
            else -> TypedPropertyFactory(cacheProvider, 3)
        }
    }

    override fun invoke(cacheProvider: () -> CacheStore): a_2 {
        return createCache(cacheProvider)
    }

    companion object {
        val plainFactory: CacheFactory = CacheFactory(0)
        val sizedFactory: CacheFactory = CacheFactory(2)
        val timedFactory: CacheFactory = CacheFactory(3)
        val pooledFactory: CacheFactory = CacheFactory(5)
    }

}
