/*
 * Logs a user in with phone and password from a data-bound screen, then fetches the user's
 * membership status before finishing. Input and agreement checks run first. A loading dialog is
 * then created and passed down the chain toLogin, getUserVip and loginSuccess, so each step can
 * either turn it into an error or dismiss it. Results go into the shared appData and mmkv. On
 * success the user is persisted, the main screen opens and loginSuccessFlag becomes true.
 */
package com.dornetec.dianxincalligraphy.ui.login

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.pedant.SweetAlert.SweetAlertDialog

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.UserEntity
import com.dornetec.dianxincalligraphy.entity.net.LoginEntity
import com.dornetec.dianxincalligraphy.entity.net.VipUserEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.forget.ForgetActivity
import com.dornetec.dianxincalligraphy.ui.main.MainActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.checkAndAlert
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toJson
import com.dornetec.dianxincalligraphy.utils.toast
import com.dornetec.dianxincalligraphy.utils.MD5Utils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.Bugly

import okhttp3.ResponseBody

class LoginModel : BaseViewModel() {

    /**
     * These hold null until the bound views write to them, so values sent to the server pass
     * through ridNull first.
     */
    var passwordEt = MutableLiveData<String>()
    var accountEt = MutableLiveData<String>()
    var userAgreementFlag = MutableLiveData<Boolean>()
    val loginSuccessFlag = MutableLiveData<Boolean>()

    fun forgetClick(view: View) {
        // The mode number given to ForgetActivity is 2 here and 1 in registerClick.
        ForgetActivity.start(view.context, 2)
    }

    fun loginClick(view: View) {
        toLogin(view.context)
    }

    private fun toLogin(context: Context) {
        // A true result from checkAndAlert ends the login, so only the first empty field, account
        // before password, is reported.
        if (checkAndAlert(accountEt.value, context, valString(R.string.loginEnterPhone))) {
            return
        } else if (checkAndAlert(passwordEt.value, context, valString(R.string.loginEnterPwd))) {
            return
        }

        // A null flag counts as not agreed, since only an explicit true passes.
        if (userAgreementFlag.value != true) {
            "请先阅读并同意用户使用协议与隐私政策".errorDialog(context)
            return
        }

        val loadingDialog = DialogUtils.showLoadingDialog(context)

        // Only the MD5 hash of the password is sent. The trailing empty lambda fills the call's
        // last callback parameter.
        NetWorkUtils.getInstance().login(accountEt.value.ridNull(), MD5Utils.encode(passwordEt.value.ridNull()), success = { responseBody: ResponseBody ->
            val entity =
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<LoginEntity>(
                    responseBody.string(),
                    object : TypeToken<LoginEntity>() {}.type
                )
            if (entity.code == 200) {
                entity.userInfo?.let {
                    // The user object keeps the password as typed, not the hash that was sent.
                    appData.userInfo = it;it.userPassWord = passwordEt.value.ridNull()
                    getUserVip(loadingDialog, it)
                }
            } else {
                loadingDialog.toError(entity.msg.ridNull(valString(R.string.loginLoadFailure)))
            }
        }, error = {
            loadingDialog.toError(valString(R.string.loginLoadFailure))
        }) {}

    }

    private fun getUserVip(loadingDialog: SweetAlertDialog, entity: UserEntity) {
        NetWorkUtils.getInstance().getUserVip(entity.userLevel, success = { responseBody: ResponseBody ->
            val vipEntity =
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<VipUserEntity>(
                    responseBody.string(),
                    object : TypeToken<VipUserEntity>() {}.type
                )

            if (vipEntity.code == 200) {
                // A missing data block means VIP, as does any nonzero money; for example, money
                // 0.0 gives false and money 30.0 gives true.
                appData.isUserVip = (vipEntity.data == null || vipEntity.data!!.money != 0f)
                // When data is null, the day count falls back through ridNull.
                appData.vipRemindDays = vipEntity.data?.day.ridNull()
                loginSuccess(loadingDialog, entity)
            } else {
                loadingDialog.toError(vipEntity.msg.ridNull(valString(R.string.loginLoadFailure)))
            }
        }, error = {
            loadingDialog.toError(valString(R.string.loginLoadFailure))
        }) {}
    }

    private fun loginSuccess(loadingDialog: SweetAlertDialog, entity: UserEntity) {
        loadingDialog.dismissWithAnimation()
        // Id and JSON are stored under fixed keys, so reads elsewhere must use the same strings.
        mmkv.encode("calligraphy_examination_user_id", entity.userId)
        mmkv.encode("calligraphy_examination_user_info", entity.toJson())
        // The dialog's context, which is the one passed into toLogin, starts the next screen.
        MainActivity.start(loadingDialog.context)
        loginSuccessFlag.value = true
        valString(R.string.loginSuccess).toast()
        // 初始化腾讯bugly工具
        Bugly.init(Bugly.applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    fun registerClick(view: View) {
        ForgetActivity.start(view.context, 1)
    }
}
