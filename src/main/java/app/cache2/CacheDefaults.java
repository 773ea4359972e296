/*
 * Holds a shared Lazy whose value comes from CacheSupplier.mmkvSupplier on its first getValue
 * call.
 */
package app.cache2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CacheDefaults {
    public static final Lazy store = LazyKt.lazy(CacheSupplier.mmkvSupplier);

    static {
        // created but not kept
        LazyKt.lazy(CacheSupplier.memorySupplier);
    }
}
