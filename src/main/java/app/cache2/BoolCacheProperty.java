/*
 * Observable Boolean delegate whose reads and writes go to the CacheStore returned by
 * storeProvider, keyed by the property name. A change is written, logged with its old and new
 * value, and then passed to onChange.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import j7.e0_2;
import logging.AdLogger;

public final class BoolCacheProperty extends CacheDelegateBase {
    public final boolean defaultValue;
    public final Function1 onChange;
    public final Function0 storeProvider;

    public BoolCacheProperty(boolean z, Function1 onChange, Function0 storeProvider) {
        this.defaultValue = z;
        this.onChange = onChange;
        this.storeProvider = storeProvider;
    }

    // Stores the value and notifies the listener only when it differs from the cached one
    @Override
    public void setValue(Object obj, KProperty kProperty, Object value) {
        boolean z = (Boolean) value;
        e0_2.p(kProperty, "property");
        // The comparison uses defaultValue when nothing is stored. With default false, setting
        // false on an empty key writes nothing and fires no callback. Setting true over a stored
        // false writes true, logs "false ==> true" and calls onChange(true).
        boolean valueOf = ((CacheStore) this.storeProvider.invoke()).getBoolean(kProperty.getName(), this.defaultValue);
        boolean valueOf2 = Boolean.valueOf(valueOf);
        if (valueOf != z) {
            ((CacheStore) this.storeProvider.invoke()).putBoolean(kProperty.getName(), z);
            AdLogger.log("CJAdSdk", "BoolObservableCacheProperty [" + kProperty.getName() + "] after change : " + valueOf2 + " ==> " + Boolean.valueOf(z));
            this.onChange.invoke(Boolean.valueOf(z));
        }
    }

    @Override
    public Object getValue(Object obj, KProperty kProperty) {
        e0_2.p(kProperty, "property");
        boolean z = ((CacheStore) this.storeProvider.invoke()).getBoolean(kProperty.getName(), this.defaultValue);
        return z;
    }
}
