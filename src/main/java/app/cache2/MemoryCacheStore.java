/*
 * In-process CacheStore backed by a ConcurrentHashMap, so values last only as long as the
 * instance. Each getter looks the key up with a typed fallback and keeps the result only if it has
 * the expected boxed type, otherwise returning that fallback. Each put stores the value or, for
 * null, removes the key, and returns true.
 */
package app.cache2;

import j7.e0_2;

import java.util.concurrent.ConcurrentHashMap;

public final class MemoryCacheStore implements CacheStore {
    /**
     * Keys map to Boolean, Integer, Long, Float or String values; one key holds one value, so a
     * later put of any type replaces the earlier one.
     */
    public final ConcurrentHashMap values = new ConcurrentHashMap();

    @Override
    public float getFloat(String key) {
        e0_2.p(key, "key");
        Object orDefault = values.getOrDefault(key, 0.0f);
        e0_2.o(orDefault, "getOrDefault(...)");
        Float f = null;
        // A value of another type yields 0.0f: after putInt("a", 5), getFloat("a") sees Integer 5,
        // which is not a Float, and returns 0.0f.
        if (orDefault instanceof Float) {
            f = (Float) orDefault;
        }
        return f != null ? f.floatValue() : 0.0f;
    }

    @Override
    public boolean getBoolean(String key, boolean z) {
        e0_2.p(key, "key");
        Object orDefault = values.getOrDefault(key, z);
        e0_2.o(orDefault, "getOrDefault(...)");
        Boolean bool = null;
        if (orDefault instanceof Boolean) {
            bool = (Boolean) orDefault;
        }
        return bool != null ? bool.booleanValue() : z;
    }

    @Override
    public String getString(String key) {
        e0_2.p(key, "key");
        Object orDefault = values.getOrDefault(key, "");
        e0_2.o(orDefault, "getOrDefault(...)");
        String str = null;
        if (orDefault instanceof String) {
            str = (String) orDefault;
        }
        return str != null ? str : "";
    }

    @Override
    public boolean putString(String key, String str) {
        e0_2.p(key, "key");
        // ConcurrentHashMap rejects null values, so a null String clears the key instead of being
        // stored.
        if (str == null) {
            remove(key);
        } else {
            values.put(key, str);
        }
        return true;
    }

    @Override
    public String getNullableString(String key) {
        e0_2.p(key, "key");
        // Unlike getString, a missing key or a non-String value gives null rather than "".
        Object obj = values.get(key);
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }

    @Override
    public int getInt(int i, String key) {
        e0_2.p(key, "key");
        // The fallback i is returned both for a missing key and for a value of another type, such
        // as a stored Long.
        Object orDefault = values.getOrDefault(key, i);
        e0_2.o(orDefault, "getOrDefault(...)");
        Integer num = null;
        if (orDefault instanceof Integer) {
            num = (Integer) orDefault;
        }
        return num != null ? num.intValue() : i;
    }

    @Override
    public boolean putFloat(String key, Float value) {
        e0_2.p(key, "key");
        if (value == null) {
            remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    @Override
    public boolean putInt(String key, Integer value) {
        e0_2.p(key, "key");
        if (value == null) {
            remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    @Override
    public boolean putBoolean(String key, Boolean value) {
        e0_2.p(key, "key");
        if (value == null) {
            remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    @Override
    public boolean putLong(String key, Long value) {
        e0_2.p(key, "key");
        if (value == null) {
            remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    public void remove(String key) {
        e0_2.p(key, "key");
        // Removing a key that is not present leaves the map unchanged.
        values.remove(key);
    }

    @Override
    public long getLong(String key) {
        e0_2.p(key, "key");
        Object orDefault = values.getOrDefault(key, 0L);
        e0_2.o(orDefault, "getOrDefault(...)");
        Long l = null;
        if (orDefault instanceof Long) {
            l = (Long) orDefault;
        }
        return l != null ? l.longValue() : 0L;
    }
}
