/*
 * Delegate provider that gives each delegated property its own IntCacheDelegate sharing this
 * factory's cacheProvider and defaultValue. The owner and property are not used, since the
 * delegate reads the property name on each access.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.properties.PropertyDelegateProvider;
import j7.e0_2;

public final class IntPropertyFactory implements PropertyDelegateProvider{
    public final Function0 cacheProvider;
    public final int defaultValue;
    public IntPropertyFactory(Function0 cacheProvider,int defaultValue){
        this.cacheProvider=cacheProvider;
        this.defaultValue=defaultValue;
    }
    @Override
    public Object provideDelegate(Object thisRef, KProperty knProperty){
        e0_2.p(this.cacheProvider,"$cacheProvider");
        e0_2.p(knProperty,"<anonymous parameter 1>");
        return new IntCacheDelegate(cacheProvider,defaultValue);
    }
}
