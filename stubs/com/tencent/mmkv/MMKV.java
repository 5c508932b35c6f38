// Stands in for MMKV (a native key-value store): the same calls, kept in the SharedPreferences file "mmkv" so values survive.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {
    private static Context context;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** initialize: returns the root directory. */
    public static String g(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /** defaultMMKV */
    public static MMKV d() {
        return defaultMMKV();
    }

    public static MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
    }

    /** decodeBool */
    public boolean a(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** decodeString */
    public String c(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** encode */
    public boolean f(String key, boolean value) {
        return encode(key, value);
    }

    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }
}
