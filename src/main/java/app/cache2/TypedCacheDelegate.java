/*
 * One delegate class serves four value types chosen by kind: 0 stores a float, 1 a long, 2 a
 * nullable String and any other value a non-null String. Both getValue and setValue branch on
 * kind, and the two String kinds go through setString and getString, which branch on kind again.
 * Every access fetches the CacheStore from cacheProvider and uses the property name as the key.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import j7.e0_2;

public final class TypedCacheDelegate implements ReadWriteProperty{
    public final int kind;
    public final Function0 cacheProvider;
    public TypedCacheDelegate(Function0 cacheProvider,int kind){
        this.kind=kind;
        this.cacheProvider=cacheProvider;
    }
    @Override
    public void setValue(Object o, KProperty kProperty, Object obj) {
        switch(this.kind){
            case 0:{
                // Any Number is accepted; an Integer 3 is widened to 3.0f and stored with
                // putFloat.
                float f=((Number)obj).floatValue();
                e0_2.p(kProperty,"property");
                ((CacheStore)this.cacheProvider.invoke()).putFloat(kProperty.getName(),f);
                break;
            }
            case 1:{
                long l=((Number)obj).longValue();
                e0_2.p(kProperty,"property");
                ((CacheStore)this.cacheProvider.invoke()).putLong(kProperty.getName(),l);
                break;
            }
            case 2:{
                // The cast lets null through for this kind, and setString passes it on to
                // putString.
                String s=(String)obj;
                this.setString(kProperty,s);
                break;
            }
            default:{
                String s=(String)obj;
                this.setString(kProperty,s);
                break;
            }
        }

    }
    @Override
    public Object getValue(Object thisObject,KProperty knProperty){
        switch(this.kind){
            case 0:
                e0_2.p(knProperty,"property");
                // No fallback is passed here; MemoryCacheStore answers 0.0f for a missing or
                // non-Float key.
                float f=((CacheStore)this.cacheProvider.invoke()).getFloat(knProperty.getName());
                return f;
            case 1:
                e0_2.p(knProperty,"property");
                long l=((CacheStore)this.cacheProvider.invoke()).getLong(knProperty.getName());
                return l;
            case 2:
                // May return null, since this path reads through getNullableString.
                return this.getString(knProperty);
            default:
                String s=this.getString(knProperty);
                return s;
        }
    }
    public void setString(KProperty knProperty,String value){
        switch(this.kind){
            case 2:
                e0_2.p(knProperty,"property");
                ((CacheStore)this.cacheProvider.invoke()).putString(knProperty.getName(),value);
                break;
            default:{
                e0_2.p(knProperty,"property");
                e0_2.p(value,"value");
                ((CacheStore)this.cacheProvider.invoke()).putString(knProperty.getName(),value);
                break;
            }
        }

    }
    public String getString(KProperty knProperty){
        switch(this.kind){
            case 2:
                e0_2.p(knProperty,"property");
                return ((CacheStore)this.cacheProvider.invoke()).getNullableString(knProperty.getName());
            default:
                e0_2.p(knProperty,"property");
                // This path uses getString, so a missing key reads as "" in both MemoryCacheStore
                // and MmkvCacheStore.
                return ((CacheStore)this.cacheProvider.invoke()).getString(knProperty.getName());
        }

    }
}
