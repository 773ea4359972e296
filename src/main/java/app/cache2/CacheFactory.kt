/*
 * Turns an integer kind into a property-delegate provider over a CacheStore supplier; because the
 * class is itself a function type, an instance can be called directly with the supplier, and the
 * companion presets fix common kinds.
 */
package app.cache2

import kotlin.properties.PropertyDelegateProvider

class CacheFactory(private val kind: Int) : (() -> CacheStore) -> PropertyDelegateProvider<Any?, Any?> {

    // 按kind创建对应的缓存委托
    fun createCache(cacheProvider: () -> CacheStore): PropertyDelegateProvider<Any?, Any?> {
        // Kinds 1, 3 and 4 pass 0, 1 and 2 to CacheDelegateFactory, while every other kind,
        // including 5 from pooledFactory, passes 3.
        return when (kind) {
            0 -> BoolPropertyFactory(cacheProvider, false)
            1 -> CacheDelegateFactory(cacheProvider, 0)
            2 -> IntPropertyFactory(cacheProvider, 0)
            3 -> CacheDelegateFactory(cacheProvider, 1)
            4 -> CacheDelegateFactory(cacheProvider, 2)
            else -> CacheDelegateFactory(cacheProvider, 3)
        }
    }

    override fun invoke(cacheProvider: () -> CacheStore): PropertyDelegateProvider<Any?, Any?> {
        return createCache(cacheProvider)
    }

    companion object {
        val plainFactory: CacheFactory = CacheFactory(0)
        val sizedFactory: CacheFactory = CacheFactory(2)
        val timedFactory: CacheFactory = CacheFactory(3)
        val pooledFactory: CacheFactory = CacheFactory(5)
    }

}
