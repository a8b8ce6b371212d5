package com.dornetec.dianxincalligraphy.config;

import android.util.Log;

/**
 * Log shortcuts: C_* for debugging output, R_* for results worth keeping in the log.
 */
public class LT {
    /**
     * All six methods log under this one tag. The C_ and R_ pairs differ only in name, not in
     * level or tag.
     */
    private static final String TAG = "TTT";

    public static void C_d(String msg) { Log.d(TAG, msg); }
    public static void C_i(String msg) { Log.i(TAG, msg); }
    public static void C_w(String msg) { Log.w(TAG, msg); }
    public static void C_e(String msg) { Log.e(TAG, msg); }
    public static void R_i(String msg) { Log.i(TAG, msg); }
    public static void R_e(String msg) { Log.e(TAG, msg); }
}
