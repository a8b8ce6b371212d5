/*
 * Returns the application package name with ".provider" appended, so a package "com.example.app"
 * yields "com.example.app.provider".
 */
package com.dornetec.dianxincalligraphy.utils;

import android.content.Context;

import com.dornetec.dianxincalligraphy.config.LT;

public class ProviderUtil {
    public static String getFileProviderName(Context context) {
        LT.C_i("provider = " + context.getPackageName());
        return context.getPackageName() + ".provider";
    }
}
