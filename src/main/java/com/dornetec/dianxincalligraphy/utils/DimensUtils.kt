package com.dornetec.dianxincalligraphy.utils

import android.app.Activity
import android.util.DisplayMetrics
import android.util.TypedValue
import com.dornetec.dianxincalligraphy.base.App

/**
 * All dp and sp conversions read App.context, so they must not run before App.context is set.
 */
object DimensUtils {
    // Static forms of the member extensions below, as the callers use them.
    @JvmName("screenWidthOf") fun getScreenWidth(activity: Activity) = activity.getScreenWidth()
    @JvmName("dp2pxIOf") fun dp2pxI(dp: Int) = dp.dp2pxI()

    fun Activity.getScreenWidth():Int{
        val dm = DisplayMetrics()
        // getRealMetrics reports the full physical display, including system bars, so this can
        // exceed the app's usable window width.
        windowManager.defaultDisplay.getRealMetrics(dm)
        return dm.widthPixels
    }

    fun Activity.getScreenHeight():Int{
        val dm = DisplayMetrics()
        // Real height includes status and navigation bars; subtract them yourself when laying out
        // inside the window.
        windowManager.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }



    /**正常版dp2px转换
     * @receiver dp值
     * @return px值
     */
    fun Float.dp2px(): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        App.context.resources.displayMetrics
    )

    /**正常版dp2px转换
     * @receiver dp值
     * @return px值
     */
    fun Int.dp2px(): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        App.context.resources.displayMetrics
    )

    /**正常版dp2px转换
     * @receiver dp值
     * @return px值
     */
    fun Int.dp2pxI(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        App.context.resources.displayMetrics
    ).toInt()

    /**正常版sp2px转换
     * @receiver sp值
     * @return px值
     */
    fun Float.sp2px(): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this,
            App.context.resources.displayMetrics
        )

    /**正常版sp2px转换
     * @receiver sp值
     * @return px值
     */
    fun Int.sp2px(): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            App.context.resources.displayMetrics
        )
}
