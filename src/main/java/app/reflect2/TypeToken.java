/*
 * Captures a generic type, either from the type argument of a subclass or from an explicit Type,
 * and canonicalizes it with Gson's $Gson$Types. Its raw class and hash are cached at construction.
 * Equality and the text form also go through $Gson$Types.
 */
package app.reflect2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T>{
    public final Type type;
    public final Class rawType;
    public final int hash;
    public TypeToken(){
        Type superType=this.getClass().getGenericSuperclass();
        // A plain TypeToken, or a subclass that names no type argument, has a Class as its generic
        // superclass and is rejected here.
        if (superType instanceof Class){
            throw new RuntimeException("Missing type parameter.");
        }
        Type t=$Gson$Types.canonicalize(((ParameterizedType) superType).getActualTypeArguments()[0]);
        this.type=t;
        this.rawType=$Gson$Types.getRawType(this.type);
        // The hash is computed once, since type does not change after construction.
        this.hash=this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if(o instanceof TypeToken) {
            Type t=((TypeToken)o).type;
            if($Gson$Types.equals(this.type,t)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeToken(Type type){
        // throws NullPointerException when type is null
        type.getClass();
        this.type=$Gson$Types.canonicalize(type);
        this.rawType=$Gson$Types.getRawType(this.type);
        this.hash=this.type.hashCode();
    }

}
