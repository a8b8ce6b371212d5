package com.dornetec.dianxincalligraphy.res

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The current version's layouts inflate with the stand-in views, and those views do their work. */
@RunWith(AppTestRunner::class)
class LayoutStandInsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private fun inflate(id: Int): View = LayoutInflater.from(activity).inflate(id, null, false)

    private fun drag(view: View, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
    }

    @Test
    fun pullDownRefreshesUntilFinished() {
        val root = inflate(R.layout.activity_copy) as ViewGroup
        val srl = root.findViewById<SmartRefreshLayout>(R.id.copySrl)!!
        assertTrue(srl.findViewById<View>(R.id.copyRcv) is RecyclerView)
        var refreshes = 0
        var loads = 0
        srl.setOnRefreshListener { refreshes++ }
        srl.setOnLoadMoreListener { loads++ }
        srl.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        srl.layout(0, 0, 480, 800)
        drag(srl, 100f, 400f)
        assertEquals(1, refreshes)
        assertTrue(srl.isRefreshing)
        drag(srl, 100f, 400f)
        assertEquals(1, refreshes)
        srl.finishRefresh(true)
        assertFalse(srl.isRefreshing)
        drag(srl, 400f, 100f)
        assertEquals(1, loads)
        srl.finishLoadMore(true)
        srl.setNoMoreData(true)
        drag(srl, 400f, 100f)
        assertEquals(1, loads)
    }

    @Test
    fun playerReportsPreparedAndToggles() {
        val player = inflate(R.layout.activity_video).findViewById<JCVideoPlayerStandard>(R.id.videoView)!!
        var prepared = 0
        player.setOnPreparedListener { prepared++ }
        player.setUp("http://host.example/v.mp4", 1, "")
        player.setAllControlsVisible(View.GONE)
        assertEquals(View.GONE, player.startButton.visibility)
        player.startVideo()
        ShadowLooper.idleMainLooper()
        assertEquals(1, prepared)
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        player.startButton.performClick()
        assertEquals(JCVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        JCVideoPlayer.releaseAllVideos()
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState)
    }

    @Test
    fun wheelReportsTheItemDraggedToTheCentre() {
        val wheel = inflate(R.layout.pop_wheel).findViewById<WheelView>(R.id.wheelView)!!
        val names = activity.resources.getStringArray(R.array.left_menu_note_dynasty).toList()
        assertEquals(names.size, activity.resources.getStringArray(R.array.left_menu_note_dynasty_key).size)
        wheel.setCyclic(false)
        wheel.setItemsVisibleCount(5)
        wheel.adapter = ArrayWheelAdapter(names)
        var selected = -1
        wheel.setOnItemSelectedListener { selected = it }
        wheel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 480, 500)
        drag(wheel, 300f, 100f)
        assertEquals(2, selected)
        drag(wheel, 100f, 900f)
        assertEquals(0, selected)
    }
}
