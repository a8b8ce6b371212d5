package com.dornetec.dianxincalligraphy.config;

import android.util.Log;

/** Log shorthands: C_* for client-side events, R_* for requests and replies. */
public class LT {
    private static final String C = "calligraphy", R = "calligraphy-net";

    public static void C_d(String msg) { Log.d(C, String.valueOf(msg)); }
    public static void C_i(String msg) { Log.i(C, String.valueOf(msg)); }
    public static void C_w(String msg) { Log.w(C, String.valueOf(msg)); }
    public static void C_e(String msg) { Log.e(C, String.valueOf(msg)); }
    public static void R_i(String msg) { Log.i(R, String.valueOf(msg)); }
    public static void R_e(String msg) { Log.e(R, String.valueOf(msg)); }
}
