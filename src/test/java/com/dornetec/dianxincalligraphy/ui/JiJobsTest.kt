package com.dornetec.dianxincalligraphy.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.base.AppData
import com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiActivity
import com.dornetec.dianxincalligraphy.ui.splash.SplashActivity
import com.dornetec.dianxincalligraphy.view.JiView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Ji screen (collecting characters into a piece) and the copybook detail pad, from the start. */
@RunWith(AppTestRunner::class)
class JiJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        StandIn.server
        AppData.instance.userInfo = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun next(): Intent {
        var intent: Intent? = null
        StandIn.await { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    private fun Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()
    private fun RecyclerView.item(i: Int) = also { idle(); measure(0, 0); layout(0, 0, 1000, 2000) }.findViewHolderForAdapterPosition(i)!!.itemView
    private fun dialogText() = (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText
    private fun popup() = shadowOf(app).latestPopupWindow.contentView

    /** First launch: Splash seeds the tables, log in, Home grid button 13 opens the Ji screen. */
    private fun ji(): JiActivity {
        open<SplashActivity>(Intent(app, SplashActivity::class.java))
        open<Activity>(next()).apply {
            findViewById<TextView>(R.id.login_edit_account).text = "13800000000"
            findViewById<TextView>(R.id.login_edit_pwd).text = "123456"
            findViewById<CheckBox>(R.id.checkBox).isChecked = true
            click(R.id.login_prom_login)
        }
        val main = open<Activity>(next())
        main.findViewById<RecyclerView>(R.id.homeBtnRcv).item(4).performClick()
        return open<JiActivity>(next()).also { ji -> StandIn.await { ji.model.dealView != null } }
    }

    private fun JiView2.words() = (JiView2::class.java.getDeclaredField("wordGroup").apply { isAccessible = true }
        .get(this) as JiView2.WordGroupBean2).itemBeanList.map { it.wordImg }

    @Test
    fun searchCharacters() {
        val ji = ji()
        // refused before any request: the alert is the last dialog, no loading dialog after it
        ji.click(R.id.activity_ji_2)
        assertEquals(ji.getString(R.string.JiSearchNull), dialogText())
        // calligraphers from the seeded table, the checked font, the typed characters
        ji.click(R.id.activity_ji_17)
        val authors = popup().findViewById<RecyclerView>(R.id.jiAuthorRcv)
        for (i in 0 until authors.adapter!!.itemCount) authors.item(i).findViewById<CheckBox>(R.id.authorCheckBox).let {
            if (it.text == "赵孟頫") it.isChecked = true
        }
        shadowOf(app).latestPopupWindow.dismiss()
        ji.click(R.id.rbText1)
        ji.findViewById<TextView>(R.id.searchEt).text = "永和"
        ji.click(R.id.activity_ji_2)
        val img = "http://files.brushapp.example/fileuploads/bimo/jizi/"
        StandIn.await { ji.binding.jiView.words().size == 2 }
        assertEquals(listOf("${img}113.png", "${img}6.png"), ji.binding.jiView.words())
        // the word pop lists the first character's candidates; choosing the second replaces it
        popup().findViewById<RecyclerView>(R.id.jiAuthorRcv).item(1).performClick()
        assertEquals(listOf("${img}114.png", "${img}6.png"), ji.binding.jiView.words())
    }
}
