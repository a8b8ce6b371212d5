/*
 * Interactive canvas for composing a calligraphy piece from word images: body text, an inscription
 * and a seal, each held in its own group with position, scale, angle and colour. setStyle picks a
 * background layout whose sizes go into sizeMap, then the seal, inscription and text helpers read
 * sizeMap to place their groups and items; word images load asynchronously and trigger layout once
 * a group is complete. onDraw paints background, seal, inscription and body in that order, and
 * TouchDealUtils2 turns taps, drags and two-finger gestures into changes to the selected item or
 * its group.
 */
package com.dornetec.dianxincalligraphy.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.entity.net.ExampleWordEntity
import com.dornetec.dianxincalligraphy.utils.BitmapUtils
import com.dornetec.dianxincalligraphy.utils.loge
import com.dornetec.dianxincalligraphy.utils.ridNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Item codes 101, 102 and 103, written into wordBelong by setTexts, setInscribe and setSealText,
 * name the body, inscription and seal groups; the same codes select a group in changeColor,
 * setDealViewType and the touch handling.
 */
class JiView2(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    /**
     * oodDeal takes OOD_SCALE or OOD_ROTATING and oodCount takes OOD_GROUP or OOD_SINGLE; any
     * other oodDeal value makes two-finger gestures do nothing.
     */
    companion object {
        const val OOD_SCALE = 4
        const val OOD_ROTATING = 5
        const val OOD_GROUP = 6
        const val OOD_SINGLE = 7
    }

    /**
     * Set by the first onLayout so the empty default style is applied only once.
     */
    private var isInit = false

    /**
     * Receives taps on a word; sendClick decides when it fires.
     */
    var wordClickListener: OnWordClickListener2? = null

    fun setJiDealType(type: Int) {
        touchDealUtils.oodDeal = type
    }

    fun setJiCountType(type: Int) {
        touchDealUtils.oodCount = type
    }

    /**
     * Only 101 (body) and 102 (inscription) are recoloured here; the seal colour comes from
     * setSealType. Any viewType still triggers a repaint.
     */
    fun changeColor(color: Int, viewType: Int) {
        if (viewType == 101) {
            wordGroup.changeColor(color)
        }
        if (viewType == 102) {
            inscribeGroup.changeColor(color)
        }
        postInvalidateOnAnimation()
    }

    private var wordPaint = Paint()
    private var sealPaint = Paint()
    private var wordStyleUtils = WordStyleUtils2()
    private var sealStyleUtils = SealStyleUtils2()
    private var inscribeStyleUtils = InscribeStyleUtils2()
    internal var wordTextUtils = WordTextUtils2()
    private var touchDealUtils = TouchDealUtils2()

    /**
     * Layout measurements shared between helpers: the draw* methods of WordStyleUtils2 write keys
     * such as bgLeft, bgLength or contentWidth, and the seal, inscription and text helpers read
     * them. Entries are never removed, so a style that does not write a key leaves the value from
     * an earlier style in place.
     */
    private var sizeMap = HashMap<String, Float>()

    /**
     * A key no style has written yet reaches ridNull as null.
     */
    private fun getF(map: HashMap<String, Float>, key: String): Float {
        return ridNull(map[key])
    }

    /**
     * Flips the reading direction and re-lays out the body from the current sizeMap; what direct
     * means differs per style layout.
     */
    fun setDirection() {
        wordTextUtils.direct = !wordTextUtils.direct
        wordTextUtils.setContentByWord()
        postInvalidateOnAnimation()
    }

    /**
     * Replaces the body words with at most the first 20 entries. The load counter and the group
     * colour, angle and scale are reset first so WordBitmapTarget counts arrivals from zero, and
     * layout waits until the last image has arrived.
     */
    fun setTexts(bitmaps: List<ExampleWordEntity>) {
        var list = bitmaps
        if (list.size > 20) {
            list = list.subList(0, 20)
        }
        wordGroup.itemBeanList.let {
            wordGroupLoad = 0
            // 0 means use each word's original drawable in getWordBitmap, so new words start
            // uncoloured.
            wordGroup.groupColor = 0
            wordGroup.groupAngle = 0f
            wordGroup.groupScale = 1f
            it.clear()
            val size = list.size
            for (i in 0 until size) {
                val itemBean = WordItemBean2().apply {
                    wordBelong = 101
                    wordImg = list[i].img
                    wordAngle = 0f
                    wordLeft = 0f
                    wordTop = 0f
                    wordLength = 0f
                    wordScale = 1f
                    wordLabel = list[i].lessonName
                    listIndex = i
                }
                itemBean.loadBitmap()
                it.add(itemBean)
            }
        }
    }

    /**
     * Applies a background style and rebuilds the whole layout. The order matters:
     * resetAngleAndScale clears gestures, the draw* call fills sizeMap and the body origin, and
     * only then can the seal, inscription and text helpers read those sizes. An unlisted tag
     * changes wordStyle but keeps the previous background drawable and sizeMap values.
     */
    fun setStyle(tag: String) {
        wordStyleUtils.wordStyle = tag
        resetAngleAndScale()
        when (tag) {
            "Right_Fun_Ji_TuanShan_1" -> {
                wordStyleUtils.drawTS(getDrawable(R.mipmap.icon_ji_style_tuanshan_bg))
            }
            "Right_Fun_Ji_None" -> {
                wordStyleUtils.drawNone()
            }
            "Right_Fun_Ji_HengPing_1" -> {
                wordStyleUtils.drawHP(getDrawable(R.mipmap.icon_ji_style_hengpi_bg))
            }
            "Right_Fun_Ji_HengPing_2" -> {
                wordStyleUtils.drawHP(getDrawable(R.mipmap.icon_ji_style_hengpi1_bg))
            }
            "Right_Fun_Ji_ZhongTang_1" -> {
                wordStyleUtils.drawZT(getDrawable(R.mipmap.icon_ji_style_zhongtang_bg))
            }
            "Right_Fun_Ji_ZhongTang_2" -> {
                wordStyleUtils.drawZT(getDrawable(R.mipmap.icon_ji_style_zhongtang1_bg))
            }
            "Right_Fun_Ji_ShanMian_1" -> {
                wordStyleUtils.drawSM(getDrawable(R.mipmap.icon_ji_style_shanmian_bg))
            }
            "Right_Fun_Ji_ShanMian_2" -> {
                wordStyleUtils.drawSM(getDrawable(R.mipmap.icon_ji_style_shanmian1_bg))
            }
            "Right_Fun_Ji_DuiLian_1" -> {
                wordStyleUtils.drawDL(getDrawable(R.mipmap.icon_ji_style_duilian_bg))
            }
            "Right_Fun_Ji_DuiLian_2" -> {
                wordStyleUtils.drawDL(getDrawable(R.mipmap.icon_ji_style_duilian1_bg))
            }
            "Right_Fun_Ji_DouFang_1" -> {
                wordStyleUtils.drawDF(getDrawable(R.mipmap.icon_ji_style_doufang_bg))
            }
            "Right_Fun_Ji_DouFang_2" -> {
                wordStyleUtils.drawDF(getDrawable(R.mipmap.icon_ji_style_doufang1_bg))
            }
        }
        sealStyleUtils.setSealByWord()
        inscribeStyleUtils.setInscribeByWord()
        wordTextUtils.setContentByWord()
        postInvalidateOnAnimation()
    }

    /**
     * Group that touches and selection act on: 101 body, 102 inscription, 103 seal; starts on the
     * body.
     */
    private var dealViewType: Int = 101
    /**
     * Also selects the first item of that group, or nothing if the group is empty.
     */
    fun setDealViewType(viewType: Int) {
        dealViewType = viewType
        changeSelectBean(0, viewType)
    }

    /**
     * Clears every gesture-applied rotation and scale, on groups and on items, for all three
     * groups; positions are recomputed by the layout calls that follow in setStyle.
     */
    private fun resetAngleAndScale() {
        wordGroup.groupScale = 1f
        wordGroup.groupAngle = 0f
        sealGroup.groupScale = 1f
        sealGroup.groupAngle = 0f
        inscribeGroup.groupScale = 1f
        inscribeGroup.groupAngle = 0f
        wordGroup.itemBeanList.forEach {
            it.wordAngle = 0f
            it.wordScale = 1f
        }

        sealGroup.itemBeanList.forEach {
            it.wordAngle = 0f
            it.wordScale = 1f
        }

        inscribeGroup.itemBeanList.forEach {
            it.wordAngle = 0f
            it.wordScale = 1f
        }
    }

    /**
     * Re-applies the current style, which also undoes every gesture.
     */
    fun resetView() {
        setStyle(wordStyleUtils.wordStyle)
    }

    /**
     * Like setTexts but for the inscription, capped at 9 entries; items are placed at once by
     * setInscribeByWord, since their positions depend only on the item count, and WordBitmapTarget
     * repaints when the last image arrives.
     */
    fun setInscribe(data: List<ExampleWordEntity>) {
        var list = data
        if (list.size > 9) {
            list = list.subList(0, 9)
        }
        inscribeGroupLoad = 0
        inscribeGroup.groupColor = 0
        inscribeGroup.groupAngle = 0f
        inscribeGroup.groupScale = 1f
        inscribeGroup.itemBeanList.clear()
        for (i in list.indices) {
            val itemBean = WordItemBean2().apply {
                wordBelong = 102
                wordImg = list[i].img
                wordAngle = 0f
                wordLeft = 0f
                wordTop = 0f
                wordLength = 0f
                wordScale = 1f
                wordLabel = list[i].lessonName
                listIndex = i
            }
            itemBean.loadBitmap()
            inscribeGroup.itemBeanList.add(itemBean)
        }
        inscribeStyleUtils.setInscribeByWord()
    }

    /**
     * Replaces the seal words, capped at 9, zeroing the seal's size and position; setSealType then
     * recomputes them for the current seal type. That run happens before any image has loaded,
     * which is why WordBitmapTarget calls setSealType again once the last one arrives.
     */
    fun setSealText(data: List<ExampleWordEntity>) {
        var list = data
        if (list.size > 9) {
            list = list.subList(0, 9)
        }
        sealGroupLoad = 0
        sealGroup.groupScale = 1f
        sealGroup.groupAngle = 0f
        sealGroup.groupHeight = 0f
        sealGroup.groupWidth = 0f
        sealGroup.groupLeft = 0f
        sealGroup.groupTop = 0f
        sealGroup.itemBeanList.clear()
        for (i in list.indices) {
            val itemBean = WordItemBean2().apply {
                wordBelong = 103
                wordImg = list[i].img
                wordAngle = 0f
                wordLeft = 0f
                wordTop = 0f
                wordLength = 0f
                wordScale = 1f
                wordLabel = list[i].lessonName
                listIndex = i
            }
            itemBean.loadBitmap()
            sealGroup.itemBeanList.add(itemBean)
        }
        setSealType(sealGroup.groupType)
    }

    /**
     * Stores the type even when there are no seal words and then returns, so a later setSealText
     * applies it. Otherwise it picks the background drawable, recolours the words, sizes the seal
     * from the view height and positions everything through setSealByWord.
     */
    fun setSealType(type: String) {
        sealGroup.groupType = type
        if (sealGroup.itemBeanList.size == 0) {
            return
        }
        sealGroup.groupDrawable = when (type) {
            "Right_Fun_Ji_SEAL_2" -> {
                getDrawable(R.mipmap.icon_seal_bg2)
            }
            "Right_Fun_Ji_SEAL_3" -> {
                getDrawable(R.mipmap.icon_seal_bg3)
            }
            "Right_Fun_Ji_SEAL_4" -> {
                getDrawable(R.mipmap.icon_seal_bg4)
            }
            "Right_Fun_Ji_SEAL_5" -> {
                getDrawable(R.mipmap.icon_seal_bg5)
            }
            else -> {
                getDrawable(R.mipmap.icon_seal_bg1)
            }
        }
        // SEAL_2 and SEAL_5 get red words, every other type white, including unlisted type
        // strings.
        when (type) {
            "Right_Fun_Ji_SEAL_2", "Right_Fun_Ji_SEAL_5" -> {
                sealGroup.changeColor(Color.RED)
            }
            else -> {
                sealGroup.changeColor(Color.parseColor("#ffffff"))
            }
        }
        sealGroup.groupAngle = 0f
        sealGroup.groupScale = 1f
        // Seal height is a twelfth of the measured height, so a call before layout gives a
        // zero-sized seal.
        sealGroup.groupHeight = measuredHeight / 12f

        // SEAL_4 and SEAL_5 are narrow at 60:117 of the height, e.g. a 1404-pixel view gives
        // height 117 and width 60; other types are square.
        sealGroup.groupWidth = when (type) {
            "Right_Fun_Ji_SEAL_4", "Right_Fun_Ji_SEAL_5" -> {
                60 * sealGroup.groupHeight / 117
            }
            else -> {
                sealGroup.groupHeight
            }
        }

        sealStyleUtils.setSealByWord()
    }

    /**
     * When true, sendClick reports taps at once instead of waiting for the finger to lift.
     */
    fun setWordPopShow(isShow: Boolean) {
        touchDealUtils.wordPopShow = isShow
    }

    /**
     * Selects the item at index in the group named by viewType; 104 also maps to the body group,
     * while an index past the end or an unknown viewType clears the selection. index is expected
     * to be non-negative.
     */
    fun changeSelectBean(index: Int, viewType: Int) {
        touchDealUtils.dealBean = when (viewType) {
            101, 104 -> {
                wordGroup.itemBeanList.let {
                    if (index < it.size) {
                        it[index]
                    } else {
                        null
                    }
                }
            }
            102 -> {
                inscribeGroup.itemBeanList.let {
                    if (index < it.size) {
                        it[index]
                    } else {
                        null
                    }
                }
            }
            103 -> {
                sealGroup.itemBeanList.let {
                    if (index < it.size) {
                        it[index]
                    } else {
                        null
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Swaps the selected item's image and reloads only that item; does nothing when no item is
     * selected.
     */
    fun changeWord(exampleBean: ExampleWordEntity) {
        touchDealUtils.changeWord(exampleBean)
    }

    //记录加载的数量
    internal var inscribeGroupLoad = 0
    internal var sealGroupLoad = 0
    internal var wordGroupLoad = 0

    internal var inscribeGroup = WordGroupBean2()
    internal var sealGroup = SealGroupBean2()
    internal var wordGroup = WordGroupBean2()

    /**
     * viewRegion tracks the view bounds that getWordRegion clips hit regions to.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewRegion.set(0, 0, measuredWidth, measuredHeight)
        // Only the first layout applies the empty style; later layouts keep the chosen style and
        // do not recompute its sizes for a new view size.
        if (!isInit) {
            wordStyleUtils.drawNone()
        }
        isInit = true
    }

    private var viewRegion = Region()
    /**
     * Paints in a fixed order so later layers cover earlier ones: background, seal background,
     * seal words, inscription, body text. Bitmaps are requested again from BitmapUtils on every
     * frame.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        loge("start-------------------------------")
        //背景样式
        loge("1：${System.currentTimeMillis()}")
        BitmapUtils.convertToBitmap(wordStyleUtils.wordStyleDrawable)?.let {
            canvas?.drawBitmap(it, null, wordStyleUtils.styleRect, wordStyleUtils.stylePaint)
        }
        //印章背景
        loge("2：${System.currentTimeMillis()}")
        sealGroup.sealBitmap?.let {
            canvas?.drawBitmap(it, sealGroup.getSealMatrix(), sealPaint)
        }
        //印章内容
        loge("3：${System.currentTimeMillis()}")
        // Seal words pass colour 1, which getWordBitmap only tests for non-zero, so they are drawn
        // from the recoloured drawable set through setSealType.
        sealGroup.itemBeanList.forEach {
            it.getWordBitmap(1)?.let { bit ->
                canvas?.drawBitmap(bit, it.getWordMatrix(), wordPaint)
            }
        }
        //题跋内容1
        loge("4：${System.currentTimeMillis()}")
        inscribeGroup.itemBeanList.forEach {
            // A group colour of 0 draws the original images; any other value draws the recoloured
            // copies.
            it.getWordBitmap(inscribeGroup.groupColor)?.let { bit ->
                canvas?.drawBitmap(bit, it.getWordMatrix(), wordPaint)
            }
        }
        //正文
        loge("5：${System.currentTimeMillis()}")
        // Body text is drawn from showTextList, not wordGroup.itemBeanList, so words appear only
        // after a setContentByWord layout has copied them in.
        wordTextUtils.showTextList.forEach {
            it.getWordBitmap(wordGroup.groupColor)?.let { bit ->
                canvas?.drawBitmap(bit, it.getWordMatrix(), wordPaint)
            }
        }
        loge("6：${System.currentTimeMillis()}")
        loge("end-------------------------------")
    }


    /**
     * dealDown and dealUp run for every event and check the action themselves; the event then goes
     * to the one-finger or the multi-finger handler, both of which consume it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        touchDealUtils.dealDown(event)
        touchDealUtils.dealUp(event)
        return when {
            event?.pointerCount == 1 -> {
                touchDealUtils.dealMove(event)
            }
            event?.pointerCount.ridNull() > 1 -> {
                touchDealUtils.dealOther(event)
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }


    /**
     * Touch handling: ACTION_DOWN hit-tests the active group and records the starting finger
     * point, position, scale and angle; one-finger moves translate the selected item or its group
     * from that start, two-finger moves scale or rotate it, and ACTION_UP clears the state and
     * releases any pending click.
     */
    inner class TouchDealUtils2 {
        /**
         * Selected item: target of single-item gestures and changeWord; it stays selected after
         * the finger lifts.
         */
        var dealBean: WordItemBean2? = null
        var wordPopShow = false
        /**
         * Finger position at ACTION_DOWN; drags are measured from here.
         */
        private val moveDownPoint = Point()
        /**
         * Position of the item or group at ACTION_DOWN, truncated to whole pixels, to which the
         * drag offset is added.
         */
        private val moveBeanLocation = Point()
        private val sealBgPoint = Point()

        /**
         * 4：手势放大缩小模式
         * 5：手势旋转模式
         * 6：作品模式（移动、缩放、旋转）
         * 7：单个模式（移动、缩放、旋转）
         */
        var oodDeal: Int = OOD_SCALE
        var oodCount: Int = OOD_GROUP
        /**
         * Scale and angle at ACTION_DOWN; two-finger gestures add their change to these rather
         * than to the live value, so repeated moves do not compound.
         */
        private var startScale = 1f
        private var startAngle = 0f
        /**
         * Finger distance at the first two-finger move; 0 means not yet captured, and it is reset
         * on every down and up.
         */
        private var startFingerLength = 0f
        /**
         * True while a one-finger drag may move something; set on ACTION_DOWN and cleared on up
         * and when a two-finger move begins, so lifting one finger of a pinch does not make the
         * other finger drag the item.
         */
        private var canMove = false

        /**
         * Reloads with onlyThis set, so WordBitmapTarget recolours the word instead of counting it
         * as a group load.
         */
        fun changeWord(exampleBean: ExampleWordEntity) {
            dealBean?.apply {
                wordImg = exampleBean.img
                loadBitmap(true)
            }
        }

        fun dealDown(event: MotionEvent?) {
            loge("dealDown${System.currentTimeMillis()}")
            // isSendClick is cleared first, which cancels the wait of any earlier sendClick that
            // has not fired yet.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                isSendClick = false
                startFingerLength = 0f
                moveDownPoint.set(event.x.toInt(), event.y.toInt())
                var isClick = false
                // Hit-tests every item of the active group against its drawn, rotated outline; the
                // loop does not stop at a hit, so where items overlap the last one in the list
                // wins. In group mode the start values come from the group, in single mode from
                // the hit item.
                when (dealViewType) {
                    101 -> {
                        wordGroup.itemBeanList.forEach {
                            if (it.getWordRegion().contains(event.x.toInt(), event.y.toInt())) {
                                isClick = true
                                canMove = true
                                dealBean = it
                                if (oodCount == OOD_SINGLE) {
                                    moveBeanLocation.set(it.wordLeft.toInt(), it.wordTop.toInt())
                                    startScale = it.wordScale
                                    startAngle = it.wordAngle
                                } else {
                                    moveBeanLocation.x = wordGroup.groupLeft.toInt()
                                    moveBeanLocation.y = wordGroup.groupTop.toInt()
                                    startScale = wordGroup.groupScale
                                    startAngle = wordGroup.groupAngle
                                }
                            }
                        }
                    }
                    102 -> {
                        inscribeGroup.itemBeanList.forEach {
                            if (it.getWordRegion().contains(event.x.toInt(), event.y.toInt())) {
                                isClick = true
                                dealBean = it
                                canMove = true
                                if (oodCount == OOD_SINGLE) {
                                    moveBeanLocation.set(it.wordLeft.toInt(), it.wordTop.toInt())
                                    startScale = it.wordScale
                                    startAngle = it.wordAngle
                                } else {
                                    moveBeanLocation.x = inscribeGroup.groupLeft.toInt()
                                    moveBeanLocation.y = inscribeGroup.groupTop.toInt()
                                    startScale = inscribeGroup.groupScale
                                    startAngle = inscribeGroup.groupAngle
                                }
                            }
                        }
                    }
                    103 -> {
                        sealGroup.itemBeanList.forEach {
                            if (it.getWordRegion().contains(event.x.toInt(), event.y.toInt())) {
                                isClick = true
                                dealBean = it
                                canMove = true
                                if (oodCount == OOD_SINGLE) {
                                    moveBeanLocation.set(it.wordLeft.toInt(), it.wordTop.toInt())
                                    startScale = it.wordScale
                                    startAngle = it.wordAngle
                                } else {
                                    moveBeanLocation.x = sealGroup.groupLeft.toInt()
                                    moveBeanLocation.y = sealGroup.groupTop.toInt()
                                    startScale = sealGroup.groupScale
                                    startAngle = sealGroup.groupAngle
                                    sealBgPoint.set(
                                        sealGroup.groupLeft.toInt(), sealGroup
                                            .groupTop.toInt()
                                    )
                                }
                            }
                        }
                    }
                }
                // Only a touch that lands on a word can produce a click.
                if (isClick) {
                    dealBean?.let { sendClick(it) }
                }
                // A hit has already prepared the drag.
                if (canMove) {
                    return
                }
                // A touch that misses every word still drags the previously selected item, or its
                // group, from wherever the finger went down.
                dealBean?.let {
                    canMove = true
                    if (oodCount == OOD_SINGLE) {
                        moveBeanLocation.x = it.wordLeft.toInt()
                        moveBeanLocation.y = it.wordTop.toInt()
                        startScale = it.wordScale
                        startAngle = it.wordAngle
                    } else {
                        when (dealViewType) {
                            101 -> {
                                moveBeanLocation.x = wordGroup.groupLeft.toInt()
                                moveBeanLocation.y = wordGroup.groupTop.toInt()
                                startScale = wordGroup.groupScale
                                startAngle = wordGroup.groupAngle
                            }
                            102 -> {
                                moveBeanLocation.x = inscribeGroup.groupLeft.toInt()
                                moveBeanLocation.y = inscribeGroup.groupTop.toInt()
                                startScale = inscribeGroup.groupScale
                                startAngle = inscribeGroup.groupAngle
                            }
                            103 -> {
                                moveBeanLocation.x = sealGroup.groupLeft.toInt()
                                moveBeanLocation.y = sealGroup.groupTop.toInt()
                                startScale = sealGroup.groupScale
                                startAngle = sealGroup.groupAngle
                                sealBgPoint.set(
                                    sealGroup.groupLeft.toInt(),
                                    sealGroup.groupTop.toInt()
                                )
                            }
                        }
                    }
                }
            }
        }

        private var isSendClick = false
        /**
         * Upper limit in milliseconds that a tap waits for ACTION_UP.
         */
        private val event_sleep_time = 300L
        /**
         * When the popup is showing the click fires at once. Otherwise it fires after ACTION_UP
         * sets isSendClick, polled every 100 ms for up to event_sleep_time ms. A later ACTION_DOWN
         * resets the flag, so the wait ends without a click. If an earlier wait already left the
         * flag set, the click fires at once.
         */
        private fun sendClick(bean: WordItemBean2) {
            loge("sendClick:$wordPopShow")
            if (wordPopShow) {
                wordClickListener?.click(bean)
            } else {
                // Waits on GlobalScope (so it may outlive the view); the listener runs on the main thread.
                GlobalScope.launch {
                    if (isSendClick) {
                        withContext(Dispatchers.Main) {
                            wordClickListener?.click(bean)
                        }
                    } else {
                        // With 300 the loop checks at most three times, 100 ms apart, before the
                        // final check on the main thread.
                        var inter = event_sleep_time
                        while (inter > 0) {
                            inter -= 100
                            if (isSendClick) break
                            delay(100)
                        }
                        withContext(Dispatchers.Main) {
                            if (isSendClick) {
                                wordClickListener?.click(bean)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Marks the tap as released so a waiting sendClick fires, and resets the drag and gesture
         * baselines for the next touch.
         */
        fun dealUp(event: MotionEvent?) {
            if (event?.action == MotionEvent.ACTION_UP) {
                isSendClick = true
                canMove = false
                startScale = 1f
                startAngle = 0f
                startFingerLength = 0f
            }
        }

        /**
         * Routes one-finger events by oodCount; any other oodCount ignores them but the event is
         * still consumed.
         */
        fun dealMove(event: MotionEvent?): Boolean {
            when (oodCount) {
                OOD_SINGLE -> {
                    moveSingleBean(event)
                }
                OOD_GROUP -> {
                    moveGroupBean(event)
                }
            }
            return true
        }

        /**
         * Picks the pinch handler from the oodDeal and oodCount pair; other combinations consume
         * the event without effect.
         */
        fun dealOther(event: MotionEvent?): Boolean {
            when {
                oodDeal == OOD_SCALE && oodCount == OOD_SINGLE -> {
                    dealScaleSingle(event)
                }
                oodDeal == OOD_SCALE && oodCount == OOD_GROUP -> {
                    dealScaleGroup(event)
                }
                oodDeal == OOD_ROTATING && oodCount == OOD_SINGLE -> {
                    dealRotatingSingle(event)
                }
                oodDeal == OOD_ROTATING && oodCount == OOD_GROUP -> {
                    dealRotatingGroup(event)
                }
            }
            return true
        }


        /**
         * Moves only the selected item. The finger offset is divided by the group scale and
         * rotated back by the group angle into the group's own frame, because getWordMatrix
         * applies the group transform on top of the item position. E.g. with group scale 2 a
         * 100-pixel drag moves wordLeft by 50, which draws as 100 on screen.
         */
        private fun moveSingleBean(event: MotionEvent?) {
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    canMove = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (canMove) {
                        val groupScale: Float
                        val groupAngle: Float
                        when (dealViewType) {
                            101 -> {
                                groupScale = wordGroup.groupScale
                                groupAngle = wordGroup.groupAngle
                            }
                            102 -> {
                                groupScale = inscribeGroup.groupScale
                                groupAngle = inscribeGroup.groupAngle
                            }
                            103 -> {
                                groupScale = sealGroup.groupScale
                                groupAngle = sealGroup.groupAngle
                            }
                            else -> {
                                groupScale = 1f
                                groupAngle = 0f
                            }
                        }
                        // With group angle 90 a drag of (100, 0) becomes (0, -100), which the
                        // group's 90-degree rotation turns back into (100, 0) on screen.
                        val newLocationByGroupAngle = getNewLocationByGroupAngle(
                            (event.x - moveDownPoint.x) / groupScale,
                            (event.y - moveDownPoint.y) / groupScale,
                            groupAngle
                        )
                        // Nothing moves when no item is selected, even if canMove is set.
                        dealBean?.let {
                            it.wordLeft =
                                newLocationByGroupAngle.x.toFloat() + moveBeanLocation.x
                            it.wordTop =
                                newLocationByGroupAngle.y.toFloat() + moveBeanLocation.y
                            postInvalidateOnAnimation()
                        }
                    }
                }
                else -> {

                }
            }
        }

        /**
         * Moves the active group's origin by the raw finger offset; no scale correction is needed
         * because the origin is added after scaling and rotation in getWordMatrix.
         */
        private fun moveGroupBean(event: MotionEvent?) {
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    canMove = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (canMove) {
                        when (dealViewType) {
                            101 -> {
                                wordGroup.groupLeft =
                                    event.x - moveDownPoint.x + moveBeanLocation.x
                                wordGroup.groupTop =
                                    event.y - moveDownPoint.y + moveBeanLocation.y
                                postInvalidateOnAnimation()
                            }
                            102 -> {
                                inscribeGroup.groupLeft =
                                    event.x - moveDownPoint.x + moveBeanLocation.x
                                inscribeGroup.groupTop =
                                    event.y - moveDownPoint.y + moveBeanLocation.y
                                postInvalidateOnAnimation()
                            }
                            103 -> {
                                sealGroup.groupLeft =
                                    event.x - moveDownPoint.x + moveBeanLocation.x
                                sealGroup.groupTop =
                                    event.y - moveDownPoint.y + moveBeanLocation.y
                                postInvalidateOnAnimation()
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }

        /**
         * Pinch on the selected item. The first move only records the finger distance; later moves
         * set scale = startScale + (distance / startDistance - 1), kept within 0.3 to 5. E.g. from
         * scale 1, spreading the fingers from 200 to 300 pixels gives 1.5.
         */
        private fun dealScaleSingle(event: MotionEvent?) {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                // Pointer indexes 0 and 1 are read directly, so only the first two fingers count.
                val getX1 = event.getX(0)
                val getX2 = event.getX(1)
                val getY1 = event.getY(0)
                val getY2 = event.getY(1)
                canMove = false
                if (startFingerLength == 0f) {
                    startFingerLength = getPointLength(getX1, getY1, getX2, getY2)
                } else {
                    val moveFingerLength = getPointLength(getX1, getY1, getX2, getY2)
                    dealBean?.let {
                        it.wordScale =
                            (startScale + (moveFingerLength / startFingerLength - 1)).coerceAtMost(5f)
                                .coerceAtLeast(0.3f)
                    }
                    postInvalidateOnAnimation()
                }
            }
        }

        /**
         * Same pinch for the whole active group, damped by 0.7 and kept within 0.3 to 4: 200 to
         * 300 pixels from scale 1 gives 1 + 0.5 × 0.7 = 1.35. Other dealViewType values change no
         * group.
         */
        private fun dealScaleGroup(event: MotionEvent?) {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                val getX1 = event.getX(0)
                val getX2 = event.getX(1)
                val getY1 = event.getY(0)
                val getY2 = event.getY(1)
                canMove = false
                if (startFingerLength == 0f) {
                    startFingerLength = getPointLength(getX1, getY1, getX2, getY2)
                } else {
                    val moveFingerLength = getPointLength(getX1, getY1, getX2, getY2)
                    val newScale =
                        (startScale + (moveFingerLength / startFingerLength - 1) * 0.7f).coerceAtMost(
                            4f
                        ).coerceAtLeast(0.3f)
                    when (dealViewType) {
                        101 -> {
                            wordGroup.groupScale = newScale
                        }
                        102 -> {
                            inscribeGroup.groupScale = newScale
                        }
                        103 -> {
                            sealGroup.groupScale = newScale
                        }

                    }
                    postInvalidateOnAnimation()
                }
            }
        }

        /**
         * Rotation comes from the change in finger distance, not from the angle between the
         * fingers: angle = startAngle + (ratio - 1) × 10 degrees, unclamped, so spreading from 200
         * to 300 pixels adds 5 degrees and pinching in turns the other way.
         */
        private fun dealRotatingSingle(event: MotionEvent?) {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                val getX1 = event.getX(0)
                val getX2 = event.getX(1)
                val getY1 = event.getY(0)
                val getY2 = event.getY(1)
                if (startFingerLength == 0f) {
                    startFingerLength = getPointLength(getX1, getY1, getX2, getY2)
                } else {
                    val moveFingerLength = getPointLength(getX1, getY1, getX2, getY2)
                    dealBean?.let { it.wordAngle = startAngle + (moveFingerLength / startFingerLength - 1) * 10 }
                    postInvalidateOnAnimation()
                }
                canMove = false
            }
        }

        /**
         * Group version with a factor of 30: the same 200-to-300 spread adds 15 degrees.
         */
        private fun dealRotatingGroup(event: MotionEvent?) {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                val getX1 = event.getX(0)
                val getX2 = event.getX(1)
                val getY1 = event.getY(0)
                val getY2 = event.getY(1)
                if (startFingerLength == 0f) {
                    startFingerLength = getPointLength(getX1, getY1, getX2, getY2)
                } else {
                    val moveFingerLength = getPointLength(getX1, getY1, getX2, getY2)
                    val newAngle =
                        startAngle + (moveFingerLength / startFingerLength - 1) * 30
                    when (dealViewType) {
                        101 -> {
                            wordGroup.groupAngle = newAngle
                        }
                        102 -> {
                            inscribeGroup.groupAngle = newAngle
                        }
                        103 -> {
                            sealGroup.groupAngle = newAngle
                        }

                    }
                    postInvalidateOnAnimation()
                }
                canMove = false
            }
        }

        /**
         * Rotates an offset by -gAngle degrees, the inverse of the group rotation, so a screen
         * drag maps into the group's frame; results are truncated to whole pixels.
         */
        private fun getNewLocationByGroupAngle(
            gLeft: Float,
            gTop: Float,
            gAngle: Float
        ): Point {
            return Point(
                (gLeft * myCos(gAngle) + gTop * mySin(gAngle)).toInt(),
                (-gLeft * mySin(gAngle) + gTop * myCos(
                    gAngle
                )).toInt()
            )
        }
    }

    /**
     * Point on a circle of radius r around (cx, cy) at angle degrees; with the screen's y axis
     * pointing down, angles grow clockwise, so 0 is to the right and 270 is straight up.
     */
    private fun getPointByAngle(cx: Float, cy: Float, angle: Float, r: Int): Point {
        return Point((cx + myCos(angle) * r).toInt(), (cy + mySin(angle) * r).toInt())
    }

    /**
     * Degree-based cosine and sine used by all angle math in this view.
     */
    private fun myCos(angle: Float): Double {
        return cos(Math.toRadians(angle.toDouble()))
    }

    private fun mySin(angle: Float): Double {
        return sin(Math.toRadians(angle.toDouble()))
    }


    /**
     * Background layouts. Each draw* sets the drawable and a rectangle centred in the view, writes
     * its measurements into sizeMap and places the body group's origin; all sizes come from the
     * measured size, so they need a laid-out view.
     */
    inner class WordStyleUtils2 {
        var wordStyleDrawable: Drawable? = null
        /**
         * Default is the no-background tag, which every style dispatch in this view recognises.
         */
        var wordStyle: String = "Right_Fun_Ji_None"
        var stylePaint = Paint()
        /**
         * Destination rectangle for the background bitmap in onDraw.
         */
        var styleRect = RectF()

        /**
         * Hanging-scroll background at 80% of the width, height kept at the image's 521:787 ratio.
         * For a 1000-pixel-wide view it is 800 × 1208.4, the inner area 720 × 1087.6, and
         * itemLength = min(720 / 2, 1087.6 / 4) = 271.9, the cell size for columns of four words.
         */
        fun drawZT(drawable: Drawable?) {
            wordStyleDrawable = drawable
            styleRect.setEmpty()
            val bgStyleWidth = measuredWidth * 0.8f
            val bgStyleHeight = 787 * bgStyleWidth / 521f
            val left = (measuredWidth - bgStyleWidth) / 2
            val top = (measuredHeight - bgStyleHeight) / 2
            styleRect.set(left, top, left + bgStyleWidth, top + bgStyleHeight)
            sizeMap["bgWidth"] = bgStyleWidth
            sizeMap["bgHeight"] = bgStyleHeight
            sizeMap["bgLeft"] = left
            sizeMap["bgTop"] = top

            val innerSize = bgStyleWidth * 0.9f
            val innerHeight = bgStyleHeight * 0.9f

            wordGroup.groupLeft = (measuredWidth - innerSize) / 2
            wordGroup.groupTop = (measuredHeight - innerHeight) / 2

            val min = min(innerSize / 2, innerHeight / 4)
            sizeMap["itemLength"] = min

            sizeMap["contentWidth"] = innerSize
        }

        /**
         * Square card at 80% of the width with an 84% inner square; only bgLength and
         * contentLength are written, not bgWidth or bgHeight.
         */
        fun drawDF(drawable: Drawable?) {
            wordStyleDrawable = drawable
            styleRect.setEmpty()
            val bgStyleWidth = measuredWidth * 0.8f
            val bgStyleHeight = bgStyleWidth
            val left = (measuredWidth - bgStyleWidth) / 2
            val top = (measuredHeight - bgStyleHeight) / 2
            styleRect.set(left, top, left + bgStyleWidth, top + bgStyleHeight)

            sizeMap["bgLength"] = bgStyleWidth
            sizeMap["bgLeft"] = left
            sizeMap["bgTop"] = top

            val innerSize = bgStyleWidth * 0.84f


            wordGroup.groupLeft = (measuredWidth - innerSize) / 2
            wordGroup.groupTop = (measuredHeight - innerSize) / 2

            sizeMap["contentLength"] = innerSize
        }

        /**
         * Couplet background at 505:835. The body origin is the background's own top-left corner,
         * not an inset, because drawDLLabel lays out in full background coordinates.
         */
        fun drawDL(drawable: Drawable?) {
            wordStyleDrawable = drawable
            styleRect.setEmpty()
            val bgStyleWidth = measuredWidth * 0.8f
            val bgStyleHeight = 835 * bgStyleWidth / 505f
            val left = (measuredWidth - bgStyleWidth) / 2
            val top = (measuredHeight - bgStyleHeight) / 2
            styleRect.set(left, top, left + bgStyleWidth, top + bgStyleHeight)
            sizeMap["bgWidth"] = bgStyleWidth
            sizeMap["bgHeight"] = bgStyleHeight
            sizeMap["bgLeft"] = left
            sizeMap["bgTop"] = top

            wordGroup.groupLeft = left
            wordGroup.groupTop = top

            sizeMap["bgWidth"] = bgStyleWidth
            sizeMap["bgHeight"] = bgStyleHeight
        }

        /**
         * Horizontal banner at 90% of the width and 1254:383, so a 1000-pixel view gives 900 ×
         * 274.9 and a 90% inner area of 810 × 247.4, written as contentWidth and contentHeight.
         */
        fun drawHP(drawable: Drawable?) {
            wordStyleDrawable = drawable
            styleRect.setEmpty()
            val bgStyleWidth = measuredWidth * 0.9f
            val bgStyleHeight = 383 * bgStyleWidth / 1254f
            val left = (measuredWidth - bgStyleWidth) / 2
            val top = (measuredHeight - bgStyleHeight) / 2
            styleRect.set(left, top, left + bgStyleWidth, top + bgStyleHeight)
            sizeMap["bgWidth"] = bgStyleWidth
            sizeMap["bgHeight"] = bgStyleHeight
            sizeMap["bgLeft"] = left
            sizeMap["bgTop"] = top
            val innerSizeWidth = bgStyleWidth * 0.9f
            val innerSizeHeight = bgStyleHeight * 0.9f

            wordGroup.groupLeft = (measuredWidth - innerSizeWidth) / 2
            wordGroup.groupTop = (measuredHeight - innerSizeHeight) / 2

            sizeMap["contentWidth"] = innerSizeWidth
            sizeMap["contentHeight"] = innerSizeHeight
        }

        /**
         * Round card: an 80% square with a 90% inner square, centred the same way as drawDF with a
         * different margin.
         */
        fun drawTS(drawable: Drawable?) {
            wordStyleDrawable = drawable
            styleRect.setEmpty()
            val bgStyleWidth = measuredWidth * 0.8f
            val bgStyleHeight = bgStyleWidth
            val left = (measuredWidth - bgStyleWidth) / 2
            val top = (measuredHeight - bgStyleHeight) / 2
            styleRect.set(left, top, left + bgStyleWidth, top + bgStyleHeight)
            sizeMap["bgLeft"] = left
            sizeMap["bgTop"] = top
            sizeMap["bgLength"] = bgStyleWidth

            val innerSize = bgStyleWidth * 0.9f

            wordGroup.groupLeft = (measuredWidth - innerSize) / 2
            wordGroup.groupTop = (measuredHeight - innerSize) / 2

            sizeMap["contentLength"] = innerSize
        }

        /**
         * Folding fan: fits the image into 90% of the limiting side. A 1000 × 1000 view takes the
         * width branch: 900 × 423.2 with inner width 810. The text arc's centre is at (405, 459)
         * from the inner area's top-left, below its height of 380.9, and the seal point and
         * inscription line are placed on circles around it.
         */
        fun drawSM(drawable: Drawable?) {
            wordStyleDrawable = drawable
            styleRect.setEmpty()
            val bgStyleWidth: Float
            val bgStyleHeight: Float
            // 1076 x 506 is the aspect ratio of the fan background
            if (1076 / 506f < measuredWidth.toFloat() / measuredHeight) {
                bgStyleHeight = measuredHeight * 0.9f
                bgStyleWidth = 1076 * bgStyleHeight / 506f
            } else {
                bgStyleWidth = measuredWidth * 0.9f
                bgStyleHeight = bgStyleWidth * 506 / 1076
            }
            val left = (measuredWidth - bgStyleWidth) / 2
            val top = (measuredHeight - bgStyleHeight) / 2
            styleRect.set(left, top, left + bgStyleWidth, top + bgStyleHeight)

            val innerSizeWidth = bgStyleWidth * 0.9f
            val innerSizeHeight = 506 * innerSizeWidth / 1076f
            wordGroup.groupLeft = (measuredWidth - innerSizeWidth) / 2
            wordGroup.groupTop = (measuredHeight - innerSizeHeight) / 2

            val centerX = innerSizeWidth / 2
            val centerY = 170 * innerSizeWidth / 300f

            // Seal anchor at 145 degrees, radius 60/300 of the inner width (162 pixels in the
            // example).
            val point = getPointByAngle(
                centerX,
                centerY,
                145f,
                (60 * innerSizeWidth / 300f).toInt()
            )
            sizeMap["sealPointX"] = point.x.toFloat()
            sizeMap["sealPointY"] = point.y.toFloat()

            // Two points on the 185-degree ray at radii 110/300 and 20/300 of the inner width (297
            // and 54); the inscription starts at the outer one and its cell is a fifth of their
            // distance, about 48.6 in the example.
            val point2 = getPointByAngle(
                centerX,
                centerY,
                185f,
                (110 * innerSizeWidth / 300f).toInt()
            )
            val point3 = getPointByAngle(
                centerX,
                centerY,
                185f,
                (20 * innerSizeWidth / 300f).toInt()
            )
            sizeMap["inscribeX1"] = point2.x.toFloat()
            sizeMap["inscribeY1"] = point2.y.toFloat()

            sizeMap["inscribeItemLength"] =
                getPointLength(point2.x, point2.y, point3.x, point3.y) / 5f

            sizeMap["contentWidth"] = innerSizeWidth
            sizeMap["circleX"] = centerX
            sizeMap["circleY"] = centerY
        }

        /**
         * Only removes the background; sizeMap and the body origin keep their last values, and the
         * text helper's drawNone centres the words itself.
         */
        fun drawNone() {
            wordStyleDrawable = null
        }

    }

    /**
     * Euclidean distance between two points, used for pinch distances.
     */
    private fun getPointLength(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return sqrt((x2 - x1).toDouble().pow(2.0).toFloat().toDouble() + (y2 - y1).toDouble().pow(2.0)
            .toFloat().toDouble()).toFloat()
    }

    /**
     * Integer-coordinate version for the Point values of the fan layout.
     */
    private fun getPointLength(x1: Int, y1: Int, x2: Int, y2: Int): Float {
        return sqrt((x2 - x1).toFloat().toDouble().pow(2.0).toFloat().toDouble() + (y2 - y1).toFloat().toDouble()
            .pow(2.0)
            .toFloat().toDouble()).toFloat()
    }

    private fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    /**
     * Places the seal group for the current background style and arranges its words inside the
     * seal box. It reads groupWidth and groupHeight, so setSealType must have sized the seal
     * first.
     */
    inner class SealStyleUtils2 {

        fun setSealByWord() {
            // Only the folding-fan styles tilt the seal; all others reset it upright.
            sealGroup.groupAngle = 0f
            when (wordStyleUtils.wordStyle) {
                "Right_Fun_Ji_TuanShan_1" -> {
                    sizeMap.apply {
                        // A sixth of the square in from the left, bottom edge five-sixths of the
                        // way down.
                        sealGroup.groupLeft = getF(this, "bgLeft") + getF(this, "bgLength") / 6

                        sealGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgLength") * 5 / 6 - sealGroup.groupHeight
                    }
                }
                "Right_Fun_Ji_None" -> {
                    // With no background the seal is centred in the view.
                    sealGroup.groupLeft = (measuredWidth - sealGroup.groupWidth) / 2
                    sealGroup.groupTop = (measuredHeight - sealGroup.groupHeight) / 2
                }
                "Right_Fun_Ji_HengPing_1", "Right_Fun_Ji_HengPing_2" -> {
                    sizeMap.apply {
                        // Left edge 10 pixels inside the banner, bottom edge at 95% of its height.
                        sealGroup.groupLeft =
                            getF(this, "bgLeft") + 10

                        sealGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgHeight") * 0.95f - sealGroup.groupHeight
                    }
                }
                "Right_Fun_Ji_ZhongTang_1", "Right_Fun_Ji_ZhongTang_2" -> {
                    // 5% in from the left, bottom edge at 95% of the height; the couplet case
                    // below uses 7/8.
                    sizeMap.apply {
                        sealGroup.groupLeft =
                            getF(this, "bgLeft") + getF(this, "bgWidth") * 0.05f
                        sealGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgHeight") * 0.95f - sealGroup.groupHeight
                    }
                }
                "Right_Fun_Ji_DuiLian_1", "Right_Fun_Ji_DuiLian_2" -> {
                    sizeMap.apply {
                        sealGroup.groupLeft =
                            getF(this, "bgLeft") + getF(this, "bgWidth") * 0.05f

                        sealGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgHeight") * 7 / 8f - sealGroup.groupHeight
                    }
                }
                "Right_Fun_Ji_DouFang_1", "Right_Fun_Ji_DouFang_2" -> {
                    sizeMap.apply {
                        sealGroup.groupLeft =
                            getF(this, "bgLeft") + getF(this, "bgLength") * 0.05f

                        // Here the top edge, not the bottom, is set: 70% of the way down the
                        // square.
                        sealGroup.groupTop = getF(this, "bgTop") + getF(
                            this,
                            "bgLength"
                        ) * 7 / 10f
                    }
                }
                "Right_Fun_Ji_ShanMian_1", "Right_Fun_Ji_ShanMian_2" -> {
                    sealGroup.groupAngle = -60f
                    sealGroup.groupLeft = getF(sizeMap, "sealPointX")
                    sealGroup.groupTop = getF(sizeMap, "sealPointY")
                }
            }

            // SEAL_1 to SEAL_3 use the grid arrangement; SEAL_4, SEAL_5 and any other type a
            // single centred column.
            when (sealGroup.groupType) {
                "Right_Fun_Ji_SEAL_1", "Right_Fun_Ji_SEAL_2", "Right_Fun_Ji_SEAL_3" -> {
                    setSealTextStyle1()
                }
                else -> {
                    setSealTextStyle2()
                }
            }
            postInvalidateOnAnimation()
        }

        /**
         * Square-seal grid, read in columns from right to left and top to bottom in each column. 1
         * word fills 80% with 10% margins; 2 sit side by side at 45% with the first on the right;
         * 3 to 4 form a 2×2 grid of 40% cells; 5 to 6 three columns of two at 26%; 7 to 9 a 3×3
         * grid at 26%. Tops are scaled by groupWidth, which works because these seals are square.
         * An empty list matches no case.
         */
        private fun setSealTextStyle1() {
            when {
                sealGroup.itemBeanList.size == 1 -> {
                    sealGroup.itemBeanList[0].apply {
                        wordLeft = sealGroup.groupWidth * 0.1f
                        wordTop = sealGroup.groupHeight * 0.1f
                        wordLength = sealGroup.groupWidth * 0.8f
                    }
                }
                sealGroup.itemBeanList.size == 2 -> {
                    val each: Float = sealGroup.groupWidth * 0.45f
                    sealGroup.itemBeanList[0].apply {
                        wordLeft = sealGroup.groupWidth * 0.5f
                        wordTop = (sealGroup.groupHeight - each) / 2f
                        wordLength = each
                    }
                    sealGroup.itemBeanList[1].apply {
                        wordLeft = sealGroup.groupWidth * 0.05f
                        wordTop = (sealGroup.groupHeight - each) / 2f
                        wordLength = each
                    }
                }
                sealGroup.itemBeanList.size in 3..4 -> {
                    val each = sealGroup.groupWidth * 0.4f
                    for (i in sealGroup.itemBeanList.indices) {
                        sealGroup.itemBeanList[i].apply {
                            // i / 2 picks the column, reversed: words 0 and 1 start at 0.5 of the
                            // width, words 2 and 3 at 0.1; i % 2 picks the row at 0.1 or 0.5.
                            wordLeft = sealGroup.groupWidth * (0.1f + (1 - i / 2) * 0.4f)
                            wordTop = sealGroup.groupWidth * (0.1f + i.rem(2) * 0.4f)
                            wordLength = each
                        }
                    }
                }
                sealGroup.itemBeanList.size in 5..6 -> {
                    val each = sealGroup.groupWidth * 0.26f
                    for (i in sealGroup.itemBeanList.indices) {
                        sealGroup.itemBeanList[i].apply {
                            wordLength = each
                            // For six words: 0 and 1 in the right column at 0.63, 4 and 5 in the
                            // left at 0.11; rows at 0.16 and 0.58.
                            wordLeft = sealGroup.groupWidth * (0.11f + (2 - i / 2) * 0.26f)
                            wordTop = sealGroup.groupWidth * (0.16f + i.rem(2) * 0.42f)
                        }
                    }
                }
                sealGroup.itemBeanList.size in 7..9 -> {
                    val each = sealGroup.groupWidth * 0.26f
                    for (i in sealGroup.itemBeanList.indices) {
                        sealGroup.itemBeanList[i].apply {
                            wordLength = each
                            wordLeft = sealGroup.groupWidth * (0.11f + (2 - i / 3) * 0.26f)
                            wordTop = sealGroup.groupWidth * (0.11f + i.rem(3) * 0.26f)
                        }
                    }
                }
            }
        }

        /**
         * Single column centred in the seal, cell = min(80% of the width, 80% of the height /
         * count). For a 60 × 117 SEAL_4 with 3 words: min(48, 31.2) = 31.2, column height 93.6,
         * first top (117 - 93.6) / 2 = 11.7. With no words the loop does not run.
         */
        private fun setSealTextStyle2() {
            val each: Float = min(
                sealGroup.groupWidth * 0.8f, sealGroup
                    .groupHeight * 0.8f / sealGroup.itemBeanList.size
            )
            val i = each * sealGroup.itemBeanList.size
            for (index in sealGroup.itemBeanList.indices) {
                sealGroup.itemBeanList[index].apply {
                    wordLeft = (sealGroup.groupWidth - each) / 2f
                    wordTop = (sealGroup.groupHeight - i) / 2 + index * each
                    wordLength = each
                }
            }
        }


    }

    /**
     * Places the inscription group for the current style and stacks its words in one vertical
     * column whose cell size each style derives from sizeMap.
     */
    inner class InscribeStyleUtils2 {

        fun setInscribeByWord() {
            // Only the folding-fan styles tilt the inscription, by -60 degrees.
            inscribeGroup.groupAngle = 0f
            when (wordStyleUtils.wordStyle) {
                "Right_Fun_Ji_TuanShan_1" -> {
                    sizeMap.apply {
                        inscribeGroup.groupLeft =
                            getF(this, "bgLeft") + getF(this, "bgLength") / 6

                        inscribeGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgLength") / 4
                        setInscribeTextStyle(getF(this, "bgLength") / 12f)
                    }
                }
                "Right_Fun_Ji_HengPing_1", "Right_Fun_Ji_HengPing_2" -> {
                    sizeMap.apply {
                        inscribeGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgHeight") * 0.1f
                        inscribeGroup.groupLeft =
                            getF(this, "bgLeft") + 10

                        setInscribeTextStyle(getF(this, "bgHeight") / 7f)
                    }
                }
                "Right_Fun_Ji_ZhongTang_1", "Right_Fun_Ji_ZhongTang_2" -> {
                    sizeMap.apply {
                        inscribeGroup.groupLeft =
                            getF(this, "bgLeft") + getF(this, "bgWidth") * 0.05f
                        inscribeGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgHeight") * 0.4f

                        setInscribeTextStyle(getF(this, "bgHeight") / 12f)
                    }
                }
                "Right_Fun_Ji_DuiLian_1", "Right_Fun_Ji_DuiLian_2" -> {
                    sizeMap.apply {
                        inscribeGroup.groupLeft =
                            getF(this, "bgLeft") + getF(this, "bgWidth") * 0.05f
                        inscribeGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgHeight") * 0.5f

                        setInscribeTextStyle(getF(this, "bgHeight") / 16f)
                    }
                }
                "Right_Fun_Ji_DouFang_1", "Right_Fun_Ji_DouFang_2" -> {
                    sizeMap.apply {
                        inscribeGroup.groupLeft =
                            getF(this, "bgLeft") + getF(this, "bgLength") * 0.05f
                        inscribeGroup.groupTop =
                            getF(this, "bgTop") + getF(this, "bgLength") * 0.3f

                        setInscribeTextStyle(getF(this, "bgLength") / 12f)
                    }
                }
                "Right_Fun_Ji_ShanMian_1", "Right_Fun_Ji_ShanMian_2" -> {
                    inscribeGroup.groupAngle = -60f
                    inscribeGroup.groupLeft = getF(sizeMap, "inscribeX1")
                    inscribeGroup.groupTop = getF(sizeMap, "inscribeY1")

                    setInscribeTextStyle(getF(sizeMap, "inscribeItemLength"))
                }
                "Right_Fun_Ji_None" -> {
                    // With no background each word gets a twentieth of the view height and the
                    // column is centred: 3 words in a 1000-pixel view get 50-pixel cells starting
                    // at 425.
                    val each = measuredHeight / 20f
                    inscribeGroup.groupLeft = (measuredWidth - each) / 2
                    inscribeGroup.groupTop = (measuredHeight - inscribeGroup.itemBeanList.size * each) / 2
                    setInscribeTextStyle(each)
                }
                else -> {
                    // An unlisted style collapses the inscription to zero-sized cells at the view
                    // origin.
                    inscribeGroup.groupLeft = 0f
                    inscribeGroup.groupTop = 0f
                    setInscribeTextStyle(0f)
                }
            }
        }

        /**
         * Stacks words top to bottom from the group origin: with each 50, tops are 0, 50 and 100.
         */
        private fun setInscribeTextStyle(each: Float) {
            for (index in inscribeGroup.itemBeanList.indices) {
                inscribeGroup.itemBeanList[index].apply {
                    wordLength = each
                    wordTop = index * each
                    wordLeft = 0f
                }
            }
        }
    }

    /**
     * Lays out the body words for the current style. Each layout copies wordGroup.itemBeanList
     * into showTextList (the same objects, possibly reordered), which onDraw paints, and assigns
     * every word its position, cell size and angle; each layout returns early when there are no
     * words.
     */
    inner class WordTextUtils2 {

        /**
         * Reading-direction switch toggled by setDirection; each layout reads it as column order,
         * row order or a reversal of the list.
         */
        var direct = true

        /**
         * Only this list is drawn for the body; reversing it does not change the order of
         * wordGroup.itemBeanList.
         */
        val showTextList = mutableListOf<WordItemBean2>()

        /**
         * Dispatches on wordStyle using the sizes the matching draw* wrote; an unlisted style lays
         * nothing out but still repaints.
         */
        fun setContentByWord() {
            when (wordStyleUtils.wordStyle) {
                "Right_Fun_Ji_TuanShan_1" -> {
                    drawTSLabel(ridNull(sizeMap["contentLength"]))
                }
                "Right_Fun_Ji_HengPing_1", "Right_Fun_Ji_HengPing_2" -> {
                    drawHPLabel(
                        ridNull(sizeMap["contentWidth"]),
                        ridNull(sizeMap["contentHeight"])
                    )
                }
                "Right_Fun_Ji_ZhongTang_1", "Right_Fun_Ji_ZhongTang_2" -> {
                    drawZTLabel(
                        ridNull(sizeMap["itemLength"]),
                        ridNull(sizeMap["contentWidth"])
                    )
                }
                "Right_Fun_Ji_DuiLian_1", "Right_Fun_Ji_DuiLian_2" -> {
                    drawDLLabel(
                        ridNull(sizeMap["bgWidth"]),
                        ridNull(sizeMap["bgHeight"])
                    )
                }
                "Right_Fun_Ji_DouFang_1", "Right_Fun_Ji_DouFang_2" -> {
                    drawDFLabel(ridNull(sizeMap["contentLength"]))
                }
                "Right_Fun_Ji_ShanMian_1", "Right_Fun_Ji_ShanMian_2" -> {
                    // The fan layout also tilts the seal here, matching setSealByWord.
                    sealGroup.groupAngle = -60f
                    drawSMLabel(
                        ridNull(sizeMap["contentWidth"]),
                        ridNull(sizeMap["circleX"]),
                        ridNull(sizeMap["circleY"])
                    )
                }
                "Right_Fun_Ji_None" -> {
                    drawNone()
                }
            }

            postInvalidateOnAnimation()
        }


        /**
         * Columns of four words, each cell a quarter of the content length, with a column pitch of
         * content / 3.5 so columns have a gap; the group is recentred on the view from the column
         * count. E.g. 6 words and content 720: 2 columns, cells 180, pitch 205.7; with direct the
         * columns run left to right, otherwise word 0 starts the right column.
         */
        private fun drawTSLabel(contentLength: Float) {
            if (wordGroup.itemBeanList.size <= 0) return

            showTextList.clear()
            showTextList.addAll(wordGroup.itemBeanList)

            val itemHeight = contentLength / 4
            val itemWidth = contentLength / 3.5f

            // Ceiling of size / 4: 1 to 4 words give one column, 5 to 8 two.
            val columnCount = (showTextList.size - 1) / 4 + 1

            wordGroup.groupLeft = (measuredWidth - columnCount * itemWidth) / 2
            wordGroup.groupTop = (measuredHeight - 4 * itemHeight) / 2

            if (direct) {
                for (i in showTextList.indices) {
                    val rowIndex = i % 4
                    val columnIndex = i / 4
                    showTextList[i].apply {
                        wordLeft = itemWidth * columnIndex
                        wordTop = itemHeight * rowIndex
                        wordLength = itemHeight
                        wordAngle = 0f
                    }
                }
            } else {
                for (i in showTextList.indices) {
                    val rowIndex = i % 4
                    val columnIndex = i / 4
                    showTextList[i].apply {
                        wordLeft = itemWidth * (columnCount - columnIndex - 1)
                        wordTop = itemHeight * rowIndex
                        wordLength = itemHeight
                        wordAngle = 0f
                    }
                }
            }
        }

        /**
         * Layout for the ZhongTang styles: square cells of itemLength in columns of four, the
         * block centred across contentWidth and starting at the top of the inner area. With
         * itemLength 271.9, width 720 and 5 words: 2 columns, leftStart = (720 - 543.8) / 2 =
         * 88.1; direct runs the columns left to right.
         */
        private fun drawZTLabel(itemLength: Float, contentWidth: Float) {
            if (wordGroup.itemBeanList.size <= 0) return

            showTextList.clear()
            showTextList.addAll(wordGroup.itemBeanList)
            val textListItemLength = itemLength

            val columnCount = (showTextList.size - 1) / 4 + 1

            val leftStart = (contentWidth - textListItemLength * columnCount) / 2f

            if (direct) {
                for (i in showTextList.indices) {
                    val rowIndex = i % 4
                    val columnIndex = i / 4
                    showTextList[i].apply {
                        wordLeft = textListItemLength * columnIndex + leftStart
                        wordTop = textListItemLength * rowIndex
                        wordLength = textListItemLength
                        wordAngle = 0f
                    }
                }
            } else {
                for (i in showTextList.indices) {
                    val rowIndex = i % 4
                    val columnIndex = i / 4
                    showTextList[i].apply {
                        wordLeft = textListItemLength * (columnCount - columnIndex - 1) +
                                leftStart
                        wordTop = textListItemLength * rowIndex
                        wordLength = textListItemLength
                        wordAngle = 0f
                    }
                }
            }
        }


        /**
         * Square card. One or two words use half-size cells stacked from the top and centred
         * across; more words form columns of k = floor(sqrt(n - 1)) + 1 cells of content / k,
         * column c starting at c × (cell + space) with space = (content - cell × columns) /
         * columns. E.g. 5 words and content 672: k = 3, cells 224, 2 columns, space 112; with
         * direct the first column is on the right, so word 0 sits at left 336.
         */
        private fun drawDFLabel(contentLength: Float) {

            if (wordGroup.itemBeanList.size <= 0) return

            showTextList.clear()
            showTextList.addAll(wordGroup.itemBeanList)

            if (showTextList.size <= 2) {
                val textListItemLength = contentLength / 2
                showTextList[0].apply {
                    wordLeft = (contentLength - textListItemLength) / 2f
                    // This top is always 0, since the two cells span the full content length.
                    wordTop = (contentLength - textListItemLength * 2) / 2f
                    wordLength = textListItemLength
                    wordAngle = 0f
                }
                if (showTextList.size == 2) {
                    showTextList[1].apply {
                        wordLeft = (contentLength - textListItemLength) / 2f
                        wordTop = (contentLength - textListItemLength * 2) / 2f + textListItemLength
                        wordLength = textListItemLength
                        wordAngle = 0f
                    }
                }
            } else {
                val fristColumnCount = sqrt(showTextList.size.toDouble() - 1).toInt() + 1
                val maxItemLength = contentLength / fristColumnCount

                val columnCount = (showTextList.size - 1) / fristColumnCount + 1

                val maxItemSpace = (contentLength - maxItemLength * columnCount) / columnCount

                for (i in showTextList.indices) {
                    var columnIndex = i / fristColumnCount
                    val rowIndex = i.rem(fristColumnCount)

                    if (direct) {
                        columnIndex = columnCount - columnIndex - 1
                    }

                    showTextList[i].apply {
                        wordLeft = maxItemLength * columnIndex + maxItemSpace * columnIndex
                        wordTop = maxItemLength * rowIndex
                        wordLength = maxItemLength
                        wordAngle = 0f
                    }
                }
            }
        }

        /**
         * Couplet: two vertical columns, each 7/15 of the background width with the second shifted
         * 8/15 across, ceil(n / 2) words per column, cell = min(7/15 of the width, 90% of the
         * height / ceil(n / 2)), centred vertically. With direct the first half goes in the left
         * column, otherwise in the right. E.g. 800 × 1322.8 and 6 words: cells 373.3, left inset
         * 0, top start 101.4.
         */
        private fun drawDLLabel(bgWidth: Float, bgHeight: Float) {
            if (wordGroup.itemBeanList.size <= 0) return

            showTextList.clear()
            showTextList.addAll(wordGroup.itemBeanList)

            val widthCount = 15f
            val maxItemLength = min(
                7 * bgWidth / widthCount,
                bgHeight * 0.9f / ((showTextList.size - 1) / 2 + 1)
            )

            val halfCount = showTextList.size / 2 + showTextList.size % 2


            val i = (7 * bgWidth / 15f - maxItemLength) / 2
            val j = (bgHeight - halfCount * maxItemLength) / 2
            for (index in showTextList.indices) {
                // halfCount is ceil(n / 2), so with 5 words the first three share one column and
                // the last two the other.
                if (if (direct) index < halfCount else index >= halfCount) {
                    val k = if (direct) index else index - halfCount
                    showTextList[index].apply {
                        wordLeft = i
                        wordTop = k * maxItemLength + j
                        wordLength = maxItemLength
                        wordAngle = 0f
                    }
                } else {
                    val k = if (direct) index - halfCount else index
                    showTextList[index].apply {
                        wordLeft = i + 8 * bgWidth / widthCount
                        wordTop = k * maxItemLength + j
                        wordLength = maxItemLength
                        wordAngle = 0f
                    }
                }
            }
        }

        /**
         * Folding fan: words sit on a 120-degree arc of radius 120/300 of the content width around
         * the circle centre, spaced 120 / (n + 1) degrees from 210, each centred on its point and
         * turned by -60 plus its arc angle. E.g. width 810 and 5 words: radius 324, angles 230 to
         * 310 in steps of 20, cell = min(148.5, 678.6 / 5) = 135.7, and the middle word at 270
         * degrees, straight up, gets angle 0.
         */
        private fun drawSMLabel(contentWidth: Float, circleX: Float, circleY: Float) {
            if (wordGroup.itemBeanList.size <= 0) return

            showTextList.clear()
            showTextList.addAll(wordGroup.itemBeanList)


            // Reversing showTextList flips the order along the arc.
            if (!direct) {
                showTextList.reverse()
            }

            val angle = 120.0f
            val minAngle = angle / (showTextList.size + 1)
            val circleRadius = 120 * contentWidth / 300
            var resultRadius = (55 * contentWidth / 300f)
            resultRadius =
                resultRadius.coerceAtMost(
                    (circleRadius * 2 * Math.PI * angle / 360).toFloat() / showTextList.size
                )
            for (i in showTextList.indices) {
                val nAngle = minAngle * (i + 1)
                val pointEach = getPointByAngle(
                    circleX, circleY, 210 + nAngle,
                    circleRadius.toInt()
                )
                showTextList[i].apply {
                    wordLeft = pointEach.x - resultRadius / 2
                    wordTop = pointEach.y - resultRadius / 2
                    wordLength = resultRadius
                    wordAngle = -60 + nAngle
                }
            }
        }

        /**
         * No background: columns of four sized from 90% of the view height, like the TuanShan
         * layout; a 1000-pixel-high view gives cells of 225 with a column pitch of 257.1, and the
         * group is centred.
         */
        private fun drawNone() {
            val measuredHeightCusom = (measuredHeight * 0.9f).toInt()

            if (wordGroup.itemBeanList.size <= 0) return

            showTextList.clear()
            showTextList.addAll(wordGroup.itemBeanList)

            val itemHeight = measuredHeightCusom / 4f
            val itemWidth = measuredHeightCusom / 3.5f

            val columnCount = (showTextList.size - 1) / 4 + 1

            wordGroup.groupLeft = (measuredWidth - columnCount * itemWidth) / 2
            wordGroup.groupTop = (measuredHeight - 4 * itemHeight) / 2

            if (direct) {
                for (i in showTextList.indices) {
                    val rowIndex = i % 4
                    val columnIndex = i / 4
                    showTextList[i].apply {
                        wordLeft = itemWidth * columnIndex
                        wordTop = itemHeight * rowIndex
                        wordLength = itemHeight
                        wordAngle = 0f
                    }
                }
            } else {
                for (i in showTextList.indices) {
                    val rowIndex = i % 4
                    val columnIndex = i / 4
                    showTextList[i].apply {
                        wordLeft = itemWidth * (columnCount - columnIndex - 1)
                        wordTop = itemHeight * rowIndex
                        wordLength = itemHeight
                        wordAngle = 0f
                    }
                }
            }

        }

        /**
         * Banner. Up to 10 words form one row of cells min(width / n, height), centred, and direct
         * reverses the list so word 0 ends up on the right; more words form two rows in columns of
         * two, with direct running the columns right to left. E.g. width 810 and height 247.4: 4
         * words get 202.5-pixel cells at top 22.4, 12 words get min(135, 123.7) = 123.7.
         */
        private fun drawHPLabel(contentWidth: Float, contentHeight: Float) {
            if (wordGroup.itemBeanList.size <= 0) return

            showTextList.clear()
            showTextList.addAll(wordGroup.itemBeanList)

            if (showTextList.size <= 10) {
                if (direct) {
                    showTextList.reverse()
                }

                val itemWidth =
                    (contentWidth / showTextList.size).coerceAtMost(contentHeight)

                val leftStart = (contentWidth - showTextList.size * itemWidth) / 2
                val topStart = (contentHeight - itemWidth) / 2

                for (i in showTextList.indices) {
                    showTextList[i].apply {
                        wordLeft = itemWidth * i + leftStart
                        wordTop = topStart
                        wordLength = itemWidth
                        wordAngle = 0f
                    }
                }
            } else {
                val columnCount2 = (showTextList.size - 1) / 2 + 1

                val itemWidth: Float = min(
                    contentWidth / columnCount2, contentHeight / 2
                )

                val leftStart = (contentWidth - columnCount2 * itemWidth) / 2
                val top1 = (contentHeight - 2 * itemWidth) / 2
                val top2 = (contentHeight - 2 * itemWidth) / 2 + itemWidth

                // Each step fills a column: word i on the top row and word i + 1, if any, below
                // it.
                for (i in showTextList.indices step 2) {
                    val columnIndex = i / 2
                    showTextList[i].apply {
                        wordLeft =
                            if (direct) itemWidth * (columnCount2 - columnIndex - 1) + leftStart else
                                itemWidth * columnIndex + leftStart
                        wordTop = top1
                        wordLength = itemWidth
                        wordAngle = 0f
                    }
                    if (i + 1 < showTextList.size) {
                        showTextList[i + 1].apply {
                            wordLeft =
                                if (direct) itemWidth * (columnCount2 - columnIndex - 1) + leftStart else
                                    itemWidth * columnIndex + leftStart

                            wordTop = top2
                            wordLength = itemWidth
                            wordAngle = 0f
                        }
                    }

                }
            }
        }
    }

    /**
     * Single-method interface, so callers can pass a lambda.
     */
    fun interface OnWordClickListener2 {
        fun click(word: WordItemBean2)
    }

    /**
     * Transform shared by all items of the body or the inscription group: origin, rotation, scale
     * and a colour where 0 means original images.
     */
    inner class WordGroupBean2 {
        var groupAngle = 0f
        var groupColor = 0
        val itemBeanList = mutableListOf<WordItemBean2>()
        var groupLeft = 0f
        var groupTop = 0f
        var groupScale = 1f

        /**
         * Stores the colour and recolours each item; items ignore 0, but groupColor 0 still makes
         * onDraw use the original drawables.
         */
        fun changeColor(color: Int) {
            groupColor = color
            itemBeanList.forEach {
                it.changeColor(color)
            }
        }
    }

    /**
     * Seal group: besides the transform it has a background drawable, a pixel size and a type
     * string that setSealType turns into drawable, word colour and shape.
     */
    inner class SealGroupBean2 {
        var groupAngle = 0f
        var groupDrawable: Drawable? = null
        var groupHeight = 0f
        var groupLeft = 0f
        var groupTop = 0f
        var groupWidth = 0f
        var groupType = "Right_Fun_Ji_SEAL_1"
        val itemBeanList = mutableListOf<WordItemBean2>()
        var groupScale = 1f
        var groupColor = Color.WHITE
        private val sealMatrix = Matrix()

        /**
         * Rotation and scale pivot on the seal's top-left, then the result moves to groupLeft,
         * groupTop; the same Matrix object is returned on every call and overwritten by the next.
         */
        fun getSealMatrix(): Matrix {
            sealMatrix.reset()
            sealMatrix.preRotate(groupAngle)
            sealMatrix.preScale(groupScale, groupScale)
            sealMatrix.postTranslate(groupLeft, groupTop)
            return sealMatrix
        }

        fun changeColor(color: Int) {
            groupColor = color
            itemBeanList.forEach {
                it.changeColor(color)
            }
        }

        /**
         * Converted from groupDrawable and resized to groupWidth × groupHeight on every read.
         */
        val sealBitmap: Bitmap?
            get() {
                return BitmapUtils.convertToBitmap(groupDrawable)
                    ?.let { BitmapUtils.resetSize(it, groupWidth.toInt(), groupHeight.toInt()) }
            }
    }

    /**
     * One word image with its place in its group: wordLeft, wordTop and wordLength are the cell's
     * offset and side in the group's frame, wordAngle and wordScale the item's own gesture
     * transform, and wordBelong (101, 102, 103) the group whose transform applies.
     */
    inner class WordItemBean2 {
        var wordBelong = -1
        var wordLeft = 0f
        var wordTop = 0f
        var wordLength = 0f
        var wordAngle = 0f
        var wordScale = 1f
        var wordImg = ""
        var wordLabel = ""
        var listIndex = 0
        /**
         * Exposes the owning view so WordBitmapTarget can reach its groups and counters.
         */
        val view get() = this@JiView2
        /**
         * Original drawable set by WordBitmapTarget; wordDealDrawable holds the recoloured copy.
         */
        internal var wordDrawable: Drawable? = null
        private var wordDealDrawable: Drawable? = null

        /**
         * Loads wordImg asynchronously with a 30 s timeout into a WordBitmapTarget: when the
         * group's last word has arrived it lays the group out (body text), repaints (inscription)
         * or applies the seal type (seal); onlyThis is set when a single word is replaced, which
         * is recoloured and repainted and does not count as a load.
         */
        fun loadBitmap(onlyThis: Boolean = false) {
            Glide.with(context).asDrawable().timeout(30000).load(wordImg).into(WordBitmapTarget(this, onlyThis))
        }

        /**
         * A colour of 0 is ignored and keeps the previous recoloured copy.
         */
        fun changeColor(mColor: Int) {
            if (mColor != 0) {
                wordDealDrawable = BitmapUtils.changeColor(wordDrawable, mColor)
            }
        }

        private val wordMatrix = Matrix()
        private var wordRegion = Region()
        private var wordPath = Path()

        /**
         * color only chooses the source, 0 the original drawable and anything else the recoloured
         * copy; the bitmap is resized to a wordLength square on every call.
         */
        fun getWordBitmap(color: Int): Bitmap? {
            if (color == 0) {
                return BitmapUtils.resetSize(
                    BitmapUtils.convertToBitmap(wordDrawable),
                    wordLength.toInt(), wordLength.toInt()
                )
            } else {
                return BitmapUtils.resetSize(
                    BitmapUtils.convertToBitmap(wordDealDrawable),
                    wordLength.toInt(),
                    wordLength.toInt()
                )
            }
        }

        /**
         * Builds the bitmap-to-view mapping. Applied to a point: item scale from the cell's
         * top-left, item rotation about the cell centre, group scale and rotation about
         * (-wordLeft, -wordTop), then a move by wordLeft plus the group origin. That pivot lands
         * on the group origin, so group gestures turn and spread the whole group around it: with
         * group scale 2, a word at wordLeft 100 is drawn 200 pixels right of the origin. The
         * returned Matrix is reused by the next call.
         */
        fun getWordMatrix(): Matrix {
            wordMatrix.reset()
            var offsetX = 0f
            var offsetY = 0f
            // An unknown wordBelong gets no group transform and no offset.
            when (wordBelong) {
                101 -> {
                    offsetX = wordGroup.groupLeft
                    offsetY = wordGroup.groupTop
                    wordMatrix.preRotate(wordGroup.groupAngle, -wordLeft, -wordTop)
                    wordMatrix.preScale(
                        wordGroup.groupScale, wordGroup.groupScale,
                        -wordLeft, -wordTop
                    )
                }
                102 -> {
                    offsetX = inscribeGroup.groupLeft
                    offsetY = inscribeGroup.groupTop
                    wordMatrix.preRotate(inscribeGroup.groupAngle, -wordLeft, -wordTop)
                    wordMatrix.preScale(
                        inscribeGroup.groupScale, inscribeGroup.groupScale,
                        -wordLeft, -wordTop
                    )
                }
                103 -> {
                    offsetX = sealGroup.groupLeft
                    offsetY = sealGroup.groupTop
                    wordMatrix.preRotate(sealGroup.groupAngle, -wordLeft, -wordTop)
                    wordMatrix.preScale(
                        sealGroup.groupScale, sealGroup.groupScale,
                        -wordLeft, -wordTop
                    )
                }
            }
            wordMatrix.preRotate(wordAngle, wordLength / 2, wordLength / 2)
            wordMatrix.preScale(wordScale, wordScale)
            wordMatrix.postTranslate(wordLeft + offsetX, wordTop + offsetY)
            return wordMatrix
        }

        /**
         * Maps the cell's four corners through getWordMatrix and turns the quadrilateral into a
         * Region clipped to the view bounds, so hit-testing matches the drawn, rotated and scaled
         * word. Before the first onLayout viewRegion is empty and nothing can be hit; the returned
         * Region is reused by the next call.
         */
        fun getWordRegion(): Region {
            wordPath.reset()
            val list = floatArrayOf(
                0f, 0f,
                wordLength, 0f,
                wordLength, wordLength,
                0f, wordLength
            )
            getWordMatrix().mapPoints(list)
            wordPath.moveTo(list[0], list[1])
            wordPath.lineTo(list[2], list[3])
            wordPath.lineTo(list[4], list[5])
            wordPath.lineTo(list[6], list[7])
            wordPath.close()
            wordRegion.setPath(wordPath, viewRegion)
            return wordRegion
        }

        /**
         * Debug text of the layout fields.
         */
        override fun toString(): String {
            return "WordItemBean(listIndex=$listIndex, wordBelong=$wordBelong, wordLeft=$wordLeft, wordTop=$wordTop, wordLength=$wordLength, wordAngle=$wordAngle, wordScale=$wordScale, wordImg='$wordImg', wordLabel='$wordLabel')"
        }

    }
}
