package app.cache2;

import functions.AgreeCallback;
import g7.l_2;
import delegates.DelegateProvider;
import j7.e0_2;

/**
 * Hands each property a new IntCacheDelegate sharing this factory's provider and default. The
 * property itself is only checked.
 */
public final class IntPropertyFactory implements DelegateProvider{
    public final AgreeCallback cacheProvider;
    public final int defaultValue;
    public IntPropertyFactory(AgreeCallback cacheProvider,int defaultValue){
        this.cacheProvider=cacheProvider;
        this.defaultValue=defaultValue;
    }
    @Override
    public Object provideDelegate(l_2 knProperty){
        e0_2.p(this.cacheProvider,"$cacheProvider");
        e0_2.p(knProperty,"<anonymous parameter 1>");
        return new IntCacheDelegate(cacheProvider,defaultValue);
    }
}
