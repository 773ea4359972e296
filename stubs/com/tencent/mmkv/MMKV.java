// Stand-in for MMKV (its native library can't load on the JVM): a working store on SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV (com.tencent.mmkv), Tencent's key-value store, whose native library can't load
 * on the JVM. A small working store with the members of MMKV that the code calls: values are kept
 * in the app's SharedPreferences file "mmkv.default", each as text (MMKV itself is untyped, so a
 * value reads back under any type it parses as; one that doesn't parse reads as the default).
 */
public final class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Binds the store to the app; answers the folder that holds it. */
    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultInstance = null;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = preferences.getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            String value = preferences.getString(key, null);
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        try {
            String value = preferences.getString(key, null);
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public float decodeFloat(String key) {
        try {
            String value = preferences.getString(key, null);
            return value == null ? 0F : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0F;
        }
    }

    public String decodeString(String key) {
        return preferences.getString(key, null);
    }

    public void removeValueForKey(String key) {
        preferences.edit().remove(key).commit();
    }

    private boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }
}
