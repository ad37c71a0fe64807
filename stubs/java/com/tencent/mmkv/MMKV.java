// Stand-in for Tencent MMKV (com.tencent:mmkv needs its native library, which the JVM cannot load):
// the default store is kept in one SharedPreferences file. Values are stored with their own type;
// a decode of another type gives the default value.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static volatile MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Returns the folder of the store, as the real call returns MMKV's root directory. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultInstance = new MMKV(app.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        return app.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        MMKV mmkv = defaultInstance;
        if (mmkv == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return mmkv;
    }

    public boolean encode(String key, boolean value) {
        // apply() writes to disk later, unlike MMKV's memory-mapped file, but getAll() in the
        // decode methods still sees the value at once.
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).apply();
    }
}
