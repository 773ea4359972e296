/*
 * Delegate provider that turns kind into a TypedCacheDelegate variant and passes cacheProvider
 * through. The delegate, not this factory, decides which CacheStore methods run.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.properties.PropertyDelegateProvider;
import j7.e0_2;

public final class CacheDelegateFactory implements PropertyDelegateProvider{
    /**
     * As TypedCacheDelegate reads it, 0 means float, 1 long, 2 nullable String and anything else
     * non-null String.
     */
    public final int kind;
    public final Function0 cacheProvider;
    public CacheDelegateFactory(Function0 cacheProvider,int kind){
        this.kind=kind;
        this.cacheProvider=cacheProvider;
    }
    @Override
    public Object provideDelegate(Object thisRef, KProperty property) {
        // Kinds 0, 1 and 2 pass through unchanged and every other value collapses to 3. For
        // example, kind 7 yields a TypedCacheDelegate with kind 3, which takes the non-null String
        // path.
        switch(this.kind){
            case 0:
                e0_2.p(this.cacheProvider,"$cacheProvider");
                e0_2.p(property,"<anonymous parameter 1>");
                return new TypedCacheDelegate(this.cacheProvider,0);
            case 1:
                e0_2.p(this.cacheProvider,"$cacheProvider");
                e0_2.p(property,"<anonymous parameter 1>");
                return new TypedCacheDelegate(this.cacheProvider,1);
            case 2:
                e0_2.p(this.cacheProvider,"$cacheProvider");
                e0_2.p(property,"<anonymous parameter 1>");
                return new TypedCacheDelegate(this.cacheProvider,2);
            default:
                e0_2.p(this.cacheProvider,"$cacheProvider");
                e0_2.p(property,"<anonymous parameter 1>");
                return new TypedCacheDelegate(this.cacheProvider,3);
        }
    }
}
