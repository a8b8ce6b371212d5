package com.dornetec.dianxincalligraphy.ui.main.frag.mine.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.base.BroadcastFlag
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityUserInfoBinding
import com.dornetec.dianxincalligraphy.utils.loge

/**
 * Shows the user's profile screen and keeps its avatar current. initData binds the model, loads
 * the photo from appData.userInfo with Glide and calls model.initView. A local broadcast receiver
 * registered in onCreate repeats that same load and initView whenever a UserInfoRefresh broadcast
 * arrives. onDestroy unregisters it, so the receiver lives only as long as the activity. Results
 * from launched activities go to the model only when they succeed.
 */
class UserInfoActivity : VMBaseActivity<ActivityUserInfoBinding,UserInfoModel>(){
    private val refreshReceiver = RefreshReceiver()
    /**
     * Inner class so it can reach the binding, model and appData of this activity.
     */
    inner class RefreshReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            "img:${appData.userInfo?.photo}".loge()
            // Uses icon1 both while loading and when the photo is null or fails to load.
            Glide.with(this@UserInfoActivity)
                .load(appData.userInfo?.photo)
                .placeholder(R.mipmap.icon1)
                .error(R.mipmap.icon1)
                .into(binding.userIconIv)
            model.initView(this@UserInfoActivity)
        }
    }

    override fun createViewModel(): UserInfoModel {
        return UserInfoModel()
    }

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        "img:${appData.userInfo?.photo}".loge()
        Glide.with(this)
            .load(appData.userInfo?.photo)
            .placeholder(R.mipmap.icon1)
            .error(R.mipmap.icon1)
            .into(binding.userIconIv)
        model.initView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        "onActivityResult".loge()
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped. Only RESULT_OK passes the request code and data
        // to the model.
        if (resultCode == RESULT_OK){
            model.dealActivityResult(this,requestCode,data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and paired with the unregister in onDestroy.
        localBroadcast.registerReceiver(refreshReceiver, IntentFilter(BroadcastFlag.UserInfoRefresh))
    }

    override fun onDestroy() {
        super.onDestroy()
        "onDestroy".loge()
        localBroadcast.unregisterReceiver(refreshReceiver)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info

    }


    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,UserInfoActivity::class.java))
        }
    }
}
