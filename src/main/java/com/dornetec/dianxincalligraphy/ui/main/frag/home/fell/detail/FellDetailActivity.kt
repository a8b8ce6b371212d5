/*
 * Shows the detail pages of one fell as a swipeable image banner. The companion start puts the id
 * and title into the intent, and initData reads them back. It then registers the banner setup on
 * the model's list and asks the model to load that id.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail

import android.content.Context
import android.content.Intent

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityFellDetailBinding
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class FellDetailActivity : VMBaseActivity<ActivityFellDetailBinding, FellDetailModel>() {

    override fun createViewModel(): FellDetailModel {
        return FellDetailModel()
    }

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        binding.title = intent.getStringExtra("fellTitle")
        // Each time the model posts a list, the banner gets a new adapter over it. Auto-loop is
        // off, so pages change only by swiping, and the model's page listener updates the caption
        // for the selected page.
        model.bannerFlag.observe(this, { fellList ->
            binding.fellBanner
                .setAdapter(FellDetailAdapter(this, fellList))
                .setIndicator(CircleIndicator(this))

                .isAutoLoop(false)
                .setIndicatorSelectedColorRes(R.color.darkOrange)
                .setIndicatorNormalColorRes(R.color.darkOrange)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorSpace(BannerUtils.dp2px(10f))
                .setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10f)))
                .setIndicatorWidth(10, 20)
                .addOnPageChangeListener(model.bannerPageListener)
                .start()
        })
        // This runs after the observer is registered, so the posted list reaches the banner setup.
        model.loadFell(
            this,
            intent.getStringExtra("fellId")
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fell_detail
    }

    companion object {
        fun start(context: Context, fellId: String, fellTitle: String) {
            Intent(context, FellDetailActivity::class.java).apply {
                putExtra("fellTitle", fellTitle)
                putExtra("fellId", fellId)
            }.let {
                context.startActivity(it)
            }
        }
    }
}
