/*
 * Stores, reads, checks, removes and clears simple values in the private preferences file named by
 * FILE_NAME, opening it from the given context on every call. Writes choose the editor method from
 * the runtime type of the value, and reads choose the getter from the runtime type of the default.
 * Every write ends in SharedPreferencesCompat.apply, which prefers the asynchronous apply and
 * falls back to a blocking commit.
 */
package com.lorvalin.mic.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 使用SharedPreferences保存数据
 */
public class SPUtil {

    public static final String FILE_NAME = "share_data";

    /**
     * 保存数据
     */
    public static void put(Context cx, String key, Object o) {
        SharedPreferences sp = cx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (o instanceof String) {
            editor.putString(key, (String) o);
        } else if (o instanceof Integer) {
            editor.putInt(key, (Integer) o);
        } else if (o instanceof Boolean) {
            editor.putBoolean(key, (Boolean) o);
        } else if (o instanceof Float) {
            editor.putFloat(key, (Float) o);
        } else if (o instanceof Long) {
            editor.putLong(key, (Long) o);
        } else if (o != null){
            editor.putString(key, o.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 读取保存的数据
     */
    public static Object get(Context cx, String key, Object defaultVal) {
        SharedPreferences sp = cx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The default's type decides which getter runs, so get(cx, "n", 0) reads an int. A default
        // of null or of an unlisted type returns null without reading. If the stored value has a
        // different type, the typed getter throws ClassCastException.
        if (defaultVal instanceof String) {
            return sp.getString(key, (String) defaultVal);
        } else if (defaultVal instanceof Integer) {
            return sp.getInt(key, (Integer) defaultVal);
        } else if (defaultVal instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultVal);
        } else if (defaultVal instanceof Float) {
            return sp.getFloat(key, (Float) defaultVal);
        } else if (defaultVal instanceof Long) {
            return sp.getLong(key, (Long) defaultVal);
        }
        return null;
    }

    public static boolean contains(Context cx, String key) {
        SharedPreferences sp = cx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static void remove(Context cx, String key) {
        SharedPreferences sp = cx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public static void clear(Context cx) {
        SharedPreferences sp = cx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static Map<String, ?> getAll(Context cx) {
        SharedPreferences sp = cx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    public static class SharedPreferencesCompat {

        /**
         * Looked up once when the class loads; null means Editor has no apply method, and every
         * write then uses commit.
         */
        @SuppressWarnings("rawtypes")
        private static final Method sApplyMethod = findApplyMethod();

        private SharedPreferencesCompat() {
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * save data
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static void apply(SharedPreferences.Editor editor) {
            // If the reflective call throws any of the caught exceptions, control falls through to
            // commit, so the edit is still written, but synchronously.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
