/*
 * Shows the VIP membership screen, with the user avatar, VIP state, two plan cards and a banner
 * image, bound through data binding to a MineVipModel. initData puts the model, the activity and
 * the VIP flag into the binding and loads the avatar. It then observes the model's banner URL,
 * sets the plan-card clicks and finally asks the model to load its data. A receiver registered in
 * onCreate and removed in onDestroy refreshes the screen when the VIP broadcast arrives.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityMineVipBinding
import com.dornetec.dianxincalligraphy.utils.onClick

class MineVipActivity : VMBaseActivity<ActivityMineVipBinding, MineVipModel>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MineVipActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var receiver = VipBroadcastReceiver()

    inner class VipBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            binding.isVip = appData.isUserVip()
            // Each broadcast calls initVip again, which shows a new loading dialog and repeats
            // both network requests.
            model.initVip(this@MineVipActivity)
        }
    }

    override fun createViewModel() = MineVipModel()
    override fun getLayoutId() = R.layout.activity_mine_vip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localBroadcast.registerReceiver(receiver, IntentFilter("com.simon.calligraphy_examination.BroadcastFlag_vip"))
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcast.unregisterReceiver(receiver)
    }

    override fun initData() {
        binding.model = model
        binding.activity = this@MineVipActivity
        binding.isVip = appData.isUserVip()

        setDarkOrangeStatus()
        Glide.with(this@MineVipActivity).load(appData.userInfo?.photo)
            .error(R.mipmap.icon5)
            .placeholder(R.mipmap.icon_placeholder)
            .into(binding.vipUserIcon)

        // Each new URL the model posts after the banner request is loaded into the banner image.
        model.vipImgInfoUrl.observe(this@MineVipActivity) {
            Glide.with(this@MineVipActivity).load(it).placeholder(R.mipmap.icon_placeholder)
                .into(binding.vipImg)
        }

        // Card 1 sets the model's choose flag to false and card 2 sets it to true, each also
        // choosing that plan's entity.
        onClick(binding.vipItem1.vipItemLL) {
            model.changeVipFlag(1)
        }
        onClick(binding.vipItem2.vipItemLL) {
            model.changeVipFlag(2)
        }
        model.initVip(this@MineVipActivity)
    }
}
