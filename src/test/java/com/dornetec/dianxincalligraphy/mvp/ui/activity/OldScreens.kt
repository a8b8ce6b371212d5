package com.dornetec.dianxincalligraphy.mvp.ui.activity

import android.view.View
import android.widget.AbsListView
import android.widget.CheckBox
import android.widget.EditText
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.base.SimonUrl
import com.dornetec.dianxincalligraphy.mvp.net.DimSumApi
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity
import com.dornetec.dianxincalligraphy.utils.FetchUtils
import com.dornetec.dianxincalligraphy.utils.MD5Utils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

/** A fresh account at the stand-in server, logged in through the old login screen; returns its phone. */
fun oldLogin(): String {
    StandIn.server
    val phone = "139" + (10000000..99999999).random()
    val api = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi::class.java)
    fun <T> call(c: Call<T>) {
        var done = false
        c.enqueue(object : NetCallBack<T>() { override fun onSuccess(t: T) { done = true } })
        StandIn.await { done }
    }
    call(api.identifyCode_register(phone))
    call(api.register(phone, MD5Utils.encode("123456"), StandIn.server.lastSmsCode(phone)))
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.login_edit_account).setText(phone)
    login.findViewById<EditText>(R.id.login_edit_pwd).setText("123456")
    login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
    login.findViewById<View>(R.id.login_prom_login).performClick()
    StandIn.await { FetchUtils.getVipInfo(login)?.name != null }
    while (shadowOf(login).nextStartedActivity != null) Unit // the home screen it opens is not needed
    return phone
}

/** Clicks row i of an old list (its rows drop clicks closer than 500 ms); returns the row's view. */
fun AbsListView.clickRow(i: Int): View {
    Thread.sleep(510)
    return adapter.getView(i, null, this).apply { performClick() }
}
