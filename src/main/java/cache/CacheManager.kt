package cache

/** The app's cache store, as the transfer view model's lazies name it (index 18); no member is read. */
class CacheManager
