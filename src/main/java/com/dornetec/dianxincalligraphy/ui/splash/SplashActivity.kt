/*
 * Routes the app at launch using keys stored in mmkv. Each resume checks for the first-open
 * marker: without it the model's asset setup runs and the marker is written; with it, a saved user
 * id leads to a VIP info load, and no id opens login. A failure signal from the model clears the
 * saved id and also sends the user to login.
 */
package com.dornetec.dianxincalligraphy.ui.splash

import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivitySplashBinding
import com.dornetec.dianxincalligraphy.ui.login.LoginActivity
import com.dornetec.dianxincalligraphy.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : VMBaseActivity<ActivitySplashBinding, SplashModel>() {

    override fun getLayoutId() = R.layout.activity_splash

    override fun createViewModel() = SplashModel()

    override fun initData() {
        binding.model = model
        // Removing the id before leaving means the next launch finds no id and goes straight to
        // login.
        model.loadFailureFlag.observe(this, Observer {
            mmkv.remove("calligraphy_examination_user_id")
            "${valString(R.string.splashLogin)}".toast()
            LoginActivity.start(this)
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                //判断是否为第一次打开app 选择不同的操作
                if (!mmkv.containsKey("calligraphy_examination_IS_FIRST_OPEN_APP")) {
                    model.initAssets(this@SplashActivity)
                    // Only the key's presence is checked, so a later resume takes the user-id
                    // branch.
                    mmkv.encode("calligraphy_examination_IS_FIRST_OPEN_APP", 1)
                } else {
                    if (mmkv.containsKey("calligraphy_examination_user_id")) {
                        model.loadVipInfo(this@SplashActivity)
                    } else {
                        LoginActivity.start(this@SplashActivity)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Does not call super, so only the cutout mode is set; from Android 9 the window may draw into
     * short-edge cutouts.
     */
    override fun fullScreen() {
        //刘海屏全屏显示FLAG
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }
}
