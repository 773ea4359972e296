/*
 * Key-value storage contract used by the property delegates. Getters take a key and, for Boolean
 * and int, a fallback; puts take boxed values and return a boolean result.
 */
package app.cache2;

public interface CacheStore {
    boolean getBoolean(String str, boolean z);

    float getFloat(String str);

    int getInt(int i, String str);

    long getLong(String str);

    String getNullableString(String str);

    String getString(String str);

    boolean putBoolean(String str, Boolean bool);

    boolean putFloat(String str, Float f);

    boolean putInt(String str, Integer num);

    boolean putLong(String str, Long l);

    boolean putString(String str, String str2);
}
