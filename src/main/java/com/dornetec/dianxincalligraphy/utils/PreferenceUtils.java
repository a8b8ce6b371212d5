/*
 * Thin wrappers over Android SharedPreferences in which the first string names the preferences
 * file and the second names the key, with the file opened in private mode on every call. When a
 * key is absent, getters return fixed defaults: an empty string, false, 0L, 0f or 0. setPreference
 * picks the typed put from the value's runtime class and commits, and clear empties a whole file.
 * FetchUtils builds its stored settings on these methods.
 */
package com.dornetec.dianxincalligraphy.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    // 根据key值获取string类型的值
    public static String getStringPreference(Context paramContext,
                                             String paramString1, String paramString2) {
        // Reading a key with a getter of a different type than the one stored makes
        // SharedPreferences throw ClassCastException.
        SharedPreferences spf = paramContext.getSharedPreferences(paramString1,
                Context.MODE_PRIVATE);
        // The absent-key default is an empty string rather than null.
        String str = spf.getString(paramString2, "");
        return str;
    }

    // 根据key值获取boolean类型的值
    public static boolean getBooleanPreference(Context paramContext,
                                               String paramString1, String paramString2) {
        SharedPreferences spf = paramContext.getSharedPreferences(paramString1,
                Context.MODE_PRIVATE);
        boolean value = spf.getBoolean(paramString2, false);
        return value;
    }

    // 根据key值获取long类型的值
    public static long getLongPreference(Context paramContext,
                                         String paramString1, String paramString2) {
        SharedPreferences spf = paramContext.getSharedPreferences(paramString1,
                Context.MODE_PRIVATE);
        return spf.getLong(paramString2, 0l);
    }

    /**
     * 根据key值获取float类型的值
     *
     * @param paramContext
     * @param paramString1
     * @param paramString2
     * @return
     */
    public static float getFloatPreference(Context paramContext,
                                           String paramString1, String paramString2) {
        SharedPreferences spf = paramContext.getSharedPreferences(paramString1,
                Context.MODE_PRIVATE);
        return spf.getFloat(paramString2, 0);
    }

    // 根据key值获取int类型的值
    public static int getIntPreference(Context paramContext,
                                       String paramString1, String paramString2) {
        SharedPreferences spf = paramContext.getSharedPreferences(paramString1,
                Context.MODE_PRIVATE);
        int value = spf.getInt(paramString2, 0);
        return value;
    }

    /**
     * Only String, Boolean, Float, Integer and Long values are written; any other type, or null,
     * matches no branch, and the commit then saves nothing new.
     */
    public static void setPreference(Context paramContext,
                                     String paramString1, String paramString2, Object value) {
        SharedPreferences spf = paramContext.getSharedPreferences(paramString1,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = spf.edit();
        if (value instanceof String) {
            edit.putString(paramString2, (String) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(paramString2, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(paramString2, (Float) value);
        } else if (value instanceof Integer) {
            edit.putInt(paramString2, (Integer) value);
        } else if (value instanceof Long) {
            edit.putLong(paramString2, (Long) value);
        }
        // commit writes to disk synchronously on the calling thread before it returns.
        edit.commit();

    }

    /**
     * 获取文件名为name的文件中的属性，并清除文件内容
     *
     * @param paramContext
     * @param paramString1
     */
    public static void clear(Context paramContext, String paramString1) {
        SharedPreferences spf = paramContext.getSharedPreferences(paramString1, Context.MODE_PRIVATE);
        if (spf != null) {
            // Removes every key in the named file, not only the keys written through this class.
            spf.edit().clear().commit();
        }
    }
}
