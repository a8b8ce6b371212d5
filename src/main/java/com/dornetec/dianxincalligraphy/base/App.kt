/*
 * Application subclass that sets up LitePal, MMKV and AutoSize when the process starts, publishes
 * itself through the static context, and tracks live activities. BaseActivity adds each instance
 * in onCreate and removes it in onDestroy, so the list holds activities between those two
 * callbacks, and finishActivity and finishAllActivity work on that list. AutoSize scales by
 * height, and the design size is swapped before each adaptation to follow the current orientation.
 */
package com.dornetec.dianxincalligraphy.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.io.File

import com.tencent.mmkv.MMKV

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

import org.litepal.LitePal

import kotlin.system.exitProcess

class App : Application() {

    /**
     * Kept in creation order; adding the same instance twice keeps two entries, and remove drops
     * only the first match.
     */
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes the live activities of that class (the older version's exam screens). */
    fun finishActivity(cls: Class<*>) = activities.filter { it.javaClass == cls }.forEach { it.finish() }

    /** Finishes every live activity (the older version's logout). */
    fun finishAllActivity() = activities.toList().forEach { it.finish() }

    /** The older version's update package: set by its DownApkService once saved, installed on the next resume. */
    @JvmField var canInstall = false
    @JvmField var apk_file: File? = null

    override fun onTerminate() {
        super.onTerminate()
        // Finishes each tracked activity, then ends the process with status 0.
        activities.forEach {
            it.finish()
        }
        exitProcess(0)
    }

    companion object{
        /**
         * Set in onCreate to the Application itself; as with any lateinit, reading it before that
         * throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }
    override fun onCreate() {
        super.onCreate()
        context = this
        LitePal.initialize(this)

        MMKV.initialize(this)

        initAutoSize()
    }

    private fun initAutoSize() {
        val configInstance = AutoSizeConfig.getInstance()
        // false makes AutoSize scale against designHeightInDp instead of the width.
        configInstance.baseOnWidth = false
        configInstance.onAdaptListener = object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity) {
                //使用以下代码, 可以解决横竖屏切换时的屏幕适配问题
                configInstance.screenWidth = ScreenUtils.getScreenSize(activity)[0]
                configInstance.screenHeight = ScreenUtils.getScreenSize(activity)[1]
                // The screen size is re-read on every adaptation so a rotation is picked up;
                // landscape uses a 640x360 dp design and portrait 360x640, so the height used for
                // scaling is 360 or 640 respectively.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    configInstance.designHeightInDp = 360
                    configInstance.designWidthInDp = 640
                } else {
                    configInstance.designHeightInDp = 640
                    configInstance.designWidthInDp = 360
                }
            }

            override fun onAdaptAfter(target: Any?, activity: Activity) {

            }
        }
    }

}
