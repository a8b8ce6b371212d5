/*
 * Backs the phone-change screen: it requests a verification code for the entered number, runs a
 * 60-second resend countdown, and submits the number together with the code. A Timer task counts
 * down on its own thread and posts each value to a Handler. The Handler writes the send button
 * label and puts the send text back when the count ends. A successful submit stores the returned
 * user info in memory and in MMKV and broadcasts a refresh, while the screen stays open.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.base.BroadcastFlag
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.BaseEntity
import com.dornetec.dianxincalligraphy.entity.net.UserModifyEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.checkAndAlert
import com.dornetec.dianxincalligraphy.utils.checkAndToast
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toJson
import com.dornetec.dianxincalligraphy.utils.toRequestData1
import com.dornetec.dianxincalligraphy.utils.toast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Timer
import java.util.TimerTask

class UserPhoneModel : BaseViewModel() {

    /**
     * 发送按钮显示
     */
    var authTv = MutableLiveData<String>()

    /**
     * 手机号输入框
     */
    var phoneEt = MutableLiveData<String>()

    /**
     * 验证码输入框
     */
    var authEt = MutableLiveData<String>()


    /**
     * The current countdown timer, replaced after each successful code request.
     */
    private var timer: Timer? = null
    /**
     * Seconds left in the resend countdown. A value of 60 means no countdown is running, which
     * sendAuthClick checks before it sends.
     */
    private var count = 60

    /**
     * 异步消息处理，负责UI更新
     */
    private val handler = object : Handler() {
        // Message 1 restores the send text. Any other message shows obj followed by s, so 42
        // becomes 42s.
        override fun handleMessage(msg: Message) {
            authTv.value = if (msg.what == 1) {
                valString(R.string.userPhoneSend)
            } else {
                "${msg.obj}s"
            }
        }
    }

    /**
     * 初始化
     */
    fun initView() {
        authTv.value = valString(R.string.userPhoneSend)
    }

    /**
     * 获取验证码
     */
    fun sendAuthClick(view: View) {
        // A count other than 60 means a countdown is active, and a true result from checkAndToast
        // stops the request there.
        if ((count != 60).checkAndToast(valString(R.string.userPhoneSendOver))) return

        if (phoneEt.value.checkAndAlert(view.context, valString(R.string.userPhoneEnterPhone))) return

        val dialog = DialogUtils.showLoadingDialog(view.context)

        NetWorkUtils.getInstance().sendAuthCodeByTelModify(
            ridNull(phoneEt.value),
            {
                val json = it.string()

                val result = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                    .fromJson<BaseEntity>(
                        json,
                        object : TypeToken<BaseEntity>() {}.type
                    )

                if (result.code == 200) {
                    dialog.dismissWithAnimation()
                    valString(R.string.userPhoneSendOver).toast()

                    // 设置定时
                    timer?.cancel()
                    // Any earlier timer is cancelled first so only one task lowers count. The
                    // first tick comes one second after the success reply.
                    timer = Timer()
                    timer?.schedule(getNewTask(), 1000L, 1000L)

                } else {
                    // Codes other than 200 show result.msg through ridNull, with the send-failure
                    // text as the fallback.
                    dialog.toError(result.msg.ridNull(valString(R.string.userPhoneSendFailure)))
                }
            },
            {
                dialog.toError(valString(R.string.userPhoneSendFailure))
            },
            {}
        )
    }

    /**
     * 提交
     */
    fun submitClick(activity: Activity) {
        if (phoneEt.value.checkAndAlert(activity, valString(R.string.userPhoneEnterPhone))) return
        if (authEt.value.checkAndAlert(activity, valString(R.string.userPhoneEnterAuth))) return

        val dialog = DialogUtils.showLoadingDialog(activity)

        // Sends the user ID, the number as UserName, and the code. Both fields must pass
        // checkAndAlert first.
        NetWorkUtils.getInstance().modifyUserInfo(
            hashMapOf(
                "UserID" to getAppData().getUserInfo()?.userId,
                "UserName" to phoneEt.value,
                "code" to authEt.value
            ).toRequestData1(),
            {
                val json = it.string()

                val result = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                    .fromJson<UserModifyEntity>(
                        json,
                        object : TypeToken<UserModifyEntity>() {}.type
                    )

                if (result.code == 200) {
                    dialog.dismissWithAnimation()
                    valString(R.string.userPhoneModifySuccess).toast()

                    // 本地信息更新
                    result.data?.let { userInfo ->
                        getAppData().setUserInfo(userInfo)
                        // Uses the same key the nickname screen writes, so both screens update one
                        // stored copy. No finish call follows here.
                        mmkv.encode("calligraphy_examination_user_info", userInfo.toJson())
                    }

                    // 发送消息
                    getLocalBroadcast(activity).sendBroadcast(
                        Intent(BroadcastFlag.UserInfoRefresh)
                    )

                } else {
                    dialog.toError(result.msg.ridNull(valString(R.string.userPhoneModifyFailure)))
                }
            },
            {
                // A failed request shows the fixed modify-failure text. The third callback does
                // nothing.
                dialog.toError(valString(R.string.userPhoneModifyFailure))
            },
            {}
        )
    }

    /**
     * 新任务
     */
    private fun getNewTask() = object : TimerTask() {
        override fun run() {
            // Runs on the Timer thread once per second. Starting from 60, the first tick gives 59
            // and the sixtieth tick reaches 0.
            count -= 1

            // At zero the timer stops and count returns to 60, so sending is allowed again, and
            // message 1 resets the label.
            if (count == 0) {
                timer?.cancel()
                count = 60
                handler.sendEmptyMessage(1)
            } else {
                // Other ticks pass the new count to the handler as message 2, so LiveData is not
                // written from the timer thread.
                handler.sendMessage(Message().apply {
                    what = 2
                    obj = count
                })
            }
        }
    }
}
