/*
 * Runs the exam screens the way ActivityJumpManager starts them, after signIn has logged in and
 * cached the topic bank. open() fires a jump from a host activity and builds whatever activity the
 * started intent names. The other helpers read ViewPager pages by their fragment tag, pick options
 * by letter A to D, and find dialog buttons by their label text. Verdicts are checked against the
 * cached bank, so signIn must run before any bank lookup. Tests that write the user's wrong-topic
 * book through setBook empty it again at the end.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult
import com.dornetec.dianxincalligraphy.mvp.entity.result.ErrorTopic
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPLevel
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult
import com.dornetec.dianxincalligraphy.mvp.net.DataManager
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity
import com.dornetec.dianxincalligraphy.utils.FetchUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The older version's exam screens, each started as its caller starts it, after the old login and start screens. */
@RunWith(AppTestRunner::class)
class OldExamTest {
    /**
     * A getter, so the current Application is read at each use rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Stays null until AppStartActivity has cached the topics, and signIn waits on exactly that.
     */
    private val bank get() = FetchUtils.getTopicData(app)

    /** Logs in on the old login screen, then the old start screen caches the topics and the user's level. */
    private fun signIn() {
        // Touching the server first starts it and sets the api.base, oss.endpoint and package.host
        // properties before any screen reads them.
        StandIn.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_edit_account).setText("13800000000")
        login.findViewById<EditText>(R.id.login_edit_pwd).setText("123456")
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        login.findViewById<View>(R.id.login_prom_login).performClick()
        // The login screen finishes itself once the login reply has been handled.
        StandIn.await { login.isFinishing }
        // The start screen fetches and caches the topics and the user's level; the wait below ends
        // when the bank can be read.
        Robolectric.buildActivity(AppStartActivity::class.java).setup()
        StandIn.await { bank != null }
    }

    /**
     * from defaults to a fresh empty Activity. Passing a screen instead reads the intent that this
     * screen started on its own, as when a result dialog opens the next screen. The cast to T is
     * unchecked, so a wrong type parameter fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(from: Activity = Robolectric.buildActivity(Activity::class.java).setup().get(), jump: (Context) -> Unit): T {
        jump(from)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun num(a: Activity) = text(a.window.decorView, R.id.include_layout_topic_number)
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick().also { idle() }
    /**
     * Pages are looked up by the tag pattern android:switcher:<pager id>:<position>, which
     * FragmentPagerAdapter uses. The page must already have been created, or the !! throws.
     */
    private fun page(a: Activity, pos: Int) = (a as FragmentActivity).supportFragmentManager
        .findFragmentByTag("android:switcher:${R.id.include_layout_topic_view_pager}:$pos")!!.requireView()
    /**
     * Options sit in A, B, C, D order inside the options group, so 'C' maps to child 2. A letter
     * outside ABCD gives index -1 and no child.
     */
    private fun option(a: Activity, pos: Int, letter: Char) =
        page(a, pos).findViewById<ViewGroup>(R.id.fragment_topic_check_options).getChildAt("ABCD".indexOf(letter)) as ViewGroup
    private fun choose(a: Activity, pos: Int, letter: Char) = option(a, pos, letter).performClick().also { idle() }
    /**
     * Each title shows as <position+1>.<ttitle>. For example, page 0 showing "1.X" matches the
     * bank entry whose ttitle is X. first throws if no entry matches.
     */
    private fun topicOn(a: Activity, pos: Int): TopicResult = bank.first { text(page(a, pos), R.id.fragment_topic_title) == "${pos + 1}.${it.ttitle}" }
    /**
     * Returns the first letter whose string differs from the answer. For answer "B" it gives 'A'.
     * This relies on the answer being a single letter.
     */
    private fun wrong(t: TopicResult) = "ABCD".first { it.toString() != t.answer }
    private fun dialogSure(label: String) {
        val found = ArrayList<View>()
        // Keeps polling until a showing dialog holds a view whose text contains the label.
        // findViewsWithText appends to found, so the loop stops at the first match, and the first
        // match is the one clicked.
        StandIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        found[0].performClick()
        idle()
    }
    /**
     * Joins the texts of the latest dialog's views that contain 分. Callers check only that the
     * joined text starts with the expected score.
     */
    private fun dialogText() = (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).let { root ->
        ArrayList<View>().also { root.findViewsWithText(it, "分", View.FIND_VIEWS_WITH_TEXT) }.joinToString { (it as TextView).text }
    }
    private fun bookTitles(a: Activity): List<String> {
        // An empty book shows the empty layout instead of rows, so the wait accepts either one.
        StandIn.await { a.findViewById<ListView>(R.id.error_topic_list_view).adapter.count > 0 || a.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        val list = a.findViewById<ListView>(R.id.error_topic_list_view)
        return (0 until list.adapter.count).map { text(list.adapter.getView(it, null, list), R.id.item_error_topic_title) }
    }

    /** Replaces the user's wrong-topic book on the server through the old submit call (flag "0"). */
    private fun setBook(vararg wrong: ErrorTopic) {
        // The submit call uses flag "0", and this call replaces the whole book; passing no topics
        // empties it.
        var saved = false
        DataManager.getInstance().getCalligraphyAppService(ErrorTopicActivity::class.java).submitWrongQes(FetchUtils.getUserId(app), "0", wrong.toList(),
            object : NetCallBack<BaseResult>() { override fun onSuccess(r: BaseResult) { saved = r.isSuccess } })
        StandIn.await { saved }
    }

    @Test
    fun sequentialPracticeMarksAnswersAndMovesThroughTheBank() {
        signIn()
        val a = open<CalligraphyExamActivity> { ActivityJumpManager.jumpToCalligraphyExam(it) }
        // The counter reads position/total; the sequential bank holds 25 topics.
        assertEquals("1/25", num(a))
        assertEquals("1." + bank[0].ttitle, text(page(a, 0), R.id.fragment_topic_title))
        // answer[0] is the right letter. A right pick shows the verdict and the analysis at once,
        // without pressing submit.
        choose(a, 0, bank[0].answer[0])
        assertEquals("回答正确", text(page(a, 0), R.id.layout_topic_situation))
        assertEquals("解析:" + bank[0].analysis, text(page(a, 0), R.id.interpretation))
        click(a, R.id.include_layout_topic_next)
        assertEquals("2/25", num(a))
        // A wrong pick shows 回答错误 and the reference answer on that page instead.
        choose(a, 1, wrong(bank[1]))
        assertEquals("回答错误", text(page(a, 1), R.id.layout_topic_situation))
        assertEquals(bank[1].answer, text(page(a, 1), R.id.refer_answer))
        click(a, R.id.include_layout_topic_pre)
        assertEquals("1/25", num(a))
    }

    @Test
    fun randomAnswersDrawTheNonVipShareWithTheEquityCenterOfferAndTheWholeBankForVip() {
        signIn()
        val a = open<RandomAnswerActivity> { ActivityJumpManager.jumpToRandomAnswer(it) }
        // A user without VIP first sees an offer dialog, and its 去开通 button starts
        // EquityCenterActivity.
        dialogSure("去开通")
        assertEquals(EquityCenterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals("1/20", num(a))
        // Twenty pages are visited; on each, the topic's testID is recorded and next is pressed.
        // The set must equal ids 1 to 20, so each topic of the non-VIP share shows exactly once.
        // After the twentieth press the counter reads 21/40.
        val seen = (0 until 20).map { topicOn(a, it).testID.also { click(a, R.id.include_layout_topic_next) } }
        assertEquals((1..20).map { "$it" }.toSet(), seen.toSet())
        assertEquals("21/40", num(a))

        var level: VIPLevel? = null
        // VIP level info for "2" is fetched and stored as the user's VIP info. The next random
        // draw then shows no offer dialog and counts the whole bank of 25.
        DataManager.getInstance().getCalligraphyAppService(LoginActivity::class.java).getVipLevelInfo("2",
            object : NetCallBack<VIPResult>() { override fun onSuccess(r: VIPResult) { level = r.vipLevel } })
        StandIn.await { level != null }
        FetchUtils.setVipInfo(app, level)
        val vip = open<RandomAnswerActivity> { ActivityJumpManager.jumpToRandomAnswer(it) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("1/25", num(vip))
    }

    @Test
    fun simulationTestScoresAndSubmitsOnlyWrongAnswers() {
        signIn()
        // Starts from an empty book, so only this test's wrong answer can appear in it.
        setBook()
        fun exam(right: Boolean): Pair<TopicResult, List<String>> {
            // Started with 2 and null, as its caller passes them; the screen then announces a
            // single topic.
            val a = open<SimulationTestActivity> { ActivityJumpManager.jumpToSimulationTest(it, 2, null) }
            assertEquals("墨香学子", text(a.window.decorView, R.id.explain_nick_name))
            assertEquals("1题", text(a.window.decorView, R.id.topic_count))
            click(a, R.id.start)
            val t = topicOn(a, 0)
            choose(a, 0, if (right) t.answer[0] else wrong(t))
            // Submitting asks for confirmation first. The result dialog then offers 查看错题, which
            // finishes the exam and starts the book from a.
            click(a, R.id.include_layout_topic_submit)
            dialogSure("确定")
            dialogSure("查看错题")
            // One right topic scores 5分 and one wrong topic scores 0分.
            assertTrue(dialogText().startsWith(if (right) "5分" else "0分"))
            assertTrue(a.isFinishing)
            // The book opened from the exam screen lists only wrongly answered topics. It is empty
            // after the right run and holds that one topic after the wrong run.
            return t to bookTitles(open<ErrorTopicActivity>(a) { })
        }
        assertEquals(listOf<String>(), exam(true).second)
        val (t, book) = exam(false)
        assertEquals(listOf("1." + t.ttitle), book)
        setBook()
    }

    @Test
    fun wrongTopicBookReviewsThenConsolidationRemovesTheRightOnes() {
        signIn()
        // Three entries for topics 1, 2 and 3, each holding the letter the user gave.
        setBook(ErrorTopic("1", "B"), ErrorTopic("2", "A"), ErrorTopic("3", "A"))
        val book = open<ErrorTopicActivity> { ActivityJumpManager.jumpToErrorTopic(it) }
        assertEquals((0..2).map { "${it + 1}." + bank[it].ttitle }, bookTitles(book))
        val list = book.findViewById<ListView>(R.id.error_topic_list_view)
        // Tapping row 1 opens the detail at that row, so the counter reads 2/3.
        list.adapter.getView(1, null, list).performClick()
        val detail = open<ErrorTopicDetailActivity>(book) { }
        assertEquals("2/3", num(detail))
        // The detail view is for review only. Picking B leaves the stored answer A shown and its
        // checkbox still checked.
        choose(detail, 1, 'B')
        assertEquals("A", text(page(detail, 1), R.id.my_answer))
        assertTrue((option(detail, 1, 'A').getChildAt(0) as CheckBox).isChecked)
        click(detail, R.id.include_layout_topic_next)
        // On the last page the next button turns into 巩固错题. Pressing it finishes both the book and
        // the detail and starts the redo screen.
        assertEquals("巩固错题", text(detail.window.decorView, R.id.include_layout_topic_next))
        click(detail, R.id.include_layout_topic_next)
        assertTrue(book.isFinishing && detail.isFinishing)
        val redo = open<UpdateErrorTopicActivity>(detail) { }
        // The redo screen loads its topics over the network, so the counter is awaited rather than
        // read at once.
        StandIn.await { num(redo) == "1/3" }
        // Right answers on topics 1 and 2 score 10分, five points each. Consolidating removes them,
        // leaving only topic 3, bank[2], in the book.
        choose(redo, 0, 'A')
        click(redo, R.id.include_layout_topic_next)
        choose(redo, 1, 'B')
        click(redo, R.id.include_layout_topic_submit)
        dialogSure("确定")
        dialogSure("查看错题")
        assertTrue(dialogText().startsWith("10分"))
        assertEquals(listOf("1." + bank[2].ttitle), bookTitles(open<ErrorTopicActivity>(redo) { }))
        setBook()
    }

    @Test
    fun pastExamsAndDimRoomOpenFromTheirJumps() {
        signIn()
        val a = open<OverYearExamActivity> { ActivityJumpManager.jumpToOverYearExam(it) }
        // The paper arrives over the network, so the counter stays empty until then. It holds 6
        // topics, starting with bank index 19.
        StandIn.await { num(a).isNotEmpty() }
        assertEquals("1/6", num(a))
        assertEquals("1." + bank[19].ttitle, text(page(a, 0), R.id.fragment_topic_title))
        val d = open<DimRoomActivity> { ActivityJumpManager.jumpToDimRoom(it) }
        assertEquals("点心自习室", text(d.window.decorView, R.id.include_layout_header_title))
    }

    /** BaseTopicActivity + TopicFragment: which types answer once or may change, the verdict and its colour, the buttons along the pages. */
    @Test
    fun topicPagerRulesForChoiceCorrectnessAndProgress() {
        signIn()
        val a = open<OverYearExamActivity> { ActivityJumpManager.jumpToOverYearExam(it) }
        StandIn.await { num(a) == "1/6" }
        val buttons = listOf(R.id.include_layout_topic_pre, R.id.include_layout_topic_next, R.id.include_layout_topic_submit)
        fun shown(x: Activity) = buttons.map { x.findViewById<View>(it).visibility == View.VISIBLE }
        fun color(x: Activity, pos: Int, letter: Char) = (option(x, pos, letter).getChildAt(0) as CheckBox).currentTextColor
        // On the first page only next is visible, and on the last page only previous. In the
        // simulation test, checked further down, only submit is visible.
        assertEquals(listOf(false, true, false), shown(a))
        val first = topicOn(a, 0)
        // Past-exam topics take one answer only. The second pick is ignored, so the first, wrong
        // letter stays as my_answer and is drawn in red.
        choose(a, 0, wrong(first))
        choose(a, 0, first.answer[0])
        assertEquals(wrong(first).toString(), text(page(a, 0), R.id.my_answer))
        assertEquals("回答错误", text(page(a, 0), R.id.layout_topic_situation))
        assertEquals(app.getColor(R.color.red), color(a, 0, wrong(first)))
        repeat(5) { click(a, R.id.include_layout_topic_next) }
        assertEquals("6/6", num(a))
        assertEquals(listOf(true, false, false), shown(a))
        val last = topicOn(a, 5)
        // A right pick is drawn in colorBlue.
        choose(a, 5, last.answer[0])
        assertEquals("回答正确", text(page(a, 5), R.id.layout_topic_situation))
        assertEquals(app.getColor(R.color.colorBlue), color(a, 5, last.answer[0]))

        val s = open<SimulationTestActivity> { ActivityJumpManager.jumpToSimulationTest(it, 2, null) }
        click(s, R.id.start)
        val t = topicOn(s, 0)
        // In the simulation test the choice may change: only the last pick stays checked, and no
        // explanation is shown before submitting.
        choose(s, 0, wrong(t))
        choose(s, 0, t.answer[0])
        assertEquals("ABCD".map { it == t.answer[0] }, "ABCD".map { (option(s, 0, it).getChildAt(0) as CheckBox).isChecked })
        assertEquals(View.GONE, page(s, 0).findViewById<View>(R.id.layout_topic_interpretation).visibility)
        assertEquals(listOf(false, false, true), shown(s))
    }
}
