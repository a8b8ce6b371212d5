/*
 * Runs the study-room screens end to end under Robolectric: each test launches Splash, logs in
 * through Login, reaches Main, clicks a Home or Study grid button and builds the started activity
 * from the captured intent. The helpers feed one another: main() returns Main, grid() finds a
 * button by its tag and clicks its laid-out row, next() polls for the next intent into the app
 * package, and open() checks the class and builds the activity. Asynchronous loads are waited out
 * with StandIn.await. Rows are made to exist by forcing measure and layout on the RecyclerView.
 * AppData's VIP flag lives in process memory, so listRules resets it.
 */
package com.dornetec.dianxincalligraphy.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.base.AppData
import com.dornetec.dianxincalligraphy.ui.login.LoginActivity
import com.dornetec.dianxincalligraphy.ui.main.MainActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeModel
import com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail.CopyDetailActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.course.CourseActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail.FellDetailActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryActivity
import com.dornetec.dianxincalligraphy.ui.main.video.VideoActivity
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity
import com.dornetec.dianxincalligraphy.ui.splash.SplashActivity
import com.dornetec.dianxincalligraphy.entity.net.LessonEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The study-room screens (Home grid / Study buttons) from the start, through the stand-in server. */
@RunWith(AppTestRunner::class)
class StudyRoomJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Reading the property only so that its initialization runs before any screen of the test
        // sends a request.
        StandIn.server
    }

    /**
     * Runs every task queued on the paused main looper, so UI work posted during a click or setup
     * has happened before the assertions read views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A click past the app's click helper, which drops clicks within 500 ms (wall clock) of the last. */
    private fun View.tap() {
        // 600 ms is longer than the 500 ms window, so a tap right after another click still
        // counts; each tap costs that much real time.
        Thread.sleep(600)
        performClick()
    }

    /** The next screen started, past the permission request Main raises in parallel. */
    private fun next(): Intent {
        // Captured inside the predicate because nextStartedActivity removes the intent from the
        // queue; asking again after await would return the following one.
        var intent: Intent? = null
        // Each poll removes one intent. An intent for a class outside the app package, such as the
        // permission request, is dropped, and polling goes on until an app screen shows up.
        StandIn.await { shadowOf(app).nextStartedActivity.also { intent = it }?.component?.className?.startsWith(app.packageName) == true }
        return intent!!
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Checking the class first makes a wrong navigation fail with both class names, not with a
        // confusing error from building the activity.
        assertEquals(type.name, intent.component!!.className)
        // setup() drives the activity through create, start, resume and visible, so the returned
        // activity is already resumed.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The start (first launch: Splash seeds, Login), the pre-made account logs in, Main. */
    private fun main(): MainActivity {
        // Splash is built only for what it starts; next() then takes the Login intent it raised.
        open(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        open(LoginActivity::class.java, next()).apply {
            findViewById<TextView>(R.id.accountEt).text = "13800000000"
            findViewById<TextView>(R.id.passwordEt).text = "123456"
            findViewById<TextView>(R.id.checkBox).performClick()
            findViewById<View>(R.id.loginBtn).performClick()
        }
        // The idle lets work that Main posted during setup run before callers read its grids.
        return open(MainActivity::class.java, next()).also { idle() }
    }

    /** Clicks the button with [tag] in a Home (homeBtnRcv) or Study (btnRcv) grid; the screen it starts. */
    private fun Activity.grid(rcv: Int, tag: Int): Intent {
        // Works for either grid, because both adapters hold HomeModel.BtnItem.
        val rv = findViewById<RecyclerView>(rcv)
        @Suppress("UNCHECKED_CAST")
        val i = (rv.adapter as BaseQuickAdapter<HomeModel.BtnItem, *>).data.indexOfFirst { it.tag == tag }
        // The click goes to the row's item view, so the adapter's item click handling starts the
        // screen.
        row(rv, i).performClick()
        return next()
    }

    /** The screen the Home grid button [tag] opens, started from there. */
    private fun <T : Activity> fromHome(tag: Int, type: Class<T>) = open(type, main().grid(R.id.homeBtnRcv, tag))

    /** Waits for a list's rows; the view of row [i] laid out. */
    private fun row(rv: RecyclerView, i: Int): View {
        // Waits until an adapter is set and holds more than i rows; for i = 3 that means at least
        // four.
        StandIn.await { rv.adapter != null && rv.adapter!!.itemCount > i }
        // The activity's views have no size here. An exact 1080 × 4000 measure gives the list room
        // to bind rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // scrollToPosition only takes effect on the next layout, hence the second layout call;
        // without it a row far down would have no holder.
        rv.scrollToPosition(i)
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun Activity.row(rcv: Int, i: Int) = row(findViewById(rcv), i)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun count(a: Activity, rcv: Int) = a.findViewById<RecyclerView>(rcv).adapter!!.itemCount
    /**
     * The most recent dialog shown; it must be a SweetAlertDialog or the cast throws.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as SweetAlertDialog

    /** Clicks row [i]; the activity it starts must be [type]; its intent. */
    private fun Activity.clickRow(rcv: Int, i: Int, type: Class<*>): Intent {
        row(rcv, i).performClick()
        // The intent is returned so that callers can check its extras.
        return next().also { assertEquals(type.name, it.component!!.className) }
    }

    /** Pull-to-refresh, load-more, IME search, type picker, empty view and the VIP gate, through Story. */
    @Test
    fun listRules() {
        // Tag 11 is the Home button that opens Story.
        val a = fromHome(11, StoryActivity::class.java)
        val srl = a.findViewById<SmartRefreshLayout>(R.id.storySrl)
        val search = a.findViewById<EditText>(R.id.searchEt)
        // Waits for exactly n rows, not at least n, so an extra page would stall the wait.
        fun rows(n: Int) = StandIn.await { count(a, R.id.storyRcv) == n }
        // Fires the search action straight on the field, as a keyboard's search key would, without
        // a real IME.
        fun search(text: String) { search.setText(text); search.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // page 1 of 22, then page 2, then the server has no more
        rows(20)
        // autoLoadMore starts a load without a touch gesture and returns whether it started one.
        srl.autoLoadMore()
        rows(22)
        // False here because the list is in its no-more-data state after the short second page.
        assertFalse(srl.autoLoadMore())
        // a pull reloads page 1 only, and paging is open again
        srl.autoRefresh()
        rows(20)
        // True again: the refresh cleared the no-more-data state.
        assertTrue(srl.autoLoadMore())
        rows(22)
        // members-only item 4: badge, the VIP prompt for a non-VIP user, who is sent to the VIP page
        val vipRow = a.row(R.id.storyRcv, 3)
        assertEquals(View.VISIBLE, vipRow.findViewById<View>(R.id.storyItemVip).visibility)
        // Ordinary rows keep the badge INVISIBLE, not GONE, so the badge still takes up space in
        // the row.
        assertEquals(View.INVISIBLE, a.row(R.id.storyRcv, 0).findViewById<View>(R.id.storyItemVip).visibility)
        vipRow.performClick()
        assertEquals("点心书法考专属VIP内容\n请开通VIP后浏览", dialog().contentText)
        dialog().findViewById<View>(R.id.confirm_button).performClick()
        // Named by string; the test only checks the class name of the screen the confirm button
        // starts.
        assertEquals("com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipActivity", next().component!!.className)
        // With the flag set, the same row skips the prompt and plays its video.
        AppData.instance.isUserVip = true
        assertEquals("http://media.example/fileuploads/story/04.mp4", a.clickRow(R.id.storyRcv, 3, VideoActivity::class.java).getStringExtra("videoUrl"))
        AppData.instance.isUserVip = false // process memory, shared with the tests after this one
        // IME search sends searchKey
        search("王献之")
        rows(1)
        assertEquals("王献之十八缸水", a.row(R.id.storyRcv, 0).text(R.id.storyItemTv))
        // the type picker (left_menu_story): the last name, 清, reloads with its key
        search("")
        rows(20)
        a.findViewById<View>(R.id.activity_story_4).performClick()
        // The popup that the activity_story_4 click just showed.
        val pop = shadowOf(app).latestPopupWindow.contentView
        val wheel = pop.findViewById<WheelView>(R.id.wheelView)
        // All three events share one timestamp. The 5000 px upward drag is far longer than the
        // wheel's list, which is why the last name ends up chosen.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -5000f, MotionEvent.ACTION_UP to -5000f))
            wheel.onTouchEvent(MotionEvent.obtain(t, t, action, 0f, y, 0))
        // tap(), not performClick, because a click on activity_story_4 came moments before.
        pop.findViewById<View>(R.id.wheelBtn).tap()
        // Three rows is the size of that type's result.
        rows(3)
        assertEquals("清", a.findViewById<TextView>(R.id.selectFlag).text.toString())
        assertEquals("郑板桥六分半书", a.row(R.id.storyRcv, 0).text(R.id.storyItemTv))
        // nothing found: the empty view instead of the list
        search("没有这个故事")
        // An empty result hides the refresh layout (GONE) and shows activity_story_7 in its place.
        StandIn.await { a.findViewById<View>(R.id.activity_story_7).visibility == View.VISIBLE }
        assertEquals(View.GONE, srl.visibility)
    }

    /** Each Home grid button's label names the screen it opens (its title). */
    @Test
    fun homeGridLabels() {
        // One Main serves every button; each grid() click is followed by next(), which takes only
        // that click's intent.
        val main = main()
        (main.findViewById<RecyclerView>(R.id.homeBtnRcv).adapter as HomeModel.BtnAdapter).data.forEach { b ->
            val intent = main.grid(R.id.homeBtnRcv, b.tag)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // The button's name is the failure message, so a failing button is named. contains
            // lets the title carry extra text.
            assertTrue(b.name, screen.findViewById<TextView>(R.id.titleLabel).text.contains(b.name))
        }
    }

    @Test
    fun story() {
        val a = fromHome(11, StoryActivity::class.java)
        assertEquals("张芝临池学书", a.row(R.id.storyRcv, 0).text(R.id.storyItemTv))
        assertEquals("http://media.example/fileuploads/story/01.mp4", a.clickRow(R.id.storyRcv, 0, VideoActivity::class.java).getStringExtra("videoUrl"))
    }

    @Test
    fun evolve() {
        // Tag 6 opens Evolve.
        val a = fromHome(6, EvolveActivity::class.java)
        assertEquals("“人”字的演变", a.row(R.id.evolveRcv, 0).text(R.id.evolveItemTv))
        assertEquals("http://manager.app.example/fileuploads/evolve/01.mp4", a.clickRow(R.id.evolveRcv, 0, VideoActivity::class.java).getStringExtra("videoUrl"))
    }

    @Test
    fun copyAndDetail() {
        // Tag 7 opens Copy; the detail is built from the intent the first row starts.
        val a = fromHome(7, CopyActivity::class.java)
        assertEquals("颜真卿《多宝塔碑》", a.row(R.id.copyRcv, 0).text(R.id.copyItemTv))
        val d = open(CopyDetailActivity::class.java, a.clickRow(R.id.copyRcv, 0, CopyDetailActivity::class.java))
        assertEquals("永", d.findViewById<TextView>(R.id.titleLabel).text.toString())
        val video = d.findViewById<JCVideoPlayer>(R.id.copyDetailVideo)
        // The player's URL is set after the detail loads, so the test waits for it.
        StandIn.await { video.url != null }
        assertEquals("http://admin.brushapp.example/fileuploads/word/1/01.mp4", video.url)
        // The detail starts with the image showing; videoLabel switches to the player.
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.copyDetailIv).visibility)
        d.findViewById<View>(R.id.videoLabel).performClick()
        // The switch is posted, so the looper must run before the visibilities are checked.
        idle()
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals(View.GONE, d.findViewById<View>(R.id.copyDetailIv).visibility)
    }

    @Test
    fun fellAndDetail() {
        // Tag 8 opens Fell.
        val a = fromHome(8, FellActivity::class.java)
        assertEquals("曹全碑落款", a.row(R.id.fellRcv, 0).text(R.id.fellItemTv))
        val d = open(FellDetailActivity::class.java, a.clickRow(R.id.fellRcv, 0, FellDetailActivity::class.java))
        assertEquals("曹全碑落款", d.findViewById<TextView>(R.id.titleLabel).text.toString())
        val caption = d.findViewById<TextView>(R.id.fellDetailSy)
        // The caption follows the banner's page; page 1 is shown once the pages load.
        StandIn.await { caption.text.toString() == "曹全碑 第1页" }
        val banner = d.findViewById<Banner<*, *>>(R.id.fellBanner)
        // realCount is the number of data pages, not counting the extra pages a looping banner
        // adds.
        assertEquals(3, banner.realCount)
        // Moving one page forward must update the caption after the looper runs.
        banner.setCurrentItem(banner.currentItem + 1)
        idle()
        assertEquals("曹全碑 第2页", caption.text.toString())
        // a detail with no pages yet: no caption, and no error
        val empty = Robolectric.buildActivity(FellDetailActivity::class.java, Intent(app, FellDetailActivity::class.java).putExtra("fellId", "24")).setup().get()
        // A set bannerFlag marks that this detail's load has completed.
        StandIn.await { empty.model.bannerFlag.value != null }
        assertEquals("", empty.findViewById<TextView>(R.id.fellDetailSy).text.toString())
        // The latest dialog is still the progress type, so no error dialog replaced it.
        assertEquals(SweetAlertDialog.PROGRESS_TYPE, dialog().alertType)
    }

    @Test
    fun sense() {
        // Tag 9 opens Sense; its rows open WebActivity with the title and url extras.
        val a = fromHome(9, SenseActivity::class.java)
        assertEquals("什么是书法", a.row(R.id.senseRcv, 0).text(R.id.senseItemTv))
        val web = a.clickRow(R.id.senseRcv, 0, WebActivity::class.java)
        assertEquals("什么是书法", web.getStringExtra("title"))
        assertEquals("http://manager.example/fileuploads/nous/article_01.html", web.getStringExtra("url"))
    }

    @Test
    fun microlectureFromHomeAndStudySearch() {
        // Main is kept so that its Study search box can be used after the Home path.
        val main = main()
        // Tag 10 opens Microlecture from Home.
        val a = open(MicrolectureActivity::class.java, main.grid(R.id.homeBtnRcv, 10))
        assertEquals("楷书：横画的写法", a.row(R.id.micRcv, 0).text(R.id.micItemTv))
        assertEquals("http://files.brushapp.example/fileuploads/bimo/learningResource/video/micro_01.mp4",
            a.clickRow(R.id.micRcv, 0, VideoActivity::class.java).getStringExtra("videoUrl"))
        // Study's search box opens the screen with the typed text as its search
        main.findViewById<EditText>(R.id.topSearch).apply { setText("草书") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Main's search starts Microlecture with the typed text already in its search field.
        val s = open(MicrolectureActivity::class.java, next())
        assertEquals("草书", s.findViewById<EditText>(R.id.searchEt).text.toString())
        // Between 1 and 19 rows: a filtered result, shorter than a full page of 20.
        StandIn.await { count(s, R.id.micRcv) in 1..19 }
        assertEquals("草书：草书符号", s.row(R.id.micRcv, 0).text(R.id.micItemTv))
        // a new search after the last page pages again
        s.findViewById<EditText>(R.id.searchEt).apply { setText("") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The emptied search reloads a full first page.
        StandIn.await { count(s, R.id.micRcv) == 20 }
        // Paging is open again after the short filtered result, so a load starts and brings the
        // list to 28.
        assertTrue(s.findViewById<SmartRefreshLayout>(R.id.micSrl).autoLoadMore())
        StandIn.await { count(s, R.id.micRcv) == 28 }
    }

    @Test
    fun poemByAuthor() {
        // Tag 15 opens Poem, whose list starts with author group rows.
        val a = fromHome(15, PoemActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.poemRcv)
        assertEquals("李白", row(rv, 0).text(R.id.poemGroupText))
        // opening an author loads the poems
        row(rv, 0).performClick()
        StandIn.await { rv.adapter!!.itemCount == 15 }
        assertEquals("静夜思", row(rv, 1).text(R.id.poemChildText))
        // The poem row is clicked through clickRow, which also checks that the detail screen
        // starts.
        val d = open(PoemDetailActivity::class.java, a.clickRow(R.id.poemRcv, 1, PoemDetailActivity::class.java))
        StandIn.await { d.findViewById<TextView>(R.id.poemName).text.toString() == "静夜思" }
        assertEquals("唐\t\t李白", d.findViewById<TextView>(R.id.poemInfo).text.toString())
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n", d.findViewById<TextView>(R.id.poemContent).text.toString())
        assertEquals("以朴素的语言写出游子思乡之情。", d.findViewById<TextView>(R.id.poemDescribe).text.toString())
        // author search: none found shows the empty view, a found one brings the list back
        a.findViewById<EditText>(R.id.searchEt).setText("无此人")
        // activity_poem_2 runs the author search with the text in searchEt.
        a.findViewById<View>(R.id.activity_poem_2).performClick()
        StandIn.await { a.findViewById<View>(R.id.activity_poem_7).visibility == View.VISIBLE }
        a.findViewById<EditText>(R.id.searchEt).setText("杜")
        a.findViewById<View>(R.id.activity_poem_2).performClick()
        // Both conditions are needed: the single found author and the refresh layout shown again
        // in place of the empty view.
        StandIn.await { rv.adapter!!.itemCount == 1 && a.findViewById<View>(R.id.poemSrl).visibility == View.VISIBLE }
        assertEquals("杜甫", row(rv, 0).text(R.id.poemGroupText))
    }

    @Test
    fun course() {
        // The controller is kept so that configuration changes can be fed to this same activity.
        val c = Robolectric.buildActivity(CourseActivity::class.java, main().grid(R.id.homeBtnRcv, 14)).setup()
        val a = c.get()
        val banner = a.findViewById<Banner<*, *>>(R.id.courseBanner)
        // Reads the banner adapter's first item, so a changed lesson shows as a changed image.
        fun lesson() = (banner.adapter as BannerAdapter<*, *>).getData(0) as LessonEntity.Data.Item
        // the first lesson of the first group is loaded at once
        StandIn.await { banner.realCount == 3 }
        assertEquals("lesson/101_1.png", lesson().img)
        assertEquals("基本笔画", a.row(R.id.courseRcv, 0).text(R.id.courseVerText))
        // Clicking a group row expands its lessons below it, so row 2 becomes a lesson.
        a.row(R.id.courseRcv, 0).performClick()
        assertEquals("竖", a.row(R.id.courseRcv, 2).text(R.id.courseLesText))
        // tap() because of the click made just before on row 0.
        a.row(R.id.courseRcv, 2).tap()
        StandIn.await { lesson().img == "lesson/102_1.png" }
        // the sixth lesson asks a non-VIP user to go VIP
        a.row(R.id.courseRcv, 6).tap()
        assertEquals("点心书法考专属VIP内容\n请开通VIP后浏览", dialog().contentText)
        // landscape and back: the screen turns in place, with AutoSize's design size turned too
        for ((button, design) in listOf(R.id.courseScreen to 640, R.id.activity_course_5 to 360)) {
            a.findViewById<View>(button).performClick()
            idle()
            // The orientation the button requested decides which configuration is fed to the
            // controller.
            val land = a.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // The controller receives the matching configuration, so the activity goes through a
            // configuration change.
            c.configurationChange(Configuration(a.resources.configuration).apply {
                orientation = if (land) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT })
            assertEquals(design, AutoSizeConfig.getInstance().designWidthInDp)
        }
        // Same instance: the activity handled the change in place instead of being recreated.
        assertTrue(c.get() === a)
    }

    @Test
    fun classroom() {
        // Tag 16 opens Classroom; its first row shows title and author and plays its video.
        val a = fromHome(16, ClassroomActivity::class.java)
        val r = a.row(R.id.classroomRcv, 0)
        assertEquals("书法入门第一课（1）", r.text(R.id.classroomItemTv))
        assertEquals("李老师", r.text(R.id.classroomItemAuthorTv))
        assertEquals("http://media-host.example/fileuploads/course/video_01.mp4", a.clickRow(R.id.classroomRcv, 0, VideoActivity::class.java).getStringExtra("videoUrl"))
    }

    @Test
    fun artists() {
        // Tag 5 opens Artists, whose rows carry a title, an author and a video URL.
        val a = fromHome(5, ArtistsActivity::class.java)
        assertEquals("楷书笔法精讲（第1讲）", a.row(R.id.artistsRcv, 0).text(R.id.artistsItemTv))
        assertEquals("王老师", a.row(R.id.artistsRcv, 0).text(R.id.artistsItemAuthorTv))
        assertEquals("http://files.brushapp.example/fileuploads/bimo/learningResource/video/lecture_01.mp4",
            a.clickRow(R.id.artistsRcv, 0, VideoActivity::class.java).getStringExtra("videoUrl"))
    }
}
