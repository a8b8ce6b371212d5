/*
 * Base for the app's activities: it registers each instance with App while it lives, gives
 * subclasses a hook to change the window before creation, and offers status-bar presets.
 * Subclasses supply getLayoutId and initData, which this class never calls itself.
 */
package com.dornetec.dianxincalligraphy.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.utils.valColor
import com.example.com.statusbarutil.StatusBarUtil

abstract class BaseActivity : AppCompatActivity() {

    private var mViewStatusBarPlace: View? = null
    private var mFrameLayoutContent: FrameLayout? = null


    /**
     * Immersive full-screen flags that hide both the status and navigation bars, ready for a
     * subclass to apply, for example from fullScreen.
     */
    protected val fullScreen = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                        View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE


    abstract fun getLayoutId(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so window changes made by an override are in place before
        // the base activity sets up its window.
        fullScreen()
        super.onCreate(savedInstanceState)

        (application as App).addActivity(this)
    }

    /**
     * Empty by default; override it to change the window, for example with the fullScreen flags.
     */
    open fun fullScreen() {
    }

    override fun onDestroy() {
        super.onDestroy()

        (application as App).removeActivity(this)
    }

    abstract fun initData()


    /**
     * Each preset pairs a setImmersiveStatusBar flag with a colour: white and transparent pass
     * true, and dark orange passes false.
     */
    protected fun setWhiteStatus() {
        StatusBarUtil.setImmersiveStatusBar(this, true)
        StatusBarUtil.setStatusBarColor(this, Color.WHITE)

    }

    protected fun setTransparentStatus() {
        StatusBarUtil.setImmersiveStatusBar(this, true)
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)

    }

    @RequiresApi(Build.VERSION_CODES.M)
    protected fun setDarkOrangeStatus() {
        StatusBarUtil.setImmersiveStatusBar(this, false)
        StatusBarUtil.setStatusBarColor(this, valColor(R.color.darkOrange))
    }


}
