package com.dornetec.dianxincalligraphy.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.base.AppData
import com.dornetec.dianxincalligraphy.base.NeedPermission
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail.CopyDetailActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiActivity
import com.dornetec.dianxincalligraphy.ui.splash.SplashActivity
import com.dornetec.dianxincalligraphy.view.JiView2
import com.lwkandroid.imagepicker.ImagePickerActivity
import com.zenvatro.commondraw.views.doodleview.DoodleEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Ji screen (collecting characters into a piece) and the copybook detail pad, from the start. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    /**
     * Lays the list out at 1000×2000 after idling, so a holder exists for row i; without layout
     * findViewHolderForAdapterPosition returns null.
     */
    private fun RecyclerView.item(i: Int) = also { idle(); measure(0, 0); layout(0, 0, 1000, 2000) }.findViewHolderForAdapterPosition(i)!!.itemView
    private fun dialogText() = (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText
    private fun popup() = shadowOf(app).latestPopupWindow.contentView
    private fun closePopup() = shadowOf(app).latestPopupWindow.dismiss() // a touch outside

    /** A user's pause: the app ignores a click within 500 ms of the one before (utils onClick). */
    private fun pause() = Thread.sleep(600)

    /** First launch: Splash seeds the tables, log in, then the Home grid button at [position] opens its screen. */
    private fun <T : Activity> fromHome(position: Int): T {
        open<SplashActivity>(Intent(app, SplashActivity::class.java))
        // The first launch starts Login; its fields are filled and the agreement box ticked before
        // the click.
        open<Activity>(next()).apply {
            findViewById<TextView>(R.id.accountEt).text = "13800000000"
            findViewById<TextView>(R.id.passwordEt).text = "123456"
            findViewById<CheckBox>(R.id.checkBox).isChecked = true
            click(R.id.loginBtn)
        }
        // Main's Home grid; the button's click starts the screen returned below.
        open<Activity>(next()).findViewById<RecyclerView>(R.id.homeBtnRcv).item(position).performClick()
        return open(next())
    }

    /** Home grid button 13: the Ji screen, once its views are set up. */
    private fun ji() = fromHome<JiActivity>(4).also { ji -> StandIn.await { ji.model.dealView != null } }

    /** A private field of the piece's view (its groups and drawing helpers). */
    private fun Any.f(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** The words the piece draws (the body text's laid-out list that onDraw paints). */
    @Suppress("UNCHECKED_CAST")
    private fun JiView2.drawn() = f("wordTextUtils")!!.f("showTextList") as List<JiView2.WordItemBean2>

    /** The stand-in server's placeholder picture: a dark disc on a transparent ground. */
    private val ink = Color.parseColor("#222222")

    /** Whether the piece shows each drawn word as the placeholder shape (its centre pixel). */
    private fun JiView2.inked() = shot().let { shot ->
        drawn().all { w -> floatArrayOf(w.wordLength / 2, w.wordLength / 2).also { w.getWordMatrix().mapPoints(it) }.let { shot.getPixel(it[0].toInt(), it[1].toInt()) == ink } }
    }

    /** Types [text] and searches; returns once the piece has laid out a word for each character. */
    private fun JiActivity.search(text: String) {
        findViewById<TextView>(R.id.searchEt).text = text
        // Without the pause, the search click falls within 500 ms of an earlier click and is
        // ignored.
        pause()
        click(R.id.activity_ji_2)
        // Waits for one word per character: "永和" must lay out ["永", "和"].
        StandIn.await { binding.jiView.drawn().map { it.wordLabel } == text.map { "$it" } }
        assertTrue(binding.jiView.inked())
    }

    /** A finger's tap: pressed while the click runs, as the mode radio buttons require. */
    private fun View.tap() {
        // DOWN then UP at (1, 1), so the view is pressed while the click runs.
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        idle()
    }

    private fun View.swipeAndPixel(): Int {
        val y = height / 2f
        for ((i, a) in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            // Three points across mid-height at times 0, 10 and 20 ms. For width 200, x is 10, 100
            // and 190, so the stroke crosses the centre pixel that is read.
            dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, a, 10f + i * (width - 20) / 2f, y, 0))
        return pixel()
    }

    /**
     * Draws the view as it is now into an ARGB_8888 bitmap of its size.
     */
    private fun View.shot() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    private fun View.pixel() = shot().getPixel(width / 2, height / 2)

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
            // Ticks only the calligrapher whose box reads "赵孟頫".
            if (it.text == "赵孟頫") it.isChecked = true
        }
        closePopup()
        ji.click(R.id.rbText1)
        val piece = ji.binding.jiView
        ji.search("永和") // each word drawn from its image on the server
        val img = "${StandIn.server.baseUrl()}fileuploads/bimo/jizi/"
        assertEquals(listOf("${img}113.png", "${img}6.png"), piece.drawn().map { it.wordImg })
        // the word pop lists the first character's candidates; choosing the second replaces just that word
        val first = piece.drawn()[0].f("wordDrawable")
        popup().findViewById<RecyclerView>(R.id.jiAuthorRcv).item(1).performClick()
        // `!==` compares identity, so the wait ends when a new drawable object replaces the first
        // word's.
        StandIn.await { piece.drawn()[0].f("wordDrawable") !== first }
        assertEquals(listOf("${img}114.png", "${img}6.png"), piece.drawn().map { it.wordImg })
        assertTrue(piece.inked())
        ji.search("风年在") // a second search replaces the words
        // The second search replaces both words with three, not five.
        assertEquals(listOf("${img}102.png", "${img}14.png", "${img}22.png"), piece.drawn().map { it.wordImg })
    }

    @Test
    fun arrangePiece() {
        val ji = ji()
        val b = ji.binding
        val jiView = b.jiView
        ji.click(R.id.activity_ji_20) // direction
        // One click of the direction button leaves direct false.
        assertEquals(false, jiView.f("wordTextUtils")!!.f("direct"))
        ji.click(R.id.jiGroupOrSingleTv)
        ji.click(R.id.jiScaleOrRotatingTv)
        assertEquals(ji.getString(R.string.JiBottomBtnSingle), b.jiGroupOrSingleTv.text)
        assertEquals(ji.getString(R.string.JiBottomBtnRotating), b.jiScaleOrRotatingTv.text)
        ji.click(R.id.activity_ji_23) // colour
        popup().findViewById<View>(R.id.colorEasy3).performClick()
        closePopup()
        assertEquals(Color.parseColor("#C00000"), jiView.f("wordGroup")!!.f("groupColor"))
        ji.click(R.id.activity_ji_28) // style
        popup().findViewById<RecyclerView>(R.id.jiStyleRcv).item(2).performClick()
        closePopup()
        assertEquals("Right_Fun_Ji_DouFang_1", jiView.f("wordStyleUtils")!!.f("wordStyle"))
        // background: a paper, then a picture through the image picker
        ji.click(R.id.activity_ji_29)
        popup().findViewById<RecyclerView>(R.id.jiBgRcv).item(0).performClick()
        // sameAs compares pixels with the white paper resource.
        assertTrue((b.jiBg.drawable as BitmapDrawable).bitmap.sameAs(BitmapFactory.decodeResource(ji.resources, R.mipmap.icon_ji_bg_white0)))
        // Permissions are granted first, so item 7 starts the picker with request code 110 rather
        // than asking for them.
        shadowOf(app).grantPermissions(*NeedPermission.albumPermission)
        popup().findViewById<RecyclerView>(R.id.jiBgRcv).item(7).performClick()
        val pick = shadowOf(ji).nextStartedActivityForResult
        assertEquals(110, pick.requestCode)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent).setup().get()
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picked file is returned to the picker, and the picker's result is forwarded to Ji as
        // the system would.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(ji).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        StandIn.await { b.jiBg.drawable != null }
        closePopup() // the background list shows again with the picture
        // A blue above 240 with a red below 16 allows for the loss of the JPEG step.
        assertTrue(b.jiBg.pixel().let { Color.blue(it) > 240 && Color.red(it) < 16 }) // the photo, through JPEG
        // seal mode: its own style list
        b.viewTypeRb2.tap()
        ji.click(R.id.activity_ji_28)
        popup().findViewById<RecyclerView>(R.id.sealStyleRcv).item(1).performClick()
        closePopup()
        assertEquals("Right_Fun_Ji_SEAL_2", jiView.f("sealGroup")!!.f("groupType"))
        // annotation: the pen on the doodle pad, its colour, width, eraser, undo, redo, clear
        b.viewTypeRb3.tap()
        val pad = b.jiDoodleView
        assertEquals(View.VISIBLE, pad.visibility)
        ji.click(R.id.activity_ji_23)
        pause()
        popup().findViewById<View>(R.id.colorEasy3).performClick()
        closePopup()
        assertEquals(Color.parseColor("#C00000"), pad.swipeAndPixel())
        ji.click(R.id.activity_ji_25)
        assertEquals(ji.getString(R.string.JiBottomBtnPen), (ji.findViewById<TextView>(R.id.activity_ji_25)).text)
        assertEquals(DoodleEnum.InputMode.ERASE, pad.inputMode)
        ji.click(R.id.activity_ji_24)
        popup().findViewById<SeekBar>(R.id.popEraserSB).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        // 51 × 1.5 = 76.5.
        assertEquals(51 * 1.5f, pad.eraseWidth) // one key step from 50
        ji.click(R.id.activity_ji_26)
        assertEquals(Color.TRANSPARENT, pad.pixel())
        ji.click(R.id.activity_ji_27)
        assertEquals(Color.parseColor("#C00000"), pad.pixel())
        ji.click(R.id.activity_ji_31)
        assertEquals(Color.TRANSPARENT, pad.pixel())
        ji.click(R.id.activity_ji_6) // hide the characters
        assertEquals(View.GONE, jiView.visibility)
    }

    @Test
    fun sharePiece() {
        val ji = ji()
        ji.search("永和")
        pause()
        ji.click(R.id.activity_ji_29)
        popup().findViewById<RecyclerView>(R.id.jiBgRcv).item(1).performClick()
        closePopup()
        ji.binding.titleView.titleRightLabel.performClick()
        val share = popup()
        shadowOf(app).grantPermissions(*NeedPermission.albumPermission)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = File("/storage/emulated/0/shufakao")
        // Files already in the folder are recorded, so only the PNG this save writes is taken
        // below.
        val before = dir.list().orEmpty().toSet()
        pause()
        share.findViewById<View>(R.id.shareSave).performClick()
        StandIn.await { dialogText() == ji.getString(R.string.JiImageSaveSuccess) }
        // Exactly one new PNG must appear. It is deleted after reading, so later runs start from
        // the same folder.
        val saved = File(dir, dir.list()!!.single { it !in before && it.endsWith(".png") })
        val png = saved.readBytes().also { saved.delete() }.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The saved image is as wide as the background view.
        assertEquals(ji.binding.jiBg.width, png.width)
        assertTrue(IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }.any { it == ink }) // the words' shapes
        // the share SDKs find no WeChat or QQ app on this device
        for ((id, text) in listOf(R.id.shareWxChat to "未安装微信", R.id.shareWxCircle to "未安装微信", R.id.shareQQ to "未安装QQ")) {
            // The count proves each tap shows exactly one new toast, not just an old text.
            val toasts = ShadowToast.shownToastCount()
            pause()
            share.findViewById<View>(id).performClick()
            idle()
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun copybookDetail() {
        val list = fromHome<Activity>(7).findViewById<RecyclerView>(R.id.copyRcv) // button 7: the copybook list
        StandIn.await { list.adapter!!.itemCount > 0 }
        list.item(0).performClick()
        val detail = open<CopyDetailActivity>(next())
        val b = detail.binding
        // Image, hollow image and video share this base path, differing only by suffix.
        val files = "http://admin.brushapp.example/fileuploads/word/1/01"
        StandIn.await { detail.model.wordDetail.value != null }
        assertTrue(b.copyDetailIv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("model=$files.png"))
        assertTrue(b.doodleViewIv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("model=${files}_hollow.png"))
        assertEquals("$files.mp4", b.copyDetailVideo.url)
        detail.click(R.id.videoLabel)
        assertEquals(View.VISIBLE, b.copyDetailVideo.visibility)
        // the trace pad: a thick black pen, cleared by its button
        detail.click(R.id.miaohongLabel)
        assertEquals(View.GONE, b.copyDetailVideo.visibility)
        // The trace pad draws black at the centre of the swipe.
        assertEquals(Color.BLACK, b.doodleView.swipeAndPixel())
        detail.click(R.id.activity_copy_detail_6)
        assertEquals(Color.TRANSPARENT, b.doodleView.pixel())
    }
}
