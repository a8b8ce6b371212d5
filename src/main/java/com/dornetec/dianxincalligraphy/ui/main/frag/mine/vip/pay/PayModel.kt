/*
 * Runs the VIP purchase flow: a payment-method flag decides which parameters are fetched, an
 * Alipay order is started with them, and the listener set by initPayResult reports the trade to
 * the server, logs in again and reloads the VIP status before closing the screen. State is shared
 * through payFlag and the inherited appData (vipInfo for amount and name, userInfo for
 * credentials) plus mmkv storage. The report chain only starts from the listener that
 * initPayResult registers, so it has to be set before a payment completes. One loading dialog is
 * handed down the chain and is closed on success or by toError.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.pedant.SweetAlert.SweetAlertDialog

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.UserEntity
import com.dornetec.dianxincalligraphy.entity.net.BaseEntity
import com.dornetec.dianxincalligraphy.entity.net.LoginEntity
import com.dornetec.dianxincalligraphy.entity.net.PayParamEntity
import com.dornetec.dianxincalligraphy.entity.net.VipUserEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.login.LoginActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.MD5Utils
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toJson
import com.dornetec.dianxincalligraphy.utils.toRequestData1
import com.dornetec.dianxincalligraphy.utils.pay.AliPayResult
import com.dornetec.dianxincalligraphy.mvp.ui.activity.pay.AliPayResultBiz
import com.dornetec.dianxincalligraphy.mvp.ui.activity.pay.PayBiz
import com.dornetec.dianxincalligraphy.mvp.ui.activity.pay.PayResult
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class PayModel : BaseViewModel() {
    /**
     * Chooses the payment method: the request sends "1" when this reads true and "0" otherwise,
     * and payAli is started only when it reads false.
     */
    var payFlag = MutableLiveData<Boolean>()

    /**
     * Only 1 (false) and 2 (true) change the flag; any other value leaves the current choice as it
     * is.
     */
    fun changePayFlag(flag: Int) {
        when (flag) {
            1 -> payFlag.value = false
            2 -> payFlag.value = true
        }
    }

    fun toPay(activity: Activity) {
        val loadingDialog = DialogUtils.showLoadingDialog(activity)
        // The first lambda parses the response body, the second handles a request failure, and the
        // third is left empty.
        NetWorkUtils.getInstance().getPayParam(
            if (payFlag.value.ridNull()) "1" else "0",
            {
                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                    .fromJson<PayParamEntity>(
                        it.string(),
                        object : TypeToken<PayParamEntity>() {}.type
                    ).let { u ->
                        if (u.code == 200) {
                            // The dialog is dismissed only on code 200; on any other code it is
                            // passed to toError instead.
                            loadingDialog.dismissWithAnimation()
                            val data = u.data
                            if (data != null) {
                                // With data null, or with payFlag true, the dialog closes and no
                                // payment starts.
                                if (!payFlag.value.ridNull()) payAli(
                                    activity,
                                    data.appid,
                                    data.applicationPrivateKey
                                )
                            }
                        } else {
                            toError(
                                loadingDialog,
                                u.msg.ridNull(valString(R.string.payLoadFailure))
                            )
                        }
                    }
            },
            {
                toError(loadingDialog, valString(R.string.payLoadFailure))
            },
            {

            })

    }

//支付宝支付
private fun payAli(activity: Activity, appId: String, priKey: String) {
    // No payment is started when vipInfo is null; the amount and name are taken from the selected
    // VIP item.
    appData.vipInfo?.let {
        PayBiz
            .getInstance()
            .aliPayV2(
                activity,
                appId,
                priKey,
                it.moneyStr,
                it.name
            )
    }
}

    fun initPayResult(activity: Activity) {
        // The listener captures this activity, so results are reported against the screen that
        // called this method.
        PayBiz.getInstance().setAliPayResultBiz(object : AliPayResultBiz {
            override fun onPaySuccess(result: PayResult) {

                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                    .fromJson<AliPayResult>(
                        result.result,
                        object : TypeToken<AliPayResult>() {}.type
                    ).response?.trade_no.let {
                        // All other fields are read from appData at the moment the payment result
                        // arrives, not when toPay was called.
                        toPutOrderInfo(
                            activity,
                            hashMapOf<String, Any?>(
                                "PayID" to it,
                                "UserID" to appData.userInfo?.userId,
                                "PayMoney" to appData.vipInfo?.moneyStr,
                                "PayItems" to appData.vipInfo?.id,
                                "PayItemName" to appData.vipInfo?.name,
                                "PayType" to 1
                            )
                        )
                    }

            }

            override fun onPayFailed(result: PayResult) {
                // A failed payment only shows an error and sends nothing to the server.
                errorDialog(valString(R.string.payResultFailure), activity)
            }

        })
    }

    /**
     * Opens the loading dialog that toReLogin and toReLoadVip reuse; it stays open through both
     * steps until the VIP reload succeeds or an error is shown.
     */
    private fun toPutOrderInfo(activity: Activity, map: HashMap<String, Any?>) {
        val loadingDialog = DialogUtils.showLoadingDialog(
            activity,
            valString(R.string.payToServerLoading)
        )
        NetWorkUtils.getInstance().putPayOrderInfo(
            map.toRequestData1(),
            {
                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                    .fromJson<BaseEntity>(
                        it.string(),
                        object : TypeToken<BaseEntity>() {}.type
                    ).let { u ->
                        if (u.code == 200) {
                            // The VIP broadcast is sent before logging in again, so receivers are
                            // notified even if the later steps fail.
                            getLocalBroadcast(activity)
                                .sendBroadcast(Intent("com.simon.calligraphy_examination.BroadcastFlag_vip"))
                            toReLogin(activity, loadingDialog)
                        } else {
                            // A server rejection offers a confirm action that restarts at
                            // LoginActivity through startAndClear.
                            toError(
                                loadingDialog,
                                u.msg.ridNull(valString(R.string.payToServerFailure)),
                                SweetAlertDialog.OnSweetClickListener {
                                    LoginActivity.startAndClear(activity)
                                }
                            )
                        }
                    }

            },
            {
                toError(loadingDialog, valString(R.string.payToServerFailure),
                    SweetAlertDialog.OnSweetClickListener {
                        LoginActivity.startAndClear(activity)
                    })
            },
            {

            })
    }

    /**
     * Logs in again with the stored user name and the MD5 of the stored password to refresh
     * userInfo after the purchase.
     */
    fun toReLogin(activity: Activity, loadingDialog: SweetAlertDialog) {
        NetWorkUtils
            .getInstance()
            .login(
                appData.userInfo?.userName.ridNull(),
                MD5Utils.encode(appData.userInfo?.userPassWord.ridNull()),
                {
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                        .fromJson<LoginEntity>(
                            it.string(),
                            object : TypeToken<LoginEntity>() {}.type
                        ).let { u ->
                            if (u.code == 200) {
                                //登录成功用户名密码不会变，只需要重新请求vip接口就可以
                                u.userInfo?.let { info ->
                                    appData.userInfo = info
                                    // The fresh userInfo replaces appData.userInfo before the VIP
                                    // status is reloaded with it.
                                    toReLoadVip(activity, loadingDialog, info)
                                }
                            } else {
                                // A login rejected by the server shows an error without the
                                // redirect that a request failure gets.
                                toError(
                                    loadingDialog,
                                    u.msg.ridNull(valString(R.string.payToServerFailure))
                                )
                            }
                        }
                },
                {
                    // A failed login request ends with the same path back to LoginActivity as the
                    // other failures.
                    toError(loadingDialog, valString(R.string.payToServerFailure),
                        SweetAlertDialog.OnSweetClickListener {
                            LoginActivity.startAndClear(activity)
                        })
                },
                {})

    }

    private fun toReLoadVip(
        activity: Activity,
        loadingDialog: SweetAlertDialog,
        entity: UserEntity
    ) {
        // The VIP status is looked up by the refreshed userLevel.
        NetWorkUtils.getInstance().getUserVip(
            entity.userLevel,
            {
                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                    .fromJson<VipUserEntity>(
                        it.string(),
                        object : TypeToken<VipUserEntity>() {}.type
                    ).let { u ->
                        if (u.code == 200) {
                            loadingDialog.dismissWithAnimation()
                            // The user counts as VIP when data is null or money is not 0, so money
                            // 0F gives false and a money of 30F gives true.
                            appData.isUserVip = (u.data == null || u.data?.money != 0F)
                            // The remaining days come from data.day, passed through ridNull when
                            // data or day is null.
                            appData.vipRemindDays = (u.data?.day.ridNull())
                            // The refreshed id and the UserEntity as JSON are stored in mmkv
                            // before the activity finishes.
                            mmkv.encode("calligraphy_examination_user_id", entity.userId)
                            mmkv.encode("calligraphy_examination_user_info", entity.toJson())
                            activity.finish()
                        } else {
                            toError(
                                loadingDialog,
                                u.msg.ridNull(valString(R.string.payToServerFailure))
                            )
                        }
                    }
            },
            {
                toError(loadingDialog, valString(R.string.payToServerFailure),
                    SweetAlertDialog.OnSweetClickListener {
                        LoginActivity.startAndClear(activity)
                    })
            },
            {}
        )
    }


}
