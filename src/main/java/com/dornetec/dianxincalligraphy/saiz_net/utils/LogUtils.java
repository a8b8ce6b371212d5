/*
 * Static wrappers over the Logger library: each method forwards its message to the Logger call of
 * the same level. The two-argument variants first call Logger.t(tag) to attach a tag, and the json
 * variants hand the string to Logger.json.
 */
package com.dornetec.dianxincalligraphy.saiz_net.utils;

import com.orhanobut.logger.Logger;

/**
 * @Description: 日志管理类
 */
public class LogUtils {

    /**
     * 打印debug log
     *
     * @param message
     */
    public static void d(String message) {
        Logger.d(message);
    }

    public static void i(String message) {
        Logger.i(message);
    }

    /**
     * 打印error log
     *
     * @param message
     */
    public static void e(String message) {
        Logger.e(message);
    }

    public static void w(String message) {
        Logger.w(message);
    }

    /**
     * 打印verbose log
     *
     * @param message
     */
    public static void v(String message) {
        Logger.v(message);
    }

    public static void d(String tag, String message) {
        // Same forwarding as the one-argument versions, with the tag applied through Logger.t
        // before the level call.
        Logger.t(tag).d(message);
    }

    public static void i(String tag, String message) {
        Logger.t(tag).i(message);
    }

    public static void e(String tag, String message) {
        Logger.t(tag).e(message);
    }

    public static void w(String tag, String message) {
        Logger.t(tag).w(message);
    }

    public static void v(String tag, String message) {
        Logger.t(tag).v(message);

    }

    public static void json(String message) {
        Logger.json(message);
    }

    public static void json(String tag, String message) {
        Logger.t(tag).json(message);
    }
    /**
     * Passes the throwable together with the message to Logger's error level.
     */
    public static void ecp(Throwable throwable, String message) {
        Logger.e(throwable,message);
    }

}
