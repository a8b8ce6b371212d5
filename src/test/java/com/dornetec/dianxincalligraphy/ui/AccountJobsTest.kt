/*
 * Drives the newer account screens (splash, login, ForgetActivity for register and reset,
 * settings) through Robolectric against StandIn.server. open checks that an intent targets the
 * expected class before building it. next waits for the app's next started activity. login fills
 * and submits the form. smsForm runs register or reset through the SMS code the server issued.
 * Each test starts with AppData.userInfo cleared, and the results are checked in MMKV, LitePal,
 * AppData and the started intents.
 */
package com.dornetec.dianxincalligraphy.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.base.AppData
import com.dornetec.dianxincalligraphy.entity.AuthorEntity
import com.dornetec.dianxincalligraphy.entity.CourseBean
import com.dornetec.dianxincalligraphy.ui.forget.ForgetActivity
import com.dornetec.dianxincalligraphy.ui.login.LoginActivity
import com.dornetec.dianxincalligraphy.ui.main.MainActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingActivity
import com.dornetec.dianxincalligraphy.ui.splash.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account jobs from the start, through the real screens and the stand-in server. */
@RunWith(AppTestRunner::class)
class AccountJobsTest {
    /**
     * These are custom getters, so each access reads the current application, AppData instance and
     * default MMKV instead of values cached when the test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val appData get() = AppData.instance
    private val mmkv get() = MMKV.defaultMMKV()
    /**
     * A random 8-digit suffix gives each test instance an 11-digit phone, for example "139" +
     * 12345678 → 13912345678. This way registrations do not meet accounts made earlier on the same
     * server.
     */
    private val phone = "139" + (10000000..99999999).random()

    @Before
    fun server() {
        StandIn.server
        // AppData is process memory: a new process starts without a user
        appData.userInfo = null
    }

    /**
     * The intent is captured inside the predicate because nextStartedActivity removes it from the
     * queue. A second read would find the next start or null.
     */
    private fun next(): Intent {
        var intent: Intent? = null
        StandIn.await { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        // A start of the wrong screen fails here as a class-name mismatch. The default intent
        // always targets the type itself.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<TextView>(id).performClick()
    /**
     * The latest dialog must be a SweetAlertDialog, or the cast throws.
     */
    private fun dialogText() = (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Fills login and presses the button; the screen is returned for the reply. */
    private fun login(phone: String, pwd: String, agree: Boolean = true) = open(LoginActivity::class.java).apply {
        type(R.id.accountEt, phone)
        type(R.id.passwordEt, pwd)
        // agree defaults to true. Only the refusal case in logIn passes false.
        findViewById<CheckBox>(R.id.checkBox).isChecked = agree
        click(R.id.loginBtn)
    }

    private fun loginToMain(phone: String, pwd: String) {
        val login = login(phone, pwd)
        assertEquals(MainActivity::class.java.name, next().component!!.className)
        // After a successful login, Main must be the next start and the login screen must be
        // finishing.
        assertTrue(login.isFinishing)
    }

    /** Register (from the login link 1) or reset (link 2) the password of phone with an SMS code. */
    private fun smsForm(link: Int, phone: String, pwd: String) {
        // The link id picks the form's mode: activity_login_6 is used to register and
        // loginResetPwd to reset.
        open(LoginActivity::class.java).click(link)
        val screen = Robolectric.buildActivity(ForgetActivity::class.java, next()).setup()
        val form = screen.get()
        form.type(R.id.phoneEt, phone)
        form.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        form.click(R.id.activity_forget_3)
        // The wait needs both the code stored on the server and the sent toast before the code is
        // typed in.
        StandIn.await { StandIn.server.lastSmsCode(phone) != null && ShadowToast.getTextOfLatestToast() == form.getString(R.string.forgetSendOver) }
        form.type(R.id.authEt, StandIn.server.lastSmsCode(phone))
        form.type(R.id.pwdEt, pwd)
        form.click(R.id.activity_forget_6)
        StandIn.await { form.isFinishing }
        screen.pause().stop().destroy() // and the code's countdown with it
    }

    @Test
    fun firstLaunchSeedsLitePalAndOpensLogin() {
        open(SplashActivity::class.java)
        // On a first launch, Splash must start Login, and LitePal must already hold the seeded
        // authors and courses.
        open(LoginActivity::class.java, next())
        assertEquals("王羲之", LitePal.findAll(AuthorEntity::class.java)[0].name)
        assertTrue(LitePal.where("fid = ?", "0").find(CourseBean::class.java).isNotEmpty())
    }

    @Test
    fun logIn() {
        // refused before any request: no loading dialog, the local message
        login("", "123456")
        assertEquals(app.getString(R.string.loginEnterPhone), dialogText())
        login("13800000000", "123456", agree = false)
        assertEquals("请先阅读并同意用户使用协议与隐私政策", dialogText())
        // No PROGRESS_TYPE dialog was ever shown, which shows that neither refusal reached a
        // request.
        assertTrue(ShadowDialog.getShownDialogs().none { (it as SweetAlertDialog).alertType == SweetAlertDialog.PROGRESS_TYPE })
        // the server's message
        login("13800000000", "654321")
        StandIn.await { dialogText() == "密码错误" }
        // stored user, VIP level loaded, Main opens
        appData.isUserVip = true
        loginToMain("13800000000", "123456")
        assertEquals("10001", mmkv.decodeString("calligraphy_examination_user_id"))
        assertEquals("13800000000", appData.userInfo!!.userName)
        assertFalse(appData.isUserVip) // level 1 costs nothing
        // This only checks that Main can be built and its queued main-looper work run without
        // failing.
        open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        idle()
    }

    @Test
    fun registerWithSmsCode() {
        smsForm(R.id.activity_login_6, phone, "abc123")
        assertEquals(app.getString(R.string.forgetRegisterSuccess), ShadowToast.getTextOfLatestToast())
        loginToMain(phone, "abc123")
    }

    @Test
    fun resetForgottenPassword() {
        // A reset needs an existing account, so the phone is registered first with old111.
        smsForm(R.id.activity_login_6, phone, "old111")
        smsForm(R.id.loginResetPwd, phone, "new222")
        assertEquals(app.getString(R.string.forgetModifySuccess), ShadowToast.getTextOfLatestToast())
        // After the reset the old password must be refused by the server.
        login(phone, "old111")
        StandIn.await { dialogText() == "密码错误" }
        loginToMain(phone, "new222")
    }

    @Test
    fun laterLaunchWithSavedUserOpensMain() {
        open(SplashActivity::class.java)
        next()
        loginToMain("13800000000", "123456")
        // a new process: nothing in memory, the saved user on disk
        appData.userInfo = null
        // isUserVip is set true so the check below proves that Splash recomputed it from the saved
        // user.
        appData.isUserVip = true
        open(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, next().component!!.className)
        assertEquals("13800000000", appData.userInfo!!.userName)
        assertFalse(appData.isUserVip)
        // Splash must have started exactly one screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun logOutFromSettings() {
        loginToMain("13800000000", "123456")
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.settingLogoutTv)
        (ShadowDialog.getLatestDialog() as SweetAlertDialog).findViewById<TextView>(R.id.confirm_button).performClick()
        val login = next()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The flags must be exactly NEW_TASK and CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        // Logging out must remove both saved keys as well as the user in memory.
        assertFalse(mmkv.containsKey("calligraphy_examination_user_id"))
        assertFalse(mmkv.containsKey("calligraphy_examination_user_info"))
        assertNull(appData.userInfo)
        assertTrue(settings.isFinishing)
    }
}
