/*
 * Wraps android.util.Log so messages are written only while the static isDebug flag is true; the
 * one-argument methods use the fixed TAG and the two-argument i uses the caller's tag.
 */
package com.dornetec.dianxincalligraphy.utils;

/**
 * 日志工具类
 */
public class LogUtil {
    public static final String TAG                       = "simon";
    /**
     * It is public and mutable, and each method checks it per call, so setting it false silences
     * all of them.
     */
    public static       boolean isDebug                  = true;


    /**
     * 改方法用于开发环境
     */
    public static void DEBUG() {
        isDebug = true;
    }

    public static void i(String TAG, String msg) {
        if (isDebug) {
            android.util.Log.i(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            android.util.Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            android.util.Log.e(TAG, msg);
        }
    }
}
