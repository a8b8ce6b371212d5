/*
 * Splash screen shown before the simulated exam: it binds itself and ExamSimulationSplashModel
 * into the layout, so the model's startExamClick can receive this activity, and fills the card
 * with the signed-in user's nickname and avatar.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityExamSimulationSplashBinding

class ExamSimulationSplashActivity : VMBaseActivity<ActivityExamSimulationSplashBinding, ExamSimulationSplashModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamSimulationSplashActivity::class.java))
        }
    }

    override fun createViewModel() = ExamSimulationSplashModel()

    override fun getLayoutId() = R.layout.activity_exam_simulation_splash

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        // With no userInfo the nickname text is set to null, which a TextView shows as empty.
        binding.cardTitle.text = appData.userInfo?.userNickName
        // photo holds the full URL the avatar upload stores (as Mine and the profile load it)
        Glide.with(this).load(appData.userInfo?.photo)
            .into(binding.userIcon)
    }
}
