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

    @Before
    fun server() {
        StandIn.server
        AppData.instance.userInfo = null
    }

    private fun next(): Intent {
        var intent: Intent? = null
        StandIn.await { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /** Chooses option [i] (0 = A) of the shown topic, as a tap on its row or on its text (taps 500 ms apart count). */
    private fun Activity.pick(i: Int) = findViewById<LinearLayout>(R.id.answerLL).getChildAt(i).let { Thread.sleep(510)
        it.performClick() || it.findViewById<View>(R.id.examAnswer).performClick() }
    private fun Activity.pick(letter: String) = pick(letter[0] - 'A')
    /** Next until the last topic: the titles seen (the topic number cut off). */
    private fun Activity.walk() = generateSequence(text(R.id.topicName)) {
        if (findViewById<View>(R.id.nextTopic).visibility != View.VISIBLE) null else { click(R.id.nextTopic); idle(); text(R.id.topicName) }
    }.map { it.substringAfter('.') }.toList()
    private fun dialog() = ShadowDialog.getLatestDialog() as SweetAlertDialog?
    private fun dialogText() = dialog()!!.contentText
    private fun confirm() = dialog()!!.findViewById<View>(R.id.confirm_button).performClick()

    /** The start with the user saved as the login stores it (first launch, then Splash → Main). */
    private fun main(level: String = "1"): MainActivity {
        open(SplashActivity::class.java)
        next()
        mmkv.encode("calligraphy_examination_user_id", "10001")
        mmkv.encode("calligraphy_examination_user_info",
            UserEntity().apply { userId = "10001"; userName = "13800000000"; userNickName = "墨香学子"; userLevel = level }.toJson())
        open(SplashActivity::class.java)
        return open(MainActivity::class.java, next()).also { idle() }
    }

    /** Home grid button at [position] opens [type]; its topics loaded (or a dialog before them). */
    private fun <T : Activity> home(type: Class<T>, position: Int, main: MainActivity = main()): T {
        main.findViewById<RecyclerView>(R.id.homeBtnRcv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return open(type, next()).also { a -> StandIn.await { a.findViewById<TextView>(R.id.topicName)?.text?.isEmpty() != true || dialog()?.alertType.let { it != null && it != SweetAlertDialog.PROGRESS_TYPE } } }
    }

    /** Mine item [id] (on the Mine tab) opens [type]. */
    private fun <T : Activity> mine(type: Class<T>, id: Int): T {
        val main = main()
        main.findViewById<ViewPager>(R.id.mainPager).currentItem = 3
        idle()
        main.click(id)
        return open(type, next()).also { idle() }
    }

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
        assertEquals(1, mmkv.decodeInt("calligraphy_examination_topic_sort", 0))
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
        open(MineVipActivity::class.java, next())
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
        splash.click(R.id.loginBtn)
        val exam = open(ExamSimulationActivity::class.java, next())
        StandIn.await { exam.text(R.id.topicName).isNotEmpty() }
        val topics = exam.model.topicList
        assertEquals(20, topics.size)
        // topic 1 right, topic 2 wrong (the option after the right one), 18 unanswered
        exam.pick(topics[0].answer)
        exam.click(R.id.nextTopic)
        val wrong = "ABCD"[(topics[1].answer[0] - 'A' + 1) % 4].toString()
        exam.pick(wrong)
        exam.click(R.id.activity_exam_simulation_3)
        assertEquals("已答2题，还有题未作答，确定交卷吗？", dialogText())
        confirm()
        assertEquals("5" + app.getString(R.string.simulationScore1), dialogText())
        val saved = LitePal.findAll(TopicEntity::class.java)
        assertEquals(topics.drop(1).map { it.title }, saved.map { it.title })
        assertEquals(listOf(wrong) + List(18) { null }, saved.map { it.myAnswer })
        assertTrue(saved.all { it.userId == "10001" && it.flag == 1 && it.addTime > 0 })
        confirm()
        open(MistakeActivity::class.java, next())
    }

    @Test
    fun reviewMistakes() {
        saveMistakes(3)
        val list = mine(MistakeActivity::class.java, R.id.fun1Icon)
        val rows = list.findViewById<RecyclerView>(R.id.mistakeRcv)
        assertEquals(3, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("题2", row.findViewById<TextView>(R.id.mistakeTitle).text.toString())
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(1_700_000_000_002L)), row.findViewById<TextView>(R.id.mistakeTime).text.toString())
        row.performClick()
        val exam = open(MistakeExamActivity::class.java, next())
        StandIn.await { exam.findViewById<LinearLayout>(R.id.answerLL).childCount == 3 }
        assertEquals("题2", exam.text(R.id.topicName))
        assertEquals("我的答案：A", exam.text(R.id.examChoose))
        assertEquals("正确答案：B", exam.text(R.id.examCorrect))
        assertTrue(exam.findViewById<LinearLayout>(R.id.answerLL).getChildAt(0).findViewById<CheckBox>(R.id.examCb).isChecked)
    }

    @Test
    fun consolidateMistakes() {
        saveMistakes(3)
        val exam = mine(ConsolidateActivity::class.java, R.id.fun2Icon)
        StandIn.await { exam.text(R.id.topicName).isNotEmpty() }
        exam.pick("C") // topic 1 right
        exam.click(R.id.nextTopic)
        exam.pick("A") // topic 2 wrong, topic 3 left
        exam.click(R.id.submitTopic)
        assertEquals("本次答对1题，剩余错题：2", dialogText())
        assertEquals(listOf("题2", "题3"), LitePal.findAll(TopicEntity::class.java).map { it.title })
    }
}
