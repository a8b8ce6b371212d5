/*
 * Holds the settings screen state as two LiveData strings and turns numbered button flags into
 * actions. initView reads the total cache size, formats it in 1024-based units and sets a fixed
 * version string. settingClick chooses by flag: clear the cache, build the update view, open one
 * of two web pages, or confirm logout. The cache text is set again only after clearing, and
 * unknown flags do nothing.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.ui.login.LoginActivity
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity
import com.dornetec.dianxincalligraphy.utils.CacheUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.loge
import com.dornetec.dianxincalligraphy.utils.toSuccess
import com.dornetec.dianxincalligraphy.utils.update.UpdateView
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingModel : BaseViewModel() {
    var settingVerTv = MutableLiveData<String>()
    var settingCacheTv = MutableLiveData<String>()

    fun initView(context: Context) {
        settingCacheTv.value = formatFileSize(CacheUtils.getTotalCacheSize(context))
        settingVerTv.value = "3.0.1"
    }

    /**
     * Picks the largest unit the byte count reaches, divides by it and keeps two decimals, so 1536
     * gives 1536/1024 = 1.5, shown as "1.50K". With "#.00" the integer part can drop out, so 0
     * bytes shows as ".00B".
     */
    private fun formatFileSize(file: Long): String {
        val df = DecimalFormat("#.00")
        return when {
            file < 1024 -> {
                df.format(file.toDouble()).toString() + "B"
            }
            file < 1048576 -> {
                df.format(file.toDouble() / 1024).toString() + "K"
            }
            file < 1073741824 -> {
                df.format(file.toDouble() / 1048576).toString() + "M"
            }
            else -> {
                df.format(file.toDouble() / 1073741824).toString() + "G"
            }
        }
    }

    fun settingClick(activity: Activity,flag:Int) {
        when (flag) {
            1->{
                val pd = DialogUtils.showLoadingDialog(activity,valString(R.string.settingClearing))
                // The delay keeps the loading dialog visible for at least 1.5 s before the cache
                // is cleared off the main thread.
                GlobalScope.launch {
                    delay(1500)
                    CacheUtils.clearAllCache(activity)
                    // Switches back to Main, because the dialog change and the LiveData value
                    // setter have to run on the main thread.
                    withContext(Dispatchers.Main){
                        pd.toSuccess(valString(R.string.settingClearSuccess))
                        // Sets the text directly instead of measuring the cache again after
                        // clearing.
                        settingCacheTv.value = "0K"
                    }
                }
            }
            2->{
                "TTTT".loge()
                UpdateView(activity).Builder().create()
            }
            3->{
                // Flags 3 and 4 open WebActivity with a title from a string resource and a fixed
                // page address.
                WebActivity.start(activity,valString(R.string.settingSecret),"http://brush-app.example/MZSM.html")
            }
            4->{
                WebActivity.start(activity,valString(R.string.settingUserAgreement),"http://brush-app.example/SFKYHXY.html")
            }
            5->{
                // Logout runs only when the user confirms the dialog.
                DialogUtils.showNormalDialog(activity,
                    valString(R.string.settingLogout),
                    valString(R.string.settingLogoutAlertBtn),
                    SweetAlertDialog.OnSweetClickListener {dialog->
                        dialog.dismissWithAnimation()
                        // Removes both stored user keys and clears the in-memory user before
                        // LoginActivity starts, so the new screen finds no logged-in user.
                        mmkv.remove("calligraphy_examination_user_id")
                        mmkv.remove("calligraphy_examination_user_info")
                        appData.userInfo = null
                        LoginActivity.startAndClear(activity)
                        activity.finish()
                    })
            }
        }
    }
}
