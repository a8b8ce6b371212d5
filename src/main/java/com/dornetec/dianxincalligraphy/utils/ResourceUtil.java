/*
 * Resource and drawing helpers: colour, drawable and string lookups through App.context, version
 * info from the PackageManager, dp-to-pixel conversion, and rounded or oval backgrounds built in
 * code. The drawable builders chain together. getRoundSelectorDrawable makes a translucent rounded
 * pressed shape and a plain rounded normal shape with getRoundDrawalbe, then wraps both with
 * getStateListDrawable. Corner radii passed to getRoundDrawalbe are treated as dp and converted
 * with px.
 */
package com.dornetec.dianxincalligraphy.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dornetec.dianxincalligraphy.base.App;

public class ResourceUtil {

    public static int getColors(int colorId) {
        return ContextCompat.getColor(App.context,colorId);
    }
    public static Drawable getDrawables(int drawableId) {
        return ContextCompat.getDrawable(App.context,drawableId);
    }

    public static String getString(int strId) {
        return App.context.getString(strId);
    }

    public static String getString(int strId, Object... formatArgs) {
        return App.context.getString(strId,formatArgs);
    }

    public static String[] getStringArray(int arrayId) {
        return App.context.getResources().getStringArray(arrayId);
    }

    /**
     * Goes through Resources.getColor on the given context, whereas getColors uses ContextCompat
     * with App.context.
     */
    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }

    /**
     * 获取屏幕分辨率宽
     *
     * @return
     */
    public static float getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns the width of the default display in pixels, as a float.
        return wm.getDefaultDisplay().getWidth();
    }

    public static int px(float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input; at
        // density 1.5, 7 dp gives 10.5 + 0.5 = 11. It uses the system display metrics, not an app
        // context.
        return (int) (dip * (Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * 获取应用版本名称
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed lookup yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 获取应用的版本号
     *
     * @param context
     * @return -1
     */
    public static int getVersion(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // -1 is returned when the package info cannot be read.
            return -1;
        }
    }

    /**
     * 得到一个状态为press,Normal 的Drawable
     *
     * @param alpha
     * @param mask  遮罩颜色
     * @param rad   圆角半径
     * @return
     */
    public static StateListDrawable getRoundSelectorDrawable(int alpha, int mask, int rad) {

        // Pressed shape: the RGB of mask combined with the given alpha.
        Drawable pressdrb = ResourceUtil.getRoundDrawalbe(alpha, mask, rad);
        // Normal shape: this two-argument overload uses mask as-is, keeping its own alpha.
        Drawable normalrdb = ResourceUtil.getRoundDrawalbe(mask, rad);
        StateListDrawable drawable = ResourceUtil.getStateListDrawable(pressdrb, normalrdb);
        return drawable;
    }

    /**
     * 得到圆角图片
     *
     * @param alpha 透明度0-255
     * @param mask  遮罩颜色
     * @param rad   圆角半径
     */
    public static Drawable getRoundDrawalbe(int alpha, int mask, int rad) {
        // Only the RGB channels of mask are kept and alpha replaces its own; for example, alpha
        // 128 with opaque red gives half-transparent red.
        int color = Color.argb(alpha, Color.red(mask), Color.green(mask), Color.blue(mask));
        return ResourceUtil.getRoundDrawalbe(color, rad);

    }

    public static Drawable getRoundDrawalbe(int color, int px) {
        // The radius argument is taken as dp despite its name; at density 2, 8 becomes (int) 16.5
        // = 16 px.
        px = px(px);
        // Both gradient stops have the same colour, so the shape is filled solid.
        GradientDrawable normalRdb = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, color});
        normalRdb.setCornerRadius(px);
        return normalRdb;
    }

    public static StateListDrawable getStateListDrawable(Drawable pressDrawable, Drawable normalDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
        // Selected views show the same drawable as pressed ones.
        drawable.addState(new int[]{android.R.attr.state_selected}, pressDrawable);
        // StateListDrawable uses the first state set that matches, so this empty catch-all must be
        // added last or it would hide the pressed and selected entries.
        drawable.addState(new int[]{}, normalDrawable);
        return drawable;
    }

    /**
     * 获取圆形的选中背景色
     *
     * @param color
     * @return
     */
    public static StateListDrawable getSelectDrawable(int color) {
        StateListDrawable drawable = new StateListDrawable();
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setShape(GradientDrawable.OVAL);
        normalDrawable.setColor(color);
        drawable.addState(new int[]{android.R.attr.state_selected}, normalDrawable);
        // No drawable is shown in any state other than selected.
        drawable.addState(new int[]{}, null);
        return drawable;
    }

}
