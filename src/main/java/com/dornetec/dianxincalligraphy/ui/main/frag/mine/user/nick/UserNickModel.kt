/*
 * Holds the nickname text behind the edit screen and sends it to the server. initView fills it
 * from the stored user info and clearClick empties it. submitClick checks it, shows a loading
 * dialog and sends the user ID with the new name. On a 200 reply it stores the returned user info
 * in memory and in MMKV, closes the screen and broadcasts a refresh. On any other reply it turns
 * the dialog into an error.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.base.BroadcastFlag
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.UserModifyEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.checkAndAlert
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toJson
import com.dornetec.dianxincalligraphy.utils.toRequestData1
import com.dornetec.dianxincalligraphy.utils.toast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class UserNickModel : BaseViewModel() {

    /**
     * 昵称输入框
     */
    var nickEt = MutableLiveData<String>()

    /**
     * 初始化
     */
    fun initView() {
        // Stays null when no user info is stored.
        nickEt.value = getAppData().getUserInfo()?.userNickName
    }

    /**
     * 清除
     */
    fun clearClick() {
        nickEt.value = ""
    }

    /**
     * 提交
     */
    fun submitClick(activity: Activity) {
        // A true result from checkAndAlert stops the submit before the dialog opens or any request
        // is sent.
        if (nickEt.value.checkAndAlert(activity, valString(R.string.userNickEnterNick))) return

        val dialog = DialogUtils.showLoadingDialog(activity)

        NetWorkUtils.getInstance().modifyUserInfo(
            hashMapOf(
                "UserID" to getAppData().getUserInfo()?.userId,
                "UserNickName" to nickEt.value
            ).toRequestData1(),
            {
                val json = it.string()

                // Parses the whole body with Gson into UserModifyEntity, reading dates in the same
                // pattern the phone screen uses.
                val result = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                    .fromJson<UserModifyEntity>(
                        json,
                        object : TypeToken<UserModifyEntity>() {}.type
                    )

                // Only code 200 counts as success. Any other code shows result.msg passed through
                // ridNull, with the local failure text as the fallback.
                if (result.code == 200) {
                    dialog.dismissWithAnimation()
                    valString(R.string.userNickModifySuccess).toast()

                    // 本地信息更新
                    result.data?.let { userInfo ->
                        getAppData().setUserInfo(userInfo)
                        mmkv.encode("calligraphy_examination_user_info", userInfo.toJson())
                        // The screen closes only when the reply carried user data. The refresh
                        // broadcast below is sent either way.
                        activity.finish()
                    }

                    // 发送消息
                    getLocalBroadcast(activity).sendBroadcast(
                        Intent(BroadcastFlag.UserInfoRefresh)
                    )

                } else {
                    dialog.toError(result.msg.ridNull(valString(R.string.userNickModifyFailure)))
                }
            },
            {
                // The second callback handles a failed request with the fixed failure text. The
                // third callback does nothing.
                dialog.toError(valString(R.string.userNickModifyFailure))
            },
            {}
        )
    }
}
