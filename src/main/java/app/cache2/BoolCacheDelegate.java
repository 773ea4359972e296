/*
 * Kotlin property delegate that keeps a Boolean in a CacheStore under the property's name, with
 * defaultValue as the read fallback. The store is fetched from cacheProvider on every read and
 * write rather than held.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import j7.e0_2;

public final class BoolCacheDelegate implements ReadWriteProperty{
    public final Function0 cacheProvider;
    public final boolean defaultValue;
    public BoolCacheDelegate(Function0 cacheProvider,boolean defaultValue){
        this.cacheProvider=cacheProvider;
        this.defaultValue=defaultValue;
    }

    @Override
    public void setValue(Object thisObject, KProperty property, Object value) {
        // The incoming value is unboxed here, so a null value fails before the store is reached.
        boolean b=(Boolean)value;
        e0_2.p(property,"property");
        ((CacheStore)this.cacheProvider.invoke()).putBoolean(property.getName(),b);
    }

    @Override
    public Object getValue(Object thisObject,KProperty property){
        e0_2.p(property,"property");
        boolean b=((CacheStore)this.cacheProvider.invoke()).getBoolean(property.getName(),this.defaultValue);
        return b;
    }
}
