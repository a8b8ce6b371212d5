package com.dornetec.dianxincalligraphy.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.base.AppData
import com.dornetec.dianxincalligraphy.entity.UserEntity
import com.dornetec.dianxincalligraphy.ui.login.LoginActivity
import com.dornetec.dianxincalligraphy.ui.main.MainActivity
import com.dornetec.dianxincalligraphy.entity.TopicEntity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate.ConsolidateActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipActivity
import com.dornetec.dianxincalligraphy.ui.splash.SplashActivity
import com.dornetec.dianxincalligraphy.utils.toJson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** The exam jobs (Home grid 1–3, Mine items 1–2) from the start, through the real screens and the stand-in server. */
@RunWith(AppTestRunner::class)
class ExamJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val mmkv get() = MMKV.defaultMMKV()
    /**
     * The photo URL stored with the user. simulatedExam checks that Glide was given this exact
     * model.
     */
    private val PHOTO = "https://shufakao.oss.example/UserInfo/10001.jpg"

    @Before
    fun server() {
        StandIn.server
        AppData.instance.userInfo = null
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)) = Robolectric.buildActivity(type, intent).setup().get()

    /** Awaits the app's start of [type] (other starts, such as the permission screen, passed over) and runs it. */
    private fun <T : Activity> started(type: Class<T>): T {
        var intent: Intent? = null
        // Drains the start queue up to the first match, so the starts passed over are consumed and
        // cannot be read later.
        StandIn.await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }.also { intent = it } != null }
        return open(type, intent!!)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /** Chooses option [i] (0 = A) of the shown topic, as a tap on its row or on its text (taps 500 ms apart count). */
    private fun Activity.pick(i: Int) = findViewById<LinearLayout>(R.id.answerLL).getChildAt(i).let { Thread.sleep(510)
        (it.performClick() || it.findViewById<View>(R.id.examAnswer).performClick()).also { idle() } }
    /**
     * The letter becomes an index: "C" - 'A' = 2.
     */
    private fun Activity.pick(letter: String) = pick(letter[0] - 'A')
    /** Chooses option [letter] by a tap on its check box, which stays ticked. */
    private fun Activity.tick(letter: String) = findViewById<LinearLayout>(R.id.answerLL).getChildAt(letter[0] - 'A')
        .findViewById<CheckBox>(R.id.examCb).let { Thread.sleep(510); it.performClick(); idle(); assertTrue(it.isChecked) }
    /** Next until the last topic: the titles seen (the topic number cut off). */
    private fun Activity.walk() = generateSequence(text(R.id.topicName)) {
        // The walk stops on the topic whose nextTopic is not VISIBLE. Titles drop their "n."
        // prefix, so shuffled orders can be compared.
        if (findViewById<View>(R.id.nextTopic).visibility != View.VISIBLE) null else { click(R.id.nextTopic); idle(); text(R.id.topicName) }
    }.map { it.substringAfter('.') }.toList()
    private fun dialog() = ShadowDialog.getLatestDialog() as SweetAlertDialog?
    private fun dialogText() = dialog()!!.contentText
    private fun confirm() = dialog()!!.findViewById<View>(R.id.confirm_button).performClick()

    /** The start with the user saved as the login stores it (a first launch first, if not yet made; then Splash → Main). */
    private fun main(level: String = "1"): MainActivity {
        // The first launch runs only while the key is absent. It seeds the tables, and its start
        // of Login is drained here.
        if (!mmkv.containsKey("calligraphy_examination_IS_FIRST_OPEN_APP")) { open(SplashActivity::class.java); started(LoginActivity::class.java) }
        // Writes the id and the user JSON under the keys the login uses, so Splash takes the
        // saved-user path straight to Main.
        mmkv.encode("calligraphy_examination_user_id", "10001")
        mmkv.encode("calligraphy_examination_user_info",
            UserEntity().apply { userId = "10001"; userName = "13800000000"; userNickName = "墨香学子"; userLevel = level; photo = PHOTO }.toJson())
        open(SplashActivity::class.java)
        return started(MainActivity::class.java).also { idle() }
    }

    /** Home grid button at [position] opens [type]; its topics loaded (or a dialog before them). */
    private fun <T : Activity> home(type: Class<T>, position: Int, main: MainActivity = main()): T {
        main.findViewById<RecyclerView>(R.id.homeBtnRcv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Waits for a non-empty topic, or for a dialog other than the progress one (such as the
        // VIP prompt). `!= true` also holds when topicName is missing.
        return started(type).also { a -> StandIn.await { a.findViewById<TextView>(R.id.topicName)?.text?.isEmpty() != true || dialog()?.alertType.let { it != null && it != SweetAlertDialog.PROGRESS_TYPE } } }
    }

    /** Mine item [id] (on the Mine tab) opens [type]. */
    private fun <T : Activity> mine(type: Class<T>, id: Int, main: MainActivity = main()): T {
        // Page 3 of mainPager is the Mine tab.
        main.findViewById<ViewPager>(R.id.mainPager).currentItem = 3
        idle()
        main.click(id)
        return started(type).also { idle() }
    }

    /**
     * Reads the saved topic index, or 0 when none has been saved.
     */
    private fun sort() = mmkv.decodeInt("calligraphy_examination_topic_sort", 0)

    /** Wrong or unanswered topics as the simulated exam saves them: topics 1..n, my answer A. */
    private fun saveMistakes(n: Int) {
        (1..n).forEach { i -> TopicEntity().apply { title = "题$i"; answer = if (i % 2 == 0) "B" else "C"; answerA = "a"; answerB = "b"; answerC = "c"
            analysis = "析$i"; myAnswer = "A"; flag = 1; userId = "10001"; addTime = 1_700_000_000_000L + i }.save() }
    }

    @Test
    fun sequentialPractice() {
        val exam = home(ExamActivity::class.java, 0)
        assertEquals("1.《兰亭序》的作者是？", exam.text(R.id.topicName))
        exam.pick(1)
        assertEquals(app.getString(R.string.examAnswerError), exam.text(R.id.examResult))
        assertEquals("正确答案：A", exam.text(R.id.examCorrect))
        assertEquals("解析：《兰亭序》为东晋王羲之所书，被誉为“天下第一行书”。", exam.text(R.id.examExplain))
        exam.click(R.id.nextTopic)
        // Moving to topic 2 saves index 1.
        assertEquals(1, sort())
        // the next visit offers to resume at topic 2
        val again = home(ExamActivity::class.java, 0, open(MainActivity::class.java))
        confirm()
        idle()
        assertEquals("2.被誉为“天下第二行书”的作品是？", again.text(R.id.topicName))
    }

    @Test
    fun randomExam() {
        // without VIP: 20 different topics and the VIP prompt, which leads to the VIP page
        val exam = home(ExamRandomActivity::class.java, 1)
        assertEquals(app.getString(R.string.randomExamVipAlert), dialogText())
        confirm()
        started(MineVipActivity::class.java)
        // Twenty distinct titles means no topic repeats.
        assertEquals(20, exam.walk().distinct().size)
        // a VIP user (level 2): all 25 topics
        AppData.instance.userInfo = null
        val vip = home(ExamRandomActivity::class.java, 1, main("2"))
        assertEquals(25, vip.walk().distinct().size)
    }

    @Test
    fun simulatedExam() {
        val splash = home(ExamSimulationSplashActivity::class.java, 2)
        assertEquals("墨香学子", splash.text(R.id.cardTitle))
        assertTrue(splash.findViewById<View>(R.id.userIcon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("[model=$PHOTO,"))
        splash.click(R.id.loginBtn)
        val exam = started(ExamSimulationActivity::class.java)
        StandIn.await { exam.text(R.id.topicName).isNotEmpty() }
        val topics = exam.model.topicList
        assertEquals(20, topics.size)
        // topic 1 right, topic 2 wrong (the option after the right one), 18 unanswered
        exam.pick(topics[0].answer)
        exam.click(R.id.nextTopic)
        // The letter after the right one wraps within A–D: answer "D" gives (3 + 1) % 4 = 0, "A",
        // which is always wrong.
        val wrong = "ABCD"[(topics[1].answer[0] - 'A' + 1) % 4].toString()
        exam.tick(wrong)
        exam.click(R.id.activity_exam_simulation_3)
        assertEquals("已答2题，还有题未作答，确定交卷吗？", dialogText())
        confirm()
        // One right answer out of 20 topics scores 5 points, so each topic is worth 5 of 100.
        assertEquals("5" + app.getString(R.string.simulationScore1), dialogText())
        val saved = LitePal.findAll(TopicEntity::class.java)
        // Topic 1 was right and is not saved. Topics 2..20 are saved in order: the wrong one, then
        // the 18 unanswered.
        assertEquals(topics.drop(1).map { it.title }, saved.map { it.title })
        // Unanswered topics are saved with a null myAnswer.
        assertEquals(listOf(wrong) + List(18) { null }, saved.map { it.myAnswer })
        assertTrue(saved.all { it.userId == "10001" && it.flag == 1 && it.addTime > 0 })
        confirm()
        started(MistakeActivity::class.java)
    }

    @Test
    fun reviewMistakes() {
        saveMistakes(3)
        val list = mine(MistakeActivity::class.java, R.id.fun1Icon)
        val rows = list.findViewById<RecyclerView>(R.id.mistakeRcv)
        assertEquals(3, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("题2", row.findViewById<TextView>(R.id.mistakeTitle).text.toString())
        // The time is formatted in the local zone, so the expected text uses the same pattern
        // rather than a fixed string.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(1_700_000_000_002L)), row.findViewById<TextView>(R.id.mistakeTime).text.toString())
        row.performClick()
        val exam = started(MistakeExamActivity::class.java)
        // Waits until all three options (a, b, c) are shown.
        StandIn.await { exam.findViewById<LinearLayout>(R.id.answerLL).childCount == 3 }
        assertEquals("题2", exam.text(R.id.topicName))
        assertEquals("我的答案：A", exam.text(R.id.examChoose))
        assertEquals("正确答案：B", exam.text(R.id.examCorrect))
        val options = exam.findViewById<LinearLayout>(R.id.answerLL)
        assertTrue((0 until options.childCount).map { options.getChildAt(it).findViewById<CheckBox>(R.id.examCb) }
            .single { it.text.toString() == "A" }.isChecked)
    }

    @Test
    fun consolidateMistakes() {
        saveMistakes(3)
        val exam = mine(ConsolidateActivity::class.java, R.id.fun2Icon)
        StandIn.await { exam.text(R.id.topicName).isNotEmpty() }
        exam.pick("C") // topic 1 right
        exam.click(R.id.nextTopic)
        exam.tick("A") // topic 2 wrong, topic 3 left
        exam.click(R.id.submitTopic)
        // Topic 1 answered right leaves topics 2 and 3 saved as wrong.
        assertEquals("本次答对1题，剩余错题：2", dialogText())
        assertEquals(listOf("题2", "题3"), LitePal.findAll(TopicEntity::class.java).map { it.title })
    }

    @Test
    fun sharedRules() {
        val main = main()
        // answer marking: the right letter, then a wrong one on the same topic (the later pick counts)
        val random = home(ExamRandomActivity::class.java, 1, main)
        // Takes the text after the full-width colon: "正确答案：A" gives "A".
        val right = random.text(R.id.examCorrect).substringAfter('：')
        random.pick(right)
        assertEquals(app.getString(R.string.examAnswerRight), random.text(R.id.examResult))
        // Picks the first other letter: right "A" gives "B".
        val wrong = "ABCD".replace(right, "").take(1)
        random.pick(wrong)
        assertEquals(app.getString(R.string.examAnswerError), random.text(R.id.examResult))
        assertEquals("我的答案：$wrong", random.text(R.id.examChoose))
        // index saving: each move saves the index reached
        random.click(R.id.nextTopic)
        assertEquals(1, sort())
        random.click(R.id.prevTopic)
        assertEquals(0, sort())
        // scoring: all 20 right submits without warning, 100 points, nothing saved as wrong
        home(ExamSimulationSplashActivity::class.java, 2, main).click(R.id.loginBtn)
        val exam = started(ExamSimulationActivity::class.java)
        StandIn.await { exam.text(R.id.topicName).isNotEmpty() }
        // Moves forward before every topic except the first, then picks its right answer.
        exam.model.topicList.forEachIndexed { i, t -> if (i > 0) exam.click(R.id.nextTopic); exam.pick(t.answer) }
        exam.click(R.id.activity_exam_simulation_3)
        assertEquals("100" + app.getString(R.string.simulationScore5), dialogText())
        assertEquals(0, LitePal.count(TopicEntity::class.java))
        // an index saved by another mode (consolidate, over more saved topics than the server has)
        // does not send sequential practice past the end of its list
        saveMistakes(30)
        val consolidate = mine(ConsolidateActivity::class.java, R.id.fun2Icon, main)
        StandIn.await { consolidate.text(R.id.topicName).isNotEmpty() }
        consolidate.walk()
        assertEquals(29, sort())
        // A saved index of 29 must not carry sequential practice past the end of its list; it
        // starts again at topic 1.
        assertEquals("1.《兰亭序》的作者是？", home(ExamActivity::class.java, 0, main).text(R.id.topicName))
    }
}
