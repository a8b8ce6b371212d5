/*
 * Shows the course screen: a picture banner above an expandable course list, both fed by
 * `CourseModel`. `initData` builds the banner with no data and takes the list adapter from the
 * model. It then observes two model flags: `courseBannerFlag` pushes new banner pictures, and
 * `screenLandscapeFlag` requests an orientation and restyles the banner. When the activity
 * receives the resulting configuration change, `onConfigurationChanged` swaps the AutoSize design
 * size and the status bar style. The banner's rounded backdrop is kept in the view's tag under
 * `R.id.courseBanner`, so the orientation observer can hide it and restore it.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityCourseBinding
import com.dornetec.dianxincalligraphy.utils.getLinearLayoutV
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

@Suppress("NAME_SHADOWING")
class CourseActivity : VMBaseActivity<ActivityCourseBinding, CourseModel>() {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, CourseActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_course

    override fun createViewModel(): CourseModel = CourseModel()

    override fun initData() {
        // Hands the activity and model to the layout's data-binding variables so that layout
        // expressions can call into them.
        binding.activity = this
        binding.model = model

        setDarkOrangeStatus()

        /*
        课程图片轮播
         */
        binding.courseBanner.run {
            // Radius 30 becomes the `GradientDrawable` corner radius in pixels; the drawable is
            // stored in the tag and shown at once.
            this.setInvalidBackground(30, Color.parseColor("#80999999"))
            this.setIndicator(CircleIndicator(this@CourseActivity))
            // With auto-loop off, pages change only when the user swipes.
            this.isAutoLoop(false)
            // 0 = left, 1 = center
            this.setIndicatorGravity(0)
            this.setIndicatorSpace(BannerUtils.dp2px(5f))
            this.setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10f)))
            // Normal and selected indicator widths, given in pixels rather than passed through
            // `dp2px` like the spacing above.
            this.setIndicatorWidth(10, 20)
            // The adapter starts with null data; the pictures arrive later through `setDatas` in
            // the `courseBannerFlag` observer.
            this.setAdapter(CourseBannerAdapter(this@CourseActivity, null))
            this.start()
        }

        /*
        课程列表
         */
        binding.courseRcv.run {
            adapter = model.initCourseList(this@CourseActivity)
            layoutManager = getLinearLayoutV()
        }

        /*
        观察banner列表刷新
         */
        model.courseBannerFlag.observe(this, Observer {
            // Every data update reapplies the portrait indicator colours, with a white normal dot.
            binding.courseBanner.run {
                setDatas(it)
                setIndicatorSelectedColor(Color.parseColor("#FFFF8C00"))
                setIndicatorNormalColorRes(R.color.white)
            }
        })

        /*
        观察横竖屏变化具体实现
         */
        model.screenLandscapeFlag.observe(this, Observer {
            // `requestedOrientation` takes the value of the last expression in each branch, so the
            // banner is restyled before the new orientation is requested.
            requestedOrientation = if (it){
                binding.courseBanner.run {
                    // Landscape drops the backdrop, gives both indicator states the same colour
                    // and centres the dots; portrait undoes all three.
                    showInvalidBackground(false)
                    setIndicatorSelectedColor(Color.parseColor("#FFFF8C00"))
                    setIndicatorNormalColor(Color.parseColor("#FFFF8C00"))
                    setIndicatorGravity(1)
                    invalidate()
                }
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }else{
                binding.courseBanner.run {
                    showInvalidBackground(true)
                    setIndicatorSelectedColor(Color.parseColor("#FFFF8C00"))
                    setIndicatorNormalColorRes(R.color.white)
                    setIndicatorGravity(0)
                    invalidate()
                }
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // Runs after the orientation request in both branches.
            model.refreshAdapter()
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // AutoSize scales layouts against this design size, so width and height are swapped to
        // match the orientation: 640 wide in landscape, 360 wide in portrait.
        val config = AutoSizeConfig.getInstance()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            setTransparentStatus()
            config.designHeightInDp = 360
            config.designWidthInDp = 640
        }else{
            setDarkOrangeStatus()
            config.designHeightInDp = 640
            config.designWidthInDp = 360
        }
        // Reapplies the density for the new design size; without this call the swapped values
        // would not take effect on screen.
        AutoSize.autoConvertDensityOfGlobal(this)
    }
}

/**
 * The banner's backdrop (Banner 2.x has none): a rounded rectangle of [color] behind the pictures,
 * kept in the view's tag and shown or hidden by [showInvalidBackground].
 */
private fun Banner<*, *>.setInvalidBackground(radius: Int, color: Int) {
    setTag(R.id.courseBanner, GradientDrawable().apply { cornerRadius = radius.toFloat(); setColor(color) })
    showInvalidBackground(true)
}

/**
 * If the tag was never set, the cast yields null, and the banner is left without a background.
 */
private fun Banner<*, *>.showInvalidBackground(show: Boolean) {
    background = if (show) getTag(R.id.courseBanner) as Drawable? else null
}
