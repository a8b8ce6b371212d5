package com.dornetec.dianxincalligraphy.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.io.File;

public class SysUtils {
    /**
     * One timestamp for the whole app, so a tap on any button within 500 ms of an accepted tap
     * elsewhere is also rejected.
     */
    private static long lastClick;

    /** True for a tap within 500 ms of the last accepted one (the tap is then ignored). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) return true;
        lastClick = now;
        return false;
    }

    /** True when phone is an 11-digit mobile number. */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string, e.g. "13812345678" passes, while "+8613812345678" or
        // digits with spaces fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** True when the touch is outside the edit field v, so the keyboard should close. */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) return false;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // getX/getY are compared with window coordinates, which holds for events in the activity's
        // dispatchTouchEvent. Points on the edge count as inside.
        return event.getX() < at[0] || event.getX() > at[0] + v.getWidth() || event.getY() < at[1] || event.getY() > at[1] + v.getHeight();
    }

    /** The app's cache size, formatted (e.g. "1.2 MB"). */
    public static String getCache(Context context) {
        return Formatter.formatFileSize(context, CacheUtils.INSTANCE.getTotalCacheSize(context));
    }

    /** The app's version name (compared with the server's newest version). */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Not finding the app's own package returns an empty string.
            return "";
        }
    }

    /** Makes the directory if needed; returns the path. */
    public static String checkDirPath(String path) {
        // The result of mkdirs is not checked, so the path comes back even when creation failed.
        new File(path).mkdirs();
        return path;
    }

    /** True when the app with that package name is installed. */
    public static boolean checkPackage(Context context, String packageName) {
        try {
            // From Android 11, a package not visible to this app through its manifest queries
            // throws here and reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
