/*
 * Runs the two startup routes. initAssets saves each author and course read from bundled assets,
 * then opens the login screen and finishes the activity. loadVipInfo decodes the stored user JSON
 * from the inherited mmkv store and requests VIP status by the user's level. On code 200 it fills
 * the inherited appData and opens the main screen; any other code or a request error sets
 * loadFailureFlag to true.
 */
package com.dornetec.dianxincalligraphy.ui.splash

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.AuthorEntity
import com.dornetec.dianxincalligraphy.entity.CourseBean
import com.dornetec.dianxincalligraphy.entity.UserEntity
import com.dornetec.dianxincalligraphy.entity.net.VipUserEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.login.LoginActivity
import com.dornetec.dianxincalligraphy.ui.main.MainActivity
import com.dornetec.dianxincalligraphy.utils.AssetsUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class SplashModel : BaseViewModel() {

    /**
     * Set to true on a non-200 response or a request error and never set to false here, so
     * observers only receive failure signals.
     */
    var loadFailureFlag = MutableLiveData<Boolean>()

    /**
     * from assets to init database
     *
     * @param activity Activity
     */
    fun initAssets(activity: Activity) {
        AssetsUtils.getAssetsJson(activity, "authors.txt")?.let {
            // Names are comma separated and duplicates are dropped before saving, so "A,B,A" saves
            // A and B.
            it.split(",").distinct().map { name ->
                AuthorEntity(name).save()
            }
        }
        AssetsUtils.getAssetsJson(activity, "course.json")?.let {
            val list =
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<List<CourseBean>>(
                    it,
                    object : TypeToken<List<CourseBean>>() {}.type
                )
            // Gson returns null for empty JSON text, in which case no course is saved.
            list?.map { item -> item.save() }
        }
        LoginActivity.start(activity)
        activity.finish()
    }

    /**
     * 加载vip信息 & 用户信息
     *
     * @param activity Activity
     */
    fun loadVipInfo(activity: Activity) {
        val userInfo = mmkv.decodeString("calligraphy_examination_user_info")
        val currentUserEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<UserEntity>(
            userInfo,
            object : TypeToken<UserEntity>() {}.type
        )
        NetWorkUtils.getInstance().getUserVip(currentUserEntity.userLevel, { response ->
            val result = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<VipUserEntity>(
                response.string(),
                object : TypeToken<VipUserEntity>() {}.type
            )
            when (result.code) {
                200 -> {
                    // A missing data object counts as VIP; otherwise only a nonzero money value
                    // does, so money 0 gives false and 30 gives true.
                    appData.isUserVip = result.data == null || result.data!!.money !=0f
                    appData.vipRemindDays = result.data?.day.ridNull()
                    appData.userInfo = currentUserEntity
                    MainActivity.start(activity)
                    activity.finish()
                }
                else -> {
                    loadFailureFlag.value = true
                }
            }
        }, {
            loadFailureFlag.value = true
        }, {})
    }

}
