/*
 * Exercises the room screens and video players that ActivityJumpManager starts, each as a newly
 * registered user logged in by login(). open() fires a jump from one shared host activity, checks
 * the class of the started intent and builds that screen. list, menu and more wait until the
 * adapter's item count matches, so the StandIn server's paged replies have arrived before rows are
 * read. asksVip checks that a members-only row shows a SweetAlertDialog mentioning VIP and starts
 * nothing. A click on a free row is followed by started() to read the player's extras.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.base.SimonUrl
import com.dornetec.dianxincalligraphy.gsy.MokeVideoPlayer
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager
import com.dornetec.dianxincalligraphy.mvp.net.DimSumApi
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.*
import com.dornetec.dianxincalligraphy.mvp.ui.activity.video.FullVideoPlayerActivity
import com.dornetec.dianxincalligraphy.mvp.ui.activity.video.VideoPlayerActivity
import com.dornetec.dianxincalligraphy.utils.FetchUtils
import com.dornetec.dianxincalligraphy.utils.MD5Utils
import com.github.gcacace.signaturepad.views.SignaturePad
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.youth.banner.Banner
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The older version's study rooms and players, each started as its caller starts it. */
@RunWith(AppTestRunner::class)
class OldRoomsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One host per test, created on first use. Jumps send their intents from it, and those intents
     * are read back from the application's shadow.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** A newly registered user (never VIP; other tests may make the pre-made one VIP), logged in through the old login screen. */
    @Before
    fun login() {
        StandIn.server.baseUrl()
        // The last eight digits come from nanoTime; for example, nanoTime 12345 gives 13900012345,
        // so each test registers a fresh user.
        val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        // Registration goes straight through the API: request a code, then register with the MD5
        // of the password and the last code the server sent to this number.
        val api = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi::class.java)
        api.identifyCode_register(phone).execute()
        assertTrue(api.register(phone, MD5Utils.encode("123456"), StandIn.server.lastSmsCode(phone)).execute().body()!!.isSuccess)
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.login_edit_account).setText(phone)
        a.findViewById<EditText>(R.id.login_edit_pwd).setText("123456")
        a.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        a.findViewById<View>(R.id.login_prom_login).performClick()
        // The login counts as done once the VIP info has been cached.
        StandIn.await { FetchUtils.getVipInfo(a) != null }
        // Clears the screens the login started, so started() later sees only intents sent by the
        // screens under test.
        shadowOf(app).clearNextStartedActivities()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // with a frame: lays out the lists

    /** Runs a jump of ActivityJumpManager and starts the screen from the intent it sent. */
    private fun <T : Activity> open(type: Class<T>, jump: (Activity) -> Unit): T {
        jump(host)
        return Robolectric.buildActivity(type, started(type)).setup().get()
    }

    /**
     * Takes the next started intent and fails if it names a different class. If nothing was
     * started, the null intent throws.
     */
    private fun started(type: Class<*>): Intent = shadowOf(app).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    /**
     * Waits until the adapter holds exactly the given number of rows, so a page that is still
     * loading never matches.
     */
    private fun Activity.list(id: Int = R.id.include_recycle_view, rows: Int): RecyclerView =
        findViewById<RecyclerView>(id).also { rv -> StandIn.await { rv.adapter!!.itemCount == rows } }

    /** Scrolls to the last row, which asks for the next page. */
    private fun RecyclerView.more(rows: Int) {
        // The smooth scroll needs looper time to reach the last row and ask for the next page.
        // Afterwards the list goes back to the top so low positions have holders again.
        smoothScrollToPosition(adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        StandIn.await { adapter!!.itemCount == rows }
        scrollToPosition(0)
        idle()
    }

    private fun Activity.menu(i: Int, rows: Int): RecyclerView {
        // Menu entries are children of the side ListView. A tap reloads the RecyclerView, and its
        // new row count is then awaited.
        findViewById<ListView>(R.id.include_list_view).getChildAt(i).performClick()
        return list(rows = rows)
    }

    private fun RecyclerView.click(i: Int) {
        Thread.sleep(510) // the adapters drop a second tap within 500 ms
        // Scrolling first and idling makes the holder at i exist; the !! fails if it was not laid
        // out.
        scrollToPosition(i)
        idle()
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    /**
     * The player's surface container holds a VideoView as its first child, and the shadow reports
     * the URI it was given.
     */
    private fun MokeVideoPlayer.url() = shadowOf(findViewById<ViewGroup>(R.id.surface_container).getChildAt(0) as VideoView).videoURIString

    private fun RecyclerView.text(i: Int, id: Int): String {
        idle()
        return findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /** A members-only row asks the non-VIP user to open VIP and starts nothing. */
    private fun RecyclerView.asksVip(i: Int) {
        click(i)
        val d = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertTrue(d.isShowing && d.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.contains("VIP"))
        // A null next intent means the tap started no screen.
        assertNull(shadowOf(app).nextStartedActivity)
        d.dismiss()
    }

    @Test
    fun famousLectures() {
        val a = open(FamousLectureActivity::class.java) { ActivityJumpManager.jumpToFamousLecture(it) }
        // 20 rows on the first page and 26 after the next page is loaded.
        a.list(rows = 20).more(26)
        val rv = a.menu(1, 6)
        assertEquals("王老师", rv.text(0, R.id.item_famous_lecture_tv_name))
        rv.asksVip(1)
        rv.click(0)
        assertEquals("lecture_01", started(FullVideoPlayerActivity::class.java).getStringExtra("videoUrl"))
    }

    @Test
    fun microLecturesWithSearch() {
        val a = open(MicroSelectActivity::class.java) { ActivityJumpManager.jumpToMicroSelect(it, "楷书") }
        val rv = a.list(rows = 6)
        assertEquals("楷书：横画的写法", rv.text(0, R.id.item_micro_select_tv_title))
        rv.asksVip(3)
        rv.click(0)
        assertEquals("micro_01", started(FullVideoPlayerActivity::class.java).getStringExtra("videoUrl"))
        a.menu(2, 0) // 行书 with the search 楷书: none
        StandIn.await { a.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        a.menu(1, 6)
    }

    @Test
    fun courseVideos() {
        // Course videos use their own list id.
        val rv = open(CourseVideoActivity::class.java) { ActivityJumpManager.jumpToCourseVideo(it) }.list(R.id.course_video_xRecycle_view, 20)
        rv.more(22)
        rv.asksVip(3)
        rv.click(0)
        assertEquals("course/video_01.mp4", started(VideoPlayerActivity::class.java).getStringExtra("videoUrl"))
    }

    @Test
    fun textEvolutionWithSearch() {
        val a = open(TextEvolutionActivity::class.java) { ActivityJumpManager.jumpToTextEvolution(it) }
        a.list(R.id.text_evolution_xRecycle_view, 20).more(24)
        val search = a.findViewById<EditText>(R.id.include_search_edit)
        search.setText("月")
        // Typing reloads the list: 月 yields one members-only row and 人 one free row.
        a.list(R.id.text_evolution_xRecycle_view, 1).asksVip(0)
        search.setText("人")
        a.list(R.id.text_evolution_xRecycle_view, 1).click(0)
        val i = started(VideoPlayerActivity::class.java)
        // The player gets a title and a relative video path.
        assertEquals("“人”字的演变 evolve/01.mp4", i.getStringExtra("title") + " " + i.getStringExtra("videoUrl"))
    }

    @Test
    fun knowledgeOpensArticle() {
        val a = open(KnowledgeActivity::class.java) { ActivityJumpManager.jumpToKnowledge(it) }
        a.list(rows = 22)
        val rv = a.menu(1, 6) // 常识
        rv.asksVip(4)
        rv.click(0)
        val i = shadowOf(app).nextStartedActivity
        // Articles open in WebActivity, named here by its class name, with a title and a full page
        // address.
        assertEquals("com.dornetec.dianxincalligraphy.ui.main.web.WebActivity", i.component!!.className)
        assertEquals("什么是书法 http://manager.example/fileuploads/nous/article_01.html", i.getStringExtra("title") + " " + i.getStringExtra("url"))
    }

    @Test
    fun calligraphyStories() {
        val a = open(CalligraphyStoryActivity::class.java) { ActivityJumpManager.jumpToCalligraphyStory(it) }
        a.list(rows = 20).more(22)
        val rv = a.menu(2, 5) // 晋
        rv.asksVip(1)
        rv.click(0)
        val i = started(VideoPlayerActivity::class.java)
        assertEquals("王羲之吃墨 story/03.mp4", i.getStringExtra("title") + " " + i.getStringExtra("videoUrl"))
    }

    @Test
    fun inscriptionsAndTheirPages() {
        val a = open(NoteDynastyActivity::class.java) { ActivityJumpManager.jumpToNoteDynasty(it) }
        val rv = a.list(rows = 20)
        rv.more(23)
        rv.click(0)
        val detail = Robolectric.buildActivity(NoteDynastyDetailActivity::class.java, started(NoteDynastyDetailActivity::class.java)).setup().get()
        val banner = detail.findViewById<Banner<*, *>>(R.id.note_dynasty_detail_banner)
        // The banner is filled after the detail loads; realCount 3 means three pages.
        StandIn.await { banner.realCount == 3 }
        assertEquals("曹全碑落款", detail.findViewById<TextView>(R.id.include_layout_header_title).text)
        assertEquals("曹全碑 第1页", detail.findViewById<TextView>(R.id.note_dynasty_detail_tv).text)
        // Moving to the next banner item changes the caption to page 2.
        banner.currentItem = banner.currentItem + 1
        idle()
        assertEquals("曹全碑 第2页", detail.findViewById<TextView>(R.id.note_dynasty_detail_tv).text)
        a.menu(3, 6).asksVip(0) // 唐
    }

    @Test
    fun fontLibraryAndItsCharacter() {
        val a = open(FontLibraryActivity::class.java) { ActivityJumpManager.jumpToFontLibrary(it) }
        val rv = a.list(rows = 15)
        rv.more(30)
        a.menu(1, 8).asksVip(6)
        rv.click(0)
        val d = Robolectric.buildActivity(FontLibDetailActivity::class.java, started(FontLibDetailActivity::class.java)).setup().get()
        val fm = (d as FragmentActivity).supportFragmentManager
        // The character detail first shows the linmo fragment with the png path.
        StandIn.await { fm.findFragmentByTag("linmo")?.isVisible == true }
        assertEquals("word/1/01.png", fm.findFragmentByTag("linmo")!!.requireArguments().getString("URL"))
        // Each check layout swaps in the fragment with its tag: gif, video, then brush. The video
        // fragment's player becomes GSYVideoManager's current one.
        d.findViewById<View>(R.id.layout_check_gif).performClick()
        idle()
        assertEquals("word/1/01.gif", fm.findFragmentByTag("gif")!!.requireArguments().getString("URL"))
        d.findViewById<View>(R.id.layout_check_video).performClick()
        idle()
        val player = fm.findFragmentByTag("video")!!.requireView().findViewById<MokeVideoPlayer>(R.id.fragment_video_player)
        assertEquals("http://files.example/fileuploads/word/1/01.mp4", player.url())
        assertSame(player, GSYVideoManager.instance().current)
        d.findViewById<View>(R.id.layout_check_brush).performClick()
        idle()
        val brush = fm.findFragmentByTag("brush")!!
        assertEquals("word/1/01_hollow.png", brush.requireArguments().getString("URL"))
        val pad = brush.requireView().findViewById<SignaturePad>(R.id.signature_pad)
        val t = SystemClock.uptimeMillis()
        // Down, move and up events 20 ms apart draw from (10,10) to (70,50); for k = 2 that is
        // 10+60 and 10+40.
        for ((k, act) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * k, act, 10f + 30 * k, 10f + 20 * k, 0))
        assertFalse(pad.isEmpty)
        // clear empties the pad.
        brush.requireView().findViewById<View>(R.id.clear).performClick()
        assertTrue(pad.isEmpty)
    }

    @Test
    fun videoPlayers() {
        val v = open(VideoPlayerActivity::class.java) { ActivityJumpManager.jumpToVideoPlayer(it, "story/01.mp4", "张芝临池学书") }
        val p = v.findViewById<View>(R.id.video_player) as MokeVideoPlayer
        assertSame(p, GSYVideoManager.instance().current)
        assertEquals("http://media.example/fileuploads/story/01.mp4", p.url())
        // The first back only leaves fullscreen, and the second back finishes the screen.
        p.fullscreenButton.performClick()
        assertTrue(p.isIfCurrentIsFullscreen)
        v.onBackPressed()
        assertFalse(p.isIfCurrentIsFullscreen || v.isFinishing)
        v.onBackPressed()
        assertTrue(v.isFinishing)

        val f = open(FullVideoPlayerActivity::class.java) { ActivityJumpManager.jumpToFullVideoPlayer(it, "lecture_01") }
        val full = f.findViewById<View>(R.id.video_player_full) as MokeVideoPlayer
        assertSame(full, GSYVideoManager.instance().current)
        assertEquals("http://media.example/fileuploads/bimo/learningResource/video/lecture_01.mp4", full.url())
        // onBackPressed leaves the full-screen player open; only a back key event finishes it.
        f.onBackPressed()
        assertFalse(f.isFinishing)
        f.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(f.isFinishing)
    }
}
