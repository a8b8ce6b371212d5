/*
 * Checks the main screen's four tabs and the Mine tab's screens end to end under Robolectric, with
 * requests answered by StandIn.server. Every test enters through main(), which puts a user into
 * MMKV under the keys the login writes, reopens SplashActivity and builds the MainActivity that
 * Splash starts. Navigation is checked with next(), which drains started intents until one targets
 * the wanted class, and started(), which builds that activity from the intent. Tests share the
 * application's MMKV store and the AppData singleton. The @Before hook clears AppData's user and
 * mounts external storage before each test.
 */
package com.dornetec.dianxincalligraphy.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.base.AppData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornetec.dianxincalligraphy.base.SimonUrl
import com.dornetec.dianxincalligraphy.ui.main.video.VideoActivity
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import com.dornetec.dianxincalligraphy.ui.login.LoginActivity
import com.dornetec.dianxincalligraphy.ui.main.MainActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeFragment
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineFragment
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.BoughtActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.BoughtModel
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayActivity
import com.alipay.sdk.app.PayTask
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.shop.ShopFragment
import com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyFragment
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity
import com.dornetec.dianxincalligraphy.ui.splash.SplashActivity
import com.tencent.mmkv.MMKV
import com.dornetec.dianxincalligraphy.mvp.oss.OssService
import com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeModel
import com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.detail.OrderDetailActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.toError
import com.lwkandroid.imagepicker.ImagePickerActivity
import com.lwkandroid.imagepicker.data.ImageBean
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The main screen's and the Mine tab's jobs from the start, through the real screens and the stand-in server. */
@RunWith(AppTestRunner::class)
class MainMineJobsTest {
    /**
     * Both are getters, so every use reads the application and the default MMKV instance at that
     * moment rather than once at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val mmkv get() = MMKV.defaultMMKV()

    @Before
    fun server() {
        // StandIn.server is touched only for its effect. Clearing AppData's user keeps one test's
        // user out of the next. Mounted external storage lets the update download and avatar steps
        // write files.
        StandIn.server
        AppData.instance.userInfo = null
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * setup() runs the activity through create, start and resume. The default intent simply names
     * the class.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)) = Robolectric.buildActivity(type, intent).setup().get()
    private fun next(type: Class<*>): Intent {
        var intent: Intent? = null
        // Intents are taken off the application's started queue until it is empty; each one that
        // targets another class is consumed and dropped. await repeats this until a match turns
        // up, and also() keeps the match for the return.
        StandIn.await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }.also { intent = it } != null }
        return intent!!
    }
    /**
     * The activity is built from the exact intent that was found, and the looper is then drained
     * so its first posted work has run.
     */
    private fun <T : Activity> started(type: Class<T>) = open(type, next(type)).also { idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns performClick's result, then drains the main looper so the tap's posted work is done
     * before the next assert.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun sweet() = ShadowDialog.getLatestDialog() as SweetAlertDialog

    /**
     * Sends a POST with the parameters in the query string and no body, and reads the whole reply
     * as text. HttpURLConnection throws an IOException from inputStream on an error status, so a
     * failed call ends the test.
     */
    private fun api(path: String, query: String) = (URL(StandIn.server.baseUrl() + path + "?" + query).openConnection() as HttpURLConnection)
        .run { requestMethod = "POST"; inputStream.reader().readText() }

    /** Splash → Main with the user saved as the login stores it: the pre-made account, or a freshly registered one. */
    private fun main(fresh: Boolean = false): MainActivity {
        // While the first-open key is absent, Splash leads to LoginActivity; the test waits for
        // that before saving a user.
        if (!mmkv.containsKey("calligraphy_examination_IS_FIRST_OPEN_APP")) { open(SplashActivity::class.java); next(LoginActivity::class.java) }
        var phone = "13800000000"
        if (fresh) {
            // The prefix plus an 8-digit draw gives an 11-digit number, such as 137 followed by
            // 12345678, so repeated fresh runs rarely reuse an account.
            phone = "137" + (10000000..99999999).random()
            // Registration needs the code the server recorded for this number, so the send-code
            // call must come first. The same hashed password is used for register and for login.
            api("api/userinfo/sendCode", "UserName=$phone")
            api("api/userinfo/register", "UserName=$phone&UserPassWord=e14fcd72fc01736928c70c08a0328de5&codes=${StandIn.server.lastSmsCode(phone)}")
        }
        val user = com.google.gson.JsonParser.parseString(api("api/userinfo/login", "UserName=$phone&UserPassWord=e14fcd72fc01736928c70c08a0328de5"))
            .asJsonObject.getAsJsonObject("userInfo").apply { addProperty("userPassWord", "123456") } // as the login keeps it
        // These two MMKV keys hold the user id and the user JSON. With both present, the next
        // Splash goes on to MainActivity.
        mmkv.encode("calligraphy_examination_user_id", user.get("userId").asString)
        mmkv.encode("calligraphy_examination_user_info", user.toString())
        open(SplashActivity::class.java)
        return started(MainActivity::class.java)
    }

    /**
     * The tab is chosen through the pager, and the looper is drained so the fragment's views exist
     * before callers look them up.
     */
    private fun MainActivity.tab(i: Int) = apply { findViewById<ViewPager>(R.id.mainPager).currentItem = i; idle() }

    @Test
    fun mainShell() {
        val main = main()
        val pager = main.findViewById<ViewPager>(R.id.mainPager)
        val bar = main.findViewById<BottomNavigationBar>(R.id.mainNav)
        // The model's fragment list is in pager order, so tab indexes in the other tests map Home
        // 0, Study 1, Shop 2 and Mine 3.
        assertEquals(listOf(HomeFragment::class.java, StudyFragment::class.java, ShopFragment::class.java, MineFragment::class.java),
            main.model.fragments.map { it.javaClass })
        // Selection is checked both ways: moving the pager updates the bottom bar, and selecting a
        // bar tab moves the pager.
        pager.currentItem = 2
        idle()
        assertEquals(2, bar.currentSelectedPosition)
        bar.selectTab(1)
        idle()
        assertEquals(1, pager.currentItem)
        // The first back press only shows the hint toast and leaves the exit counter alone. The
        // second must raise the counter by one; its exception is swallowed so the counter can
        // still be read.
        val exits = AppTestRunner.exits
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertEquals(main.getString(R.string.mainPressBack), ShadowToast.getTextOfLatestToast())
        assertEquals(exits, AppTestRunner.exits)
        runCatching { main.onKeyDown(KeyEvent.KEYCODE_BACK, null) } // App's exit, refused in tests
        assertEquals(exits + 1, AppTestRunner.exits)
    }

    @Test
    fun updateCheckOnStart() {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // With IO work run on the trampoline, the update check's reply is in before main()
        // returns. No dialog can then still be on its way when the assert runs.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the start's requests are answered before it returns
        try {
            // A server version equal to the installed versionName must not open the update
            // AlertDialog.
            StandIn.server.setPackageVersion(app.packageManager.getPackageInfo(app.packageName, 0).versionName)
            main()
            idle()
            assertTrue(ShadowDialog.getShownDialogs().none { it is androidx.appcompat.app.AlertDialog })
        } finally {
            // Resetting the plugins in finally keeps the trampoline handler from reaching the rest
            // of this test or later tests, even when an assert fails.
            RxJavaPlugins.reset()
        }
        StandIn.server.setPackageVersion("3.1.0")
        main()
        StandIn.await { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null // downloaded, then handed to the installer
        // After the positive button, the package is downloaded and an ACTION_VIEW intent is
        // started for it. Non-matching intents are consumed while waiting.
        StandIn.await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The installer intent's data must point to a file under the external storage's dxsf
        // folder, and that file must hold what the server served for version 3.1.0.
        assertEquals("stand-in update package 3.1.0", java.io.File(android.os.Environment.getExternalStorageDirectory(), "dxsf/" + install!!.data!!.lastPathSegment).readText())
    }

    @Test
    fun homeBannerAndTeasers() {
        val main = main().tab(0)
        val lectures = main.findViewById<RecyclerView>(R.id.homeRecommendRcv).adapter as BaseQuickAdapter<*, *>
        // Home is ready when the recommended list shows 2 lectures and the course list has at
        // least one item.
        StandIn.await { lectures.itemCount == 2 && main.findViewById<RecyclerView>(R.id.homeCourseRcv).adapter!!.itemCount > 0 }
        val refresh = main.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.homeSrl)
        // autoRefresh returns true when a refresh starts. The lecture list is emptied at once,
        // before the reload brings back 2 items.
        assertTrue(refresh.autoRefresh()) // pull-to-refresh clears the teasers and loads them again
        assertEquals(0, lectures.itemCount)
        StandIn.await { refresh.getChildAt(0).visibility == View.GONE && lectures.itemCount == 2 } // the header hides
        main.click(R.id.homeTopIv)
        assertEquals("http://www.sample-host.example/shufakao/guide.html", next(WebActivity::class.java).getStringExtra("url"))
        // Item clicks are fired through the adapters' listeners, with the RecyclerView passed as
        // the view, so no row layout is needed.
        lectures.getOnItemClickListener()!!.onItemClick(lectures, main.findViewById(R.id.homeRecommendRcv), 0)
        assertEquals(SimonUrl.fixVideoUrl("lecture_01"), next(VideoActivity::class.java).getStringExtra("videoUrl"))
        val courses = main.findViewById<RecyclerView>(R.id.homeCourseRcv).adapter as HomeModel.CourseAdapter
        // The course picked is the first whose vip field is 0. indexOfFirst returns -1 if there is
        // none, and the click would then fail.
        courses.getOnItemClickListener()!!.onItemClick(courses, main.findViewById(R.id.homeCourseRcv), courses.data.indexOfFirst { it.vip == 0 })
        idle()
        assertEquals("点心书法考专属VIP内容\n请开通VIP后浏览", sweet().contentText) // members only, for a user without VIP
        // Draining the whole started queue proves that no VideoActivity was started for the locked
        // course.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == VideoActivity::class.java.name })
        val grid = main.findViewById<RecyclerView>(R.id.homeBtnRcv).adapter as HomeModel.BtnAdapter // its two web pages
        // Grid cells are looked up by their tag, 4 and 12, not by position, so a change in grid
        // order does not break the check.
        mapOf(4 to "http://www.calligraphy-app.example/shufakao/LNtext.html", 12 to "http://sfkapi.calligraphy-app.example/index.html").forEach { (tag, url) ->
            grid.getOnItemClickListener()!!.onItemClick(grid, main.findViewById(R.id.homeBtnRcv), grid.data.indexOfFirst { it.tag == tag })
            assertEquals(url, next(WebActivity::class.java).getStringExtra("url"))
        }
    }

    @Test
    fun studyTab() {
        val study = main().tab(1).model.fragments[1].requireView()
        val courses = study.findViewById<RecyclerView>(R.id.homeCourseRcv).adapter as StudyModel.CourseAdapter
        // The study tab's course list must reach 5 items before the clicks.
        StandIn.await { courses.itemCount == 5 } // the first five micro-lectures
        study.findViewById<View>(R.id.bannerIv).performClick()
        assertEquals("http://www.sample-host.example/shufakao/guide.html", next(WebActivity::class.java).getStringExtra("url"))
        // The video screen receives the first course's videoUrl after SimonUrl.fixVideoUrl.
        courses.getOnItemClickListener()!!.onItemClick(courses, study, 0)
        assertEquals(SimonUrl.fixVideoUrl(courses.getItem(0).videoUrl), next(VideoActivity::class.java).getStringExtra("videoUrl"))
        val buttons = study.findViewById<RecyclerView>(R.id.btnRcv).adapter as StudyModel.BtnAdapter
        // The eight buttons are expected in this order. Each tap must open the screen whose
        // titleLabel equals the button's name.
        listOf(ArtistsActivity::class.java, EvolveActivity::class.java, CopyActivity::class.java, StoryActivity::class.java, FellActivity::class.java,
            SenseActivity::class.java, MicrolectureActivity::class.java, ClassroomActivity::class.java).forEachIndexed { i, type ->
            buttons.getOnItemClickListener()!!.onItemClick(buttons, study, i)
            assertEquals(buttons.getItem(i).name, started(type).text(R.id.titleLabel)) // the label names the screen
        }
    }

    @Test
    fun shopAndVideoViewer() {
        val main = main().tab(2)
        // The shop tab loads SimonUrl.URL_MALL in its WebView.
        assertEquals(SimonUrl.URL_MALL, shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        VideoActivity.start(main, SimonUrl.fixVideoUrl("a1"))
        val video = Robolectric.buildActivity(VideoActivity::class.java, next(VideoActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // playback starts 500 ms after setup
        val player = video.get().findViewById<JCVideoPlayer>(R.id.videoView)
        assertEquals(SimonUrl.fixVideoUrl("a1"), player.url)
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        // leaving pauses a playing video and coming back plays it; one the user paused stays paused
        video.pause()
        assertEquals(JCVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        video.resume()
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        // A tap on the start button while playing pauses the player. From then on, leaving and
        // coming back must keep it paused.
        player.startButton.performClick()
        video.pause()
        assertEquals(JCVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        video.resume()
        assertEquals(JCVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
    }

    @Test
    fun minePageItemsAndWebViewer() {
        val main = main().tab(3)
        // The pre-made account's nickname is expected in the Mine header.
        assertEquals("墨香学子", main.text(R.id.userName))
        mapOf(R.id.fun3Icon to BoughtActivity::class.java, R.id.fun4Icon to MineVipActivity::class.java, R.id.fun5Icon to SettingActivity::class.java,
            R.id.mineUserIcon to UserInfoActivity::class.java).forEach { (id, type) -> main.click(id); next(type) }
        main.click(R.id.fun6Icon)
        val web = started(WebActivity::class.java)
        // The help page opens with the mineItem5 string as its title. Its back icon finishes the
        // web screen.
        assertEquals(main.getString(R.string.mineItem5), web.text(R.id.titleLabel))
        assertEquals("http://www.sample-host.example/shufakao/help.html", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        web.click(R.id.titleLeftIcon)
        assertTrue(web.isFinishing)
        main.click(R.id.fun7Icon)
        assertEquals("http://www.sample-host.example/shufakao/about.html", next(WebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun nickname() {
        val main = main(fresh = true).tab(3)
        val nick = open(UserNickActivity::class.java)
        // An empty nickname is refused with the userNickEnterNick dialog. A non-empty one is
        // saved, finishes the screen, and updates the name on the Mine tab that is still open.
        nick.type(R.id.nickEt, "")
        nick.click(R.id.activity_user_nick_3)
        assertEquals(nick.getString(R.string.userNickEnterNick), sweet().contentText)
        nick.type(R.id.nickEt, "新昵称")
        nick.click(R.id.activity_user_nick_3)
        StandIn.await { nick.isFinishing }
        assertEquals("新昵称", main.text(R.id.userName))
    }

    @Test
    fun vipPayAndOrders() {
        main(fresh = true).tab(3).click(R.id.fun4Icon)
        val vip = started(MineVipActivity::class.java)
        // The VIP screen's values arrive asynchronously. A fresh user gets the vipInfoNo text, and
        // the image URL must carry a file name after the fileuploads prefix.
        StandIn.await { vip.model.vipItem2.value != null && vip.model.vipImgInfoUrl.value != null }
        assertEquals(vip.getString(R.string.vipInfoNo), vip.model.vipUserInfo.value)
        assertTrue(vip.model.vipImgInfoUrl.value!!.length > "http://files.example/fileuploads/".length)
        vip.click(R.id.vipBtn)
        val pay = started(PayActivity::class.java)
        assertEquals(vip.model.vipItem1.value!!.name, pay.text(R.id.orderPayTitle))
        // The first payment attempt ends in the payResultFailure dialog. The server then holds no
        // order for this user, so its order list comes back empty.
        pay.click(R.id.orderPay)
        StandIn.await { ShadowDialog.getLatestDialog().let { it is SweetAlertDialog && it.contentText == pay.getString(R.string.payResultFailure) } }
        val userId = AppData.instance.userInfo!!.userId
        assertTrue(api("api/userpaylist/selectByUserId", "UserId=$userId").contains("\"data\":[]"))
        // an error that leads on (a failed order save back to login) does so from its button
        var ledOn = false
        // toError shows the given message on a loading dialog. Its confirm button must call the
        // listener that was passed in.
        toError(DialogUtils.showLoadingDialog(pay), pay.getString(R.string.payToServerFailure), SweetAlertDialog.OnSweetClickListener { ledOn = true })
        sweet().findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(ledOn)
        // With PayTask.payNext() called, the next tap on orderPay must finish the pay screen and
        // mark the user as VIP in AppData.
        PayTask.payNext()
        pay.click(R.id.orderPay)
        StandIn.await { pay.isFinishing }
        assertTrue(AppData.instance.isUserVip)
        val bought = open(BoughtActivity::class.java)
        // Exactly one order is expected, named after the first VIP item.
        StandIn.await { bought.findViewById<RecyclerView>(R.id.boughtRcv).adapter!!.itemCount == 1 }
        val order = (bought.findViewById<RecyclerView>(R.id.boughtRcv).adapter as BoughtModel.BoughtAdapter).getItem(0)
        assertEquals(vip.model.vipItem1.value!!.name, order.payItemName)
        val rows = bought.findViewById<RecyclerView>(R.id.boughtRcv) // the row laid out and tapped
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at a fixed 1080×1920 before row 0 can be tapped.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = started(OrderDetailActivity::class.java)
        assertEquals(detail.getString(R.string.aliPay), detail.text(R.id.paymentMethod))
        // The product description is app_name, the item name and payTopIn joined with no
        // separators; the created time equals the order's payData.
        assertEquals(detail.getString(R.string.app_name) + order.payItemName + detail.getString(R.string.payTopIn), detail.text(R.id.productDescription))
        assertEquals(order.payData, detail.text(R.id.createTime))
        val endTime = AppData.instance.userInfo!!.endTime!!
        assertTrue(endTime.isNotEmpty())
        // A newly built VIP screen now shows vipInfoStart, a space and the user's endTime.
        assertEquals(vip.getString(R.string.vipInfoStart) + " " + endTime, open(MineVipActivity::class.java).model.vipUserInfo.value)
    }

    @Test
    fun editProfile() {
        main(fresh = true)
        val info = open(UserInfoActivity::class.java)
        info.click(R.id.userBirth)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val today = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date())
        StandIn.await { AppData.instance.userInfo!!.birthDay == today }
        assertEquals(today, info.text(R.id.activity_user_info_6))
        info.click(R.id.userGender)
        // The first gender option must save the userInfoGender1 string as the user's sex.
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
        StandIn.await { AppData.instance.userInfo!!.sex == info.getString(R.string.userInfoGender1) }
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // A 3-byte file in the cache directory is the picked image, so the upload can be compared
        // byte for byte.
        val photo = java.io.File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Picks the album option, answers the image picker with an ImageBean list under
        // "ImageBeans", and waits until the user's photo ends with OssService's imageName. It
        // returns the URL where the server keeps that image under the bucket name.
        fun pickAvatar(): URL {
            info.click(R.id.userIconIv)
            shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(1) // the album
            val pick = shadowOf(info).nextStartedActivityForResult
            assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
            shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ImageBeans", arrayListOf(ImageBean(photo.path))))
            StandIn.await { AppData.instance.userInfo!!.photo.orEmpty().endsWith("/" + OssService.getInstance().imageName) }
            return URL(StandIn.server.baseUrl() + OssService.bucketName + "/" + OssService.getInstance().imageName)
        }
        val first = pickAvatar()
        assertArrayEquals(byteArrayOf(1, 2, 3), first.readBytes())
        pickAvatar()
        // The first URL was built from the first image name. After the second pick, reading it
        // gives a 404, which HttpURLConnection reports as FileNotFoundException.
        StandIn.await { runCatching { first.readBytes() }.exceptionOrNull() is java.io.FileNotFoundException } // the old one deleted
    }

    @Test
    fun phone() {
        main(fresh = true)
        val form = open(UserPhoneActivity::class.java)
        // A random 11-digit number starting 136 keeps each run's new phone number apart from
        // existing accounts.
        val phone = "136" + (10000000..99999999).random()
        form.type(R.id.phoneEt, phone)
        form.click(R.id.activity_user_phone_3)
        StandIn.await { StandIn.server.lastSmsCode(phone) != null }
        // The wrong code is "000000" unless that happens to be the real one, in which case
        // "111111" is used, so the first attempt always fails.
        form.type(R.id.authEt, "000000".takeIf { it != StandIn.server.lastSmsCode(phone) } ?: "111111")
        form.click(R.id.activity_user_phone_4)
        StandIn.await { ShadowDialog.getLatestDialog().let { it is SweetAlertDialog && it.contentText == "验证码错误" } }
        // With the right code, the change goes through and AppData's userName becomes the new
        // number.
        form.type(R.id.authEt, StandIn.server.lastSmsCode(phone))
        form.click(R.id.activity_user_phone_4)
        StandIn.await { AppData.instance.userInfo!!.userName == phone }
    }

    @Test
    fun settings() {
        main()
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.settingCacheTv)
        // Clearing the cache must leave its label at "0K".
        StandIn.await { settings.model.settingCacheTv.value == "0K" }
        // With a newer server version, the version row must open the update AlertDialog. The
        // privacy and agreement rows each open WebActivity with their own page.
        StandIn.server.setPackageVersion("3.1.0")
        settings.click(R.id.settingVerTv)
        StandIn.await { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        settings.click(R.id.settingSecretTv)
        assertEquals("http://brush-app.example/MZSM.html", next(WebActivity::class.java).getStringExtra("url"))
        settings.click(R.id.settingAgreeTv)
        assertEquals("http://brush-app.example/SFKYHXY.html", next(WebActivity::class.java).getStringExtra("url"))
    }
}
