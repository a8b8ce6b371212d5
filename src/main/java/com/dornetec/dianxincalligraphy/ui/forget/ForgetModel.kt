/*
 * ViewModel for a screen that either resets a forgotten password (viewTag 2) or registers an
 * account (any other tag, with the agreement check applied only for 1), exposing its inputs and
 * labels as LiveData. initModel chooses the mode. sendAuthClick validates the input and requests a
 * verification code. After a successful send, a one-second Timer counts down on a background
 * thread and posts each value to a Handler, which updates authTv. submitClick validates phone,
 * code and password, sends the password as an MD5 hash, and closes the activity when the server
 * returns code 200. viewDestroy stops the countdown.
 */
package com.dornetec.dianxincalligraphy.ui.forget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.BaseEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.MD5Utils
import com.dornetec.dianxincalligraphy.utils.checkAndAlert
import com.dornetec.dianxincalligraphy.utils.checkAndToast
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.isPhone
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Timer
import java.util.TimerTask

class ForgetModel : BaseViewModel() {

    /**
     * Replaced after each successful send, and the old one is cancelled first, so at most one
     * countdown task is scheduled at a time.
     */
    private var timer: Timer? = null

    var titleTv: MutableLiveData<String> = MutableLiveData()
    var phoneEt: MutableLiveData<String> = MutableLiveData()
    var pwdEt: MutableLiveData<String> = MutableLiveData()
    var authEt: MutableLiveData<String> = MutableLiveData()
    var authTv: MutableLiveData<String> = MutableLiveData()
    var userAgreementFlag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Seconds left in the countdown; it stays at 60 only while no countdown runs, and it is reset
     * to 60 only when a tick reaches zero.
     */
    private var count = 60

    var viewTag = 2


    /**
     * Call this before any click handler, since viewTag decides which endpoints and labels are
     * used.
     */
    fun initModel(tag: Int) {
        viewTag = tag
        titleTv.value = if (tag == 2) {
            valString(R.string.forgetTitleForget)
        } else {
            valString(R.string.forgetTitleRegister)
        }
        authTv.value = valString(R.string.forgetSend)
    }

    /**
     * Checks run in order: agreement (registration only), phone format, running countdown. The
     * request is sent only if all of them pass.
     */
    fun sendAuthClick(view: View) {
        //判断是否同意协议
        if(viewTag == 1) {
            if(userAgreementFlag.value != true){
                errorDialog("请先阅读并同意用户使用协议与隐私政策", view.context)
                return
            }}
        if (checkPhone(phoneEt.value, view.context)) return

        // With count at 57, count != 60 is true, so the user is told the code was already sent and
        // no new request goes out.
        if ((count != 60).checkAndToast(valString(R.string.forgetSendOver))) return
        if (viewTag == 2) sendAuthByForget(view.context) else sendAuthByRegister(view.context)
    }

    private fun sendAuthByForget(context: Context) {
        val loadingDialog = DialogUtils.showLoadingDialog(context)
        // The first lambda handles a response body, the second a request failure, and the third is
        // left empty.
        NetWorkUtils.getInstance().sendAuthCodeByForget(phoneEt.value.ridNull(),
            {
                val adapterString = it.string()
                // The body is read once via string() and parsed as BaseEntity; only code and msg
                // are used.
                val baseEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<BaseEntity>(adapterString, object : TypeToken<BaseEntity>() {
                    }.type)
                if (baseEntity.code == 200) {
                    // Shows the starting value at once, because the first tick arrives only after
                    // one second.
                    authTv.value = "60s"
                    loadingDialog.dismissWithAnimation()
                    toast(valString(R.string.forgetSendOver))
                    timer?.cancel()
                    timer = Timer()
                    // The first run is after a 1000 ms delay, then every 1000 ms, so the label
                    // goes 60s, 59s, and so on.
                    timer?.schedule(getNewTask(), 1000, 1000)
                } else {
                    toError(loadingDialog, baseEntity.msg)
                }
            },
            {
                toError(loadingDialog, valString(R.string.forgetSendFailure))
            },
            {

            })
    }

    /**
     * Same flow as the forget path but against the registration endpoint; it does not preset the
     * "60s" label.
     */
    private fun sendAuthByRegister(context: Context) {

        //判断是否同意协议
        if(viewTag == 1) {
            if(userAgreementFlag.value != true){
                errorDialog("请先阅读并同意用户使用协议与隐私政策",context)
                return
            }}
        val loadingDialog = DialogUtils.showLoadingDialog(context)
        NetWorkUtils.getInstance().sendAuthCodeByRegister(phoneEt.value.ridNull(),
            {
                val adapterString = it.string()
                val baseEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<BaseEntity>(adapterString, object : TypeToken<BaseEntity>() {
                    }.type)
                if (baseEntity.code == 200) {
                    loadingDialog.dismissWithAnimation()
                    toast(valString(R.string.forgetSendOver))
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(getNewTask(), 1000, 1000)
                } else {
                    toError(loadingDialog, baseEntity.msg)
                }
            },
            {
                toError(loadingDialog, valString(R.string.forgetSendFailure))
            },
            {

            })
    }


    // what == 1: countdown finished, otherwise obj holds the remaining seconds
    private val handler = object : Handler() {
        // Runs on the looper the Handler was created with. The TimerTask runs on the Timer thread,
        // so it posts messages here instead of setting authTv itself.
        override fun handleMessage(msg: Message) {
            authTv.value = if (msg.what == 1) {
                valString(R.string.forgetSend)
            } else {
                "${msg.obj}s"
            }
        }
    }

    private fun getNewTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Pre-decrement: starting at 60, the first tick yields 59 and posts it; when the
                // value hits 0, the timer stops, count goes back to 60, and what 1 restores the
                // send label.
                if (--count == 0) {
                    timer?.cancel()
                    count = 60
                    handler.sendEmptyMessage(1)
                } else {
                    // what is 2 here, but handleMessage only distinguishes 1 from everything else.
                    handler.sendMessage(Message().apply { what = 2;obj = count })
                }
            }
        }
    }

    /**
     * Order: agreement (registration only), phone, non-empty code, password length. Each failing
     * check shows its own dialog and stops.
     */
    fun submitClick(activity: Activity) {
        //判断是否同意协议
        if(viewTag == 1) {
            if(userAgreementFlag.value != true){
                errorDialog("请先阅读并同意用户使用协议与隐私政策",activity)
                return
            }}
        if (checkPhone(phoneEt.value, activity)) return
        if (checkAndAlert(authEt.value, activity, valString(R.string.forgetAuthEnter))) return
        if (checkPwd(pwdEt.value, activity)) return
        if (viewTag == 2) submitByForget(activity) else submitByRegister(activity)
    }

    private fun submitByForget(activity: Activity) {
        val loadingDialog = DialogUtils.showLoadingDialog(activity)
        // ridNull is applied to each field before sending, and the password is hashed with
        // MD5Utils before it leaves the device.
        NetWorkUtils.getInstance().forgetPwd(phoneEt.value.ridNull(), MD5Utils.encode(pwdEt.value.ridNull()),
            authEt.value.ridNull(),
            {
                val adapterString = it.string()
                val baseEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<BaseEntity>(adapterString, object : TypeToken<BaseEntity>() {
                    }.type)
                if (baseEntity.code == 200) {
                    loadingDialog.dismissWithAnimation()
                    toast(valString(R.string.forgetModifySuccess))
                    // Closing the activity on success returns the user to the previous screen.
                    activity.finish()
                } else {
                    toError(loadingDialog, baseEntity.msg)
                }
            },
            {

                toError(loadingDialog, valString(R.string.forgetSubmitFailure))
            },
            {

            })
    }

    private fun submitByRegister(activity: Activity) {

        //判断是否同意协议
        if(viewTag == 1) {
            if(userAgreementFlag.value != true){
                errorDialog("请先阅读并同意用户使用协议与隐私政策",activity)
                return
            }}
        val loadingDialog = DialogUtils.showLoadingDialog(activity)
        NetWorkUtils.getInstance().register(phoneEt.value.ridNull(), MD5Utils.encode(pwdEt.value.ridNull()),
            authEt.value.ridNull(),
            {
                val adapterString = it.string()
                val baseEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<BaseEntity>(adapterString, object : TypeToken<BaseEntity>() {
                    }.type)
                if (baseEntity.code == 200) {
                    loadingDialog.dismissWithAnimation()
                    toast(valString(R.string.forgetRegisterSuccess))
                    activity.finish()
                } else {
                    toError(loadingDialog, baseEntity.msg)
                }
            },
            {

                toError(loadingDialog, valString(R.string.forgetSubmitFailure))
            },
            {

            })
    }

    /**
     * Returns true when the password should block submission. The accepted length is 6 to 8
     * characters inclusive, so 5 or 9 characters shows the length dialog.
     */
    private fun checkPwd(value: String?, context: Context): Boolean {
        if (checkAndAlert(value, context, valString(R.string.forgetAuthEnter))) return true
        if (value!!.length < 6 || value.length > 8) {
            errorDialog(valString(R.string.forgetPasswordLength), context)
            return true
        }
        return false
    }

    /**
     * Same convention as checkPwd: true means stop. An empty value is reported first, then a value
     * that fails isPhone.
     */
    private fun checkPhone(value: String?, context: Context): Boolean {
        if (checkAndAlert(value, context, valString(R.string.forgetEnterPhone))) return true
        if (!value.isPhone()) {
            errorDialog(valString(R.string.forgetPhoneError), context)
            return true
        }
        return false
    }


    /**
     * Cancels the timer so no more ticks post to the handler after the view is gone; count keeps
     * whatever value it had reached.
     */
    fun viewDestroy() {
        timer?.cancel()
    }
}
