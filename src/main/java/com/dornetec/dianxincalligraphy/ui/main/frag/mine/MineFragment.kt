/*
 * Shows the user's "mine" page. initData binds a MineModel, loads the user photo into the avatar
 * view with Glide (icon1 while loading and on failure), and has the model fill in the nickname. A
 * local receiver for BroadcastFlag.UserInfoRefresh is registered in onViewCreated and removed in
 * onDestroy. Each time that broadcast arrives, it repeats the same photo load and model refresh,
 * so changes made on other screens appear without rebuilding the fragment.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.base.BroadcastFlag
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseFragment
import com.dornetec.dianxincalligraphy.databinding.FragmentMineBinding

/**
 * describe：我的fragment
 */
class MineFragment : VMBaseFragment<FragmentMineBinding, MineModel>() {
    /**
     *    UI刷新广播
     */
    private val refreshReceiver = RefreshBroadCast()

    override fun createViewModel(): MineModel {
        return MineModel()
    }

    override fun refresh() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initData() {
        binding.model = model
        Glide.with(this).load(appData.userInfo?.photo)
            .placeholder(R.mipmap.icon1)
            .error(R.mipmap.icon1)
            .into(binding.mineUserIcon)
        // Called after the model is bound, so the nickname it posts reaches the layout.
        model.initView()
    }

    override fun onResume() {
        super.onResume()
        setWhiteStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localBroadcast.registerReceiver(
            refreshReceiver,
            IntentFilter(BroadcastFlag.UserInfoRefresh)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcast.unregisterReceiver(refreshReceiver)
    }

    /**
     * 广播类
     */
    inner class RefreshBroadCast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Same load as initData, so the avatar always reflects the current appData.userInfo
            // photo.
            Glide.with(requireContext()).load(appData.userInfo?.photo)
                .placeholder(R.mipmap.icon1)
                .error(R.mipmap.icon1)
                .into(binding.mineUserIcon)
            model.initView()
        }
    }
}
