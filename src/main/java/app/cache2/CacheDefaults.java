package app.cache2;

import common.ToastHandler;
import utils.AdUtils;

public abstract class CacheDefaults {
    /**
     * Shared lazy store. Only the MMKV-backed supplier is reachable from here.
     */
    public static final ToastHandler store = AdUtils.lazy(CacheSupplier.mmkvSupplier);

    static {
        // created but not kept
        AdUtils.lazy(CacheSupplier.memorySupplier);
    }
}
