package app.cache2;

import functions.AgreeCallback;
import g7.l_2;
import delegates.PropertyDelegate;
import j7.e0_2;

/**
 * Plain boolean delegate: unlike BoolCacheProperty it writes on every set and notifies no one.
 */
public final class BoolCacheDelegate implements PropertyDelegate{
    public final AgreeCallback cacheProvider;
    public final boolean defaultValue;
    public BoolCacheDelegate(AgreeCallback cacheProvider,boolean defaultValue){
        this.cacheProvider=cacheProvider;
        this.defaultValue=defaultValue;
    }

    @Override
    public void setValue(Object thisObject, l_2 property, Object value) {
        // A null value fails here on unboxing, before anything is written.
        boolean b=(Boolean)value;
        e0_2.p(property,"property");
        ((CacheStore)this.cacheProvider.invoke()).putBoolean(property.getName(),b);
    }

    @Override
    public Object getValue(Object thisObject,l_2 property){
        e0_2.p(property,"property");
        boolean b=((CacheStore)this.cacheProvider.invoke()).getBoolean(property.getName(),this.defaultValue);
        return b;
    }
}
