/*
 * CacheStore that forwards every read and write to one MMKV instance, keyed by the strings the
 * delegates pass. Reads map onto the MMKV decode calls, and getString turns a missing value into
 * an empty string. Each put logs the value and key first; the numeric and Boolean puts remove the
 * key when given null instead of encoding it.
 */
package app.cache2;

import com.tencent.mmkv.MMKV;

import j7.e0_2;
import logging.AdLogger;

public final class MmkvCacheStore implements CacheStore {
    public final MMKV mmkv;

    public MmkvCacheStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    @Override
    public float getFloat(String key) {
        e0_2.p(key, "key");
        return this.mmkv.decodeFloat(key);
    }

    @Override
    public boolean getBoolean(String key, boolean z) {
        e0_2.p(key, "key");
        return this.mmkv.decodeBool(key, z);
    }

    @Override
    public String getString(String key) {
        e0_2.p(key, "key");
        String g = this.mmkv.decodeString(key);
        // A missing value reads as "" here, whereas getNullableString passes null through.
        return g == null ? "" : g;
    }

    @Override
    public boolean putString(String key, String str) {
        e0_2.p(key, "key");
        AdLogger.log("CJAdSdk.MMKV", "set value " + str + " to key " + key);
        // str is handed to encode as is, with no separate null branch, and the result of encode is
        // returned.
        return this.mmkv.encode(key, str);
    }

    @Override
    public String getNullableString(String key) {
        e0_2.p(key, "key");
        return this.mmkv.decodeString(key);
    }

    @Override
    public int getInt(int i, String key) {
        e0_2.p(key, "key");
        // The interface takes the fallback first, but MMKV's decodeInt takes the key first, so the
        // arguments are swapped here.
        return this.mmkv.decodeInt(key, i);
    }

    @Override
    public boolean putLong(String str, Long l) {
        e0_2.p(str, "key");
        AdLogger.log("CJAdSdk.MMKV", "set value " + l + " to key " + str);
        if (l == null) {
            // Removal counts as success, so true is returned without a result from MMKV.
            this.mmkv.removeValueForKey(str);
            return true;
        } else {
            return this.mmkv.encode(str, l.longValue());
        }
    }
    @Override
    public boolean putInt(String str, Integer num) {
        e0_2.p(str, "key");
        AdLogger.log("CJAdSdk.MMKV", "set value " + num + " to key " + str);
        if (num == null) {
            this.mmkv.removeValueForKey(str);
            return true;
        } else {
            return this.mmkv.encode(str, num.intValue());
        }
    }
    @Override
    public boolean putFloat(String key, Float value) {
        e0_2.p(key, "key");
        AdLogger.log("CJAdSdk.MMKV", "set value " + value + " to key " + key);
        if (value == null) {
            this.mmkv.removeValueForKey(key);
            return true;
        } else {
            return this.mmkv.encode(key, value.floatValue());
        }
    }

    @Override
    public boolean putBoolean(String key, Boolean value) {
        e0_2.p(key, "key");
        AdLogger.log("CJAdSdk.MMKV", "set value " + value + " to key " + key);
        if (value == null) {
            this.mmkv.removeValueForKey(key);
            return true;
        } else {
            return this.mmkv.encode(key, value.booleanValue());
        }
    }
    @Override
    public long getLong(String key) {
        e0_2.p(key, "key");
        return this.mmkv.decodeLong(key);
    }

}
