package app.cache2;

import functions.AgreeCallback;
import g7.l_2;
import delegates.DelegateProvider;
import j7.e0_2;

/**
 * Hands each property a new BoolCacheDelegate. The property itself is only checked, so all
 * delegates share one provider and default.
 */
public final class BoolPropertyFactory implements DelegateProvider{
    public final AgreeCallback cacheProvider;
    public final boolean defaultValue;
    public BoolPropertyFactory(AgreeCallback cacheProvider,boolean defaultValue){
        this.cacheProvider=cacheProvider;
        this.defaultValue=defaultValue;
    }
    @Override
    public Object provideDelegate(l_2 knProperty){
        e0_2.p(this.cacheProvider,"$cacheProvider");
        e0_2.p(knProperty,"<anonymous parameter 1>");
        return new BoolCacheDelegate(cacheProvider,defaultValue);
    }
}
