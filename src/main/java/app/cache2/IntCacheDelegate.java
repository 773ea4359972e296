/*
 * Property delegate that keeps an int in the CacheStore from cacheProvider under the property's
 * name, passing defaultValue as the fallback. The store is looked up again on each access.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import j7.e0_2;

public final class IntCacheDelegate implements ReadWriteProperty{
    public final Function0 cacheProvider;
    public final int defaultValue;
    public IntCacheDelegate(Function0 cacheProvider,int defaultValue){
        this.cacheProvider=cacheProvider;
        this.defaultValue=defaultValue;
    }
    @Override
    public void setValue(Object thisObject, KProperty property, Object value) {
        // Any Number is accepted and narrowed with intValue, so a Long 4294967297 is stored as 1.
        int v=((Number)value).intValue();
        e0_2.p(property,"property");
        ((CacheStore)this.cacheProvider.invoke()).putInt(property.getName(),v);
    }
    @Override
    public Object getValue(Object thisObject,KProperty property){
        e0_2.p(property, "property");
        CacheStore cacheStore=(CacheStore)this.cacheProvider.invoke();
        String name=property.getName();
        // getInt takes the fallback first and the key second, the reverse of getBoolean.
        return cacheStore.getInt(defaultValue,name);
    }
}
