/*
 * Backs the calligraphy copying screen: it keeps the copy mode, pen and search state in LiveData
 * and fields, builds the popup windows, and forwards user choices to a JiView2 and a DoodleView
 * through the inner DealView. initView must run first, because it creates DealView and every
 * popup; until then the listeners and showPop calls do nothing. A keyboard search sends a request,
 * and dealSearchResult splits the reply into per-category name lists and maps, puts the first
 * glyph of each group on the JiView2 and opens the word popup. Mode codes run through the whole
 * file: 101 is plain copying, 102 inscriptions, 103 seals, and 104 is the doodle (annotation)
 * layer. A second request fetches the download URL for the share image, and shareViewDealOver
 * finishes that flow by showing the share popup.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseActivity
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.base.Constants
import com.dornetec.dianxincalligraphy.base.NeedPermission
import com.dornetec.dianxincalligraphy.entity.Tuple
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.ExampleWordEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.DimensUtils
import com.dornetec.dianxincalligraphy.utils.FileUtils
import com.dornetec.dianxincalligraphy.utils.checkAndAlert
import com.dornetec.dianxincalligraphy.utils.checkDeviceHasNavigationBar
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.getNavigationBarHeight
import com.dornetec.dianxincalligraphy.utils.getResString
import com.dornetec.dianxincalligraphy.utils.gone
import com.dornetec.dianxincalligraphy.utils.loge
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.dornetec.dianxincalligraphy.utils.toggle
import com.dornetec.dianxincalligraphy.utils.update.UpdateBean
import com.dornetec.dianxincalligraphy.utils.visible
import com.dornetec.dianxincalligraphy.view.JiView2
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zenvatro.commondraw.views.doodleview.DoodleEnum
import com.zenvatro.commondraw.views.doodleview.DoodleView
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.data.ImagePickerCropParams
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

/**
 * Lives as a ViewModel, so the popups and the cached search results persist across calls; the
 * popups hold the Activity that was passed to initView.
 */
class JiModel : BaseViewModel() {
    //临摹view处理类，用于代替activity处理界面
    var dealView: DealView? = null

    //弹出窗口
    private var wordPop: JiPopWord? = null
    /**
     * Each popup is created once in initView and only shown later by showPop, using codes 120 to
     * 125.
     */
    private var colorPop: JiPopColor? = null
    private var sealStylePop: JiPopSealStyle? = null
    private var stylePop: JiPopStyle? = null
    private var bgPop: JiPopBg? = null

    private var penStrokePop: JiPopPenStroke? = null
    private var authorPop: JiPopAuthor? = null
    private var sharePop: JiPopShare? = null
    var shareLoadingDialog: SweetAlertDialog? = null

    /**
     * Holds popHeight and the screen width. photoClick passes them to the image cropper, and falls
     * back to 300 when initView has not run.
     */
    private var cropImageSize: Tuple<Int, Int>? = null
    /**
     * Text of the checked style radio button; it is sent as the "pressId" search parameter.
     */
    private var labelStyle: String? = null
    /**
     * Author label picked in the author popup. It is sent as "stele" and given back to that popup
     * each time it opens.
     */
    private var authorChoose = ""

    //外部传进来的数据 如 键盘搜索内容，背景选择 ，平板风格，相机图片设置
    val searchWordEt = MutableLiveData<String>()

    /**
     * Set to true only when the doodle (104) radio button is picked and to false for every other
     * mode, so observers can show or hide the drawing layer.
     */
    val doodleFlag = MutableLiveData<Boolean>()
    val penJiHideFlag = MutableLiveData<Boolean>()
    /**
     * Receives each background the background popup picks. The observer handles the import tag.
     */
    val chooseBgFlag = MutableLiveData<JiFlag.JiFlagBean>()
    val qrCodeShowFlag = MutableLiveData<Boolean>()


    //临摹数据汇总
    //印鉴
    private val sealNameList = ArrayList<String>()
    /**
     * Per-category search results. The keys look like "<lessonName>_<groupIndex>" and each value
     * is one character's group of glyphs; sealNameList lists the same lessonNames in group order.
     */
    private val sealMap = HashMap<String, MutableList<ExampleWordEntity>>()
    //碑文
    private val inscribeNameList = ArrayList<String>()
    private val inscribeMap = HashMap<String, MutableList<ExampleWordEntity>>()
    //字帖
    private val jiNameList = ArrayList<String>()
    /**
     * Only the category that matches the current mode is cleared and refilled by a search. The
     * other two keep their last results, so showWordPopByJiView can still open them.
     */
    private val jiMap = HashMap<String, MutableList<ExampleWordEntity>>()

    //专为JiView2 提供的一些回调
    inner class DealView(
        var doodleView: DoodleView,
        var jiView: JiView2
    ) {
        // The doodle pen starts as black with stroke type 3; changePenColor can change the color
        // later, but the type stays fixed.
        private var penColor = Color.BLACK
        private var penType = 3

        //改变临摹 ，批注，印鉴，碑文选择
        fun setDealViewType(viewType: Int) {
            // Publishes the mode first so that observers and setJiData/setJiColor see the new
            // value before JiView2 switches.
            viewTypeFlag.value = viewType
            jiView.setDealViewType(viewType)
        }

        //改变view 单独，变换
        fun setGroupOrSingle() {
            // Flips the single/group flag and maps it to JiView2 count type 7 for single and 6
            // otherwise.
            isSingleFlag.value = toggle(isSingleFlag.value)
            jiView.setJiCountType(if (ridNull(isSingleFlag.value)) 7 else 6)
        }

        //改变view 移动，缩放
        fun setRotateOrScale() {
            // Flips the rotate/scale flag and maps it to JiView2 deal type 5 when rotating and 4
            // otherwise.
            isRotatingFlag.value = toggle(isRotatingFlag.value)
            jiView.setJiDealType(if (ridNull(isRotatingFlag.value)) 5 else 4)
        }

        fun setDirection() = jiView.setDirection()

        fun setStyle(tag: String) = jiView.setStyle(tag)
        fun setWordIcon(word: ExampleWordEntity) {
            jiView.changeWord(word)
        }

        fun setSealType(tag: String) = jiView.setSealType(tag)
        // Tells JiView2 whether the word popup is open right now; it is called after every showPop
        // and when the word popup is dismissed.
        fun setWordPopShow() = jiView.setWordPopShow(ridNull(wordPop?.isShowing))
        fun setSelectBean(index: Int, viewType: Int) = jiView.changeSelectBean(index, viewType)
        // In doodle mode (104) the color argument is not used: the pen is reset to stroke type 3
        // with the stored penColor. Every other mode recolors the JiView2 selection, with 101
        // passed as the fallback mode.
        fun setJiColor(color: Int) = if (viewTypeFlag.value == 104) {
            doodleView.strokeType = 3
            doodleView.setStrokeColor(penType, penColor)
        } else {
            jiView.changeColor(color, ridNull(viewTypeFlag.value, 101))
        }

        // Chooses the JiView2 setter by mode: 102 loads inscription text, 103 seal text, and both
        // 101 and 104 load plain copy text.
        fun setJiData(data: List<ExampleWordEntity>) {
            when (viewTypeFlag.value) {
                102 -> jiView.setInscribe(data)
                103 -> jiView.setSealText(data)
                else -> jiView.setTexts(data)
            }
        }

        //批注相关
        fun initDoodleView() {
            // Forces draw mode before the stroke attributes are applied, so a stale eraser state
            // does not survive initialization.
            changePenEraser(false)
            doodleView.strokeType = penType
            doodleView.setStrokeAttrs(penType, penColor, doodlePenWidth, 255)
            // The eraser is always 1.5 times the stored eraser width; for example, the default 50
            // gives 75.
            doodleView.eraseWidth = doodleEraserWidth * 1.5f
        }

        // Each pen action below leaves eraser mode first, so undo, redo, clear, width and color
        // changes always leave the user drawing.
        fun changePenUnDo() {
            changePenEraser(false)
            doodleView.undo()
        }

        fun changePenToDo() {
            changePenEraser(false)
            doodleView.redo()
        }

        fun changePenClear() {
            changePenEraser(false)
            doodleView.clear()
        }

        // Saves both widths in the ViewModel fields so the pen-stroke popup can show them again
        // when it reopens (popup code 125).
        fun changePenWidth(penWidth: Int, eraserWidth: Int) {
            changePenEraser(false)
            doodlePenWidth = penWidth
            doodleView.setStrokeAttrs(penType, penColor, doodlePenWidth, 255)
            doodleEraserWidth = eraserWidth
            doodleView.eraseWidth = doodleEraserWidth * 1.5f
        }

        fun changePenColor(color: Int) {
            changePenEraser(false)
            penColor = color
            doodleView.setStrokeColor(penType, penColor)
        }

        //null 时切换橡皮/画笔，否则按传入值设置
        private fun changePenEraser(isEraser: Boolean? = null) {
            // A null argument toggles the stored eraser flag; a boolean argument sets it directly.
            isEraserFlag.value = (if (isEraser == null) toggle(isEraserFlag.value)
            else isEraser)
            if (ridNull(isEraserFlag.value)) {
                doodleView.inputMode = DoodleEnum.InputMode.ERASE
            } else {
                // Going back to draw mode reapplies stroke type, color and width, so the pen keeps
                // its settings after erasing.
                doodleView.inputMode = DoodleEnum.InputMode.DRAW
                doodleView.strokeType = penType
                doodleView.setStrokeAttrs(penType, penColor, doodlePenWidth, 255)
            }
        }

        // Public no-argument entry point: it toggles between eraser and pen.
        fun changePenEraser() = changePenEraser(null)
    }

    /**
     * Keeps the search field and the style radio group in the same row by swapping their widths:
     * the focused side gets the screen width minus 120dp and the other side gets 90dp.
     */
    fun editFocusListener(
        hasFocus: Boolean,
        searchEt: EditText,
        rgText: RadioGroup,
        screenWidth: Int
    ) {
        // The word popup closes on focus so that it does not cover the keyboard area.
        if (hasFocus) {
            wordPop?.dismiss()
            changeWidth(searchEt, screenWidth - DimensUtils.dp2pxI(120))
            changeWidth(rgText, DimensUtils.dp2pxI(90))
            val count = rgText.childCount
            for (index in 0 until count) {
                val button = rgText.getChildAt(index)
                // Only the checked style button stays visible inside the narrowed 90dp group.
                if (button is RadioButton && !button.isChecked) button.gone()
            }
        } else {
            changeWidth(rgText, screenWidth - DimensUtils.dp2pxI(120))
            changeWidth(searchEt, DimensUtils.dp2pxI(90))
            val count = rgText.childCount
            for (index in 0 until count) {
                val button = rgText.getChildAt(index)
                // Losing focus restores every style button, including the ones hidden above.
                if (button is RadioButton) button.visible()
            }
        }
    }

    fun changePenJiView() {
        // Shows or hides the pen/copy views by flipping this flag.
        penJiHideFlag.value = toggle(penJiHideFlag.value)
    }

    /**
     * Consumes only the IME search action by returning true for it; any other action returns false
     * and is left to the system.
     */
    val editActionListener = TextView.OnEditorActionListener { view, i, _ ->
        if (i == EditorInfo.IME_ACTION_SEARCH) searchWord(view)
        i == EditorInfo.IME_ACTION_SEARCH
    }

    val labelStyleListener = RadioGroup.OnCheckedChangeListener { view, i ->
        labelStyle = view?.findViewById<RadioButton>(i)?.text.toString()
    }

    //临摹类型，临摹，批注，印鉴，碑文 选择回调
    val viewTypeListener = RadioGroup.OnCheckedChangeListener { view, i ->
        val selectButton = view?.findViewById<RadioButton>(i)
        // Calls toggle on the button's pressed state and skips the change when the result is true,
        // so changes are filtered by whether the button reports being pressed.
        if (toggle(selectButton?.isPressed)) return@OnCheckedChangeListener
        if (ridNull(wordPop?.isShowing)) wordPop?.dismiss()
        // Any mode change closes the word popup and makes the copy/pen views visible again.
        penJiHideFlag.value = false
        dealView?.let {
            // Unknown ids fall back to mode 101 and also turn the doodle layer off.
            var type = 101
            when (i) {
                R.id.viewTypeRb0 -> doodleFlag.value = false
                R.id.viewTypeRb1 -> {
                    doodleFlag.value = false
                    type = 102
                }
                R.id.viewTypeRb2 -> {
                    doodleFlag.value = false
                    type = 103
                }
                R.id.viewTypeRb3 -> {
                    doodleFlag.value = true
                    type = 104
                }
                else -> doodleFlag.value = false
            }
            it.setDealViewType(type)
        }
    }

    //临摹类型 ，临摹，批注，印鉴，碑文 四个状态flag
    val viewTypeFlag = MutableLiveData<Int>()

    //version 更新apk 下载地址
    val apkDownUrlFlag = MutableLiveData<String>()

    //是否单独
    val isSingleFlag = MutableLiveData<Boolean>()


    //是否旋转
    val isRotatingFlag = MutableLiveData<Boolean>()

    //批注状态flag
    //是否是橡皮 默认画笔
    val isEraserFlag = MutableLiveData<Boolean>()

    //笔宽
    private var doodlePenWidth = 50
    //擦宽
    private var doodleEraserWidth = 50

    //初始化处理类和各弹出窗口，只执行一次
    fun initView(
        activity: Activity,
        popHeight: Int,
        doodleView: DoodleView,
        jiView: JiView2
    ) {
        // Guards against running twice: a second call, for example after the Activity is
        // recreated, keeps the first DealView and popups.
        if (dealView != null) return
        loge("initView")
        //包含所有内容的flag
        val flag = JiFlag()

        //实例化dealView用于和JiView交互
        dealView = DealView(doodleView, jiView).apply {
            // Starts in plain copy mode (101) and publishes it to viewTypeFlag.
            setDealViewType(101)
        }
        // The first value is popHeight and the second is the screen width; they are used by the
        // crop in photoClick.
        cropImageSize = Tuple(popHeight, DimensUtils.getScreenWidth(activity))
        wordPop = JiPopWord(activity, popHeight).apply {
            // When the word popup closes, JiView2 is told it is hidden.
            setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    dealView?.setWordPopShow()
                }
            })
            onJiWordChangeListener = (object : JiPopWord.OnJiPopChangeListener {
                override fun wordChange(entity: ExampleWordEntity) {
                    dealView?.setWordIcon(entity)
                }

                // A tab change in the word popup selects the matching glyph group on the JiView2.
                override fun tabChange(index: Int, viewType: Int) {
                    dealView?.setSelectBean(index, viewType)
                }
            })
        }
        sealStylePop = JiPopSealStyle(activity, popHeight, flag.getSealList()).also {
            it.setOnSealChangeListener(object : JiPopSealStyle.OnSealChangeListener {
                // The Elvis operator returns Unit when dealView is null, so the override still
                // matches its return type.
                override fun change(styleBean: JiFlag.JiFlagBean) = dealView?.setSealType(styleBean.tag)
                    ?: Unit
            })
        }
        colorPop = JiPopColor(activity).also {
            it.setOnColorChooseListener(object : JiPopColor.OnColorChooseListener {
                // Doodle mode (104) recolors the pen; every other mode recolors the JiView2
                // selection.
                override fun choose(color: Int) {
                    (when (viewTypeFlag.value) {
                        104 -> dealView?.changePenColor(color)
                        else -> dealView?.setJiColor(color)
                    })
                }
            })
        }
        authorPop = JiPopAuthor(activity, popHeight).apply {
            setOnAuthorChooseListener(object : JiPopAuthor.OnAuthorChooseListener {
                override fun choose(authorLabel: String) {
                    authorChoose = authorLabel
                }
            })
        }
        stylePop = JiPopStyle(activity, popHeight, flag.getStyleList()).apply {
            setOnStyleChooseListener(object : JiPopStyle.OnStyleChooseListener {
                override fun choose(styleBean: JiFlag.JiFlagBean) {
                    dealView?.setStyle(styleBean.tag)
                }
            })
        }
        bgPop = JiPopBg(activity, popHeight, flag.getBackgroundList()).apply {
            setOnBackgroundChooseListener(object : JiPopBg.OnBackgroundChooseListener {
                override fun choose(bean: JiFlag.JiFlagBean) {
                    // The import entry closes the popup before the choice is published, so the
                    // observer can open the image picker; every other entry leaves the popup open.
                    if (bean.tag == "Right_Fun_Background_Import") bgPop?.dismiss()
                    chooseBgFlag.value = bean
                }
            })
        }
        penStrokePop = JiPopPenStroke(activity).apply {
            setOnPenStrokeChangeListener(object : JiPopPenStroke.OnPenStrokeChangeListener {
                override fun change(penWidth: Int, eraserWidth: Int) {
                    dealView?.changePenWidth(penWidth, eraserWidth)
                }
            })
        }
        sharePop = JiPopShare(activity)
    }

    //键盘搜索字
    fun searchWord(view: View) {
        // checkAndAlert returns true to stop the search; in that case it shows the JiSearchNull
        // message for an empty search text.
        if (checkAndAlert(
                searchWordEt.value,
                view.context,
                valString(R.string.JiSearchNull)
            )
        ) return
        // The loading dialog stays open until one of the success or error branches closes it or
        // turns it into an error.
        val dialog = DialogUtils.showLoadingDialog(view.context)
        // The request sends the chosen author, the style label and the search text; radical,
        // stroke and structure are always sent empty.
        NetWorkUtils.getInstance().run {
            getExampleWord(
                HashMap<String, Any>().apply {
                    put("stele", ridNull(authorChoose))
                    put("redicals", "")  //部首
                    put("stroke", "")  //筆畫
                    put("structure", "")  //结构
                    put("pressId", ridNull(labelStyle))  //风格
                    put("lessonName", ridNull(searchWordEt.value))  //搜索的汉字
                }.toRequestData(),
                success = {
                    val baseBean: BaseApiEntity<List<ExampleWordEntity>> =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(
                            it.string(),
                            object : TypeToken<BaseApiEntity<List<ExampleWordEntity>>>() {}.type
                        )
                    if (baseBean.data?.result == 1) {
                        // Only result == 1 counts as success. A null data or list skips
                        // dealSearchResult but still closes the dialog.
                        dialog.dismissWithAnimation()
                        baseBean.data?.list?.let {
                            dealSearchResult(view, ridNull(searchWordEt.value), it)
                        }
                    } else {
                        // Any other result turns the same dialog into a load-failure message.
                        dialog.toError(valString(R.string.JiLoadFailure))
                    }
                },
                error = {
                    dialog.toError(valString(R.string.JiLoadFailure))
                }
            ) {}
        }
    }

    //搜索结果显示
    private fun dealSearchResult(
        view: View,
        searchString: String,
        res: List<List<ExampleWordEntity>>
    ) {
        // The reply holds one glyph group per searched character, in order. An empty group means
        // that character has no glyph.
        val haveEmptyList = res.any { it.isEmpty() }
        var lossString = ""
        if (haveEmptyList) {
            // Only the last character with an empty group is kept. For "永和" with groups [[a],[]],
            // lossString becomes "和".
            res.indices
                .filter { res[it].isEmpty() }
                .forEach { index -> lossString = searchString[index].toString() }
        }
        // Stops with the word-loss alert when any character is missing or the reply is empty, so
        // every group used below has at least one glyph.
        if (checkAndAlert(
                lossString.isNotEmpty() || res.isEmpty(),
                view.context,
                valString(R.string.JiWordLoss)
            )
        ) return


        //处理结果的src
        val src: ArrayList<ExampleWordEntity> = ArrayList()

        //年代名称
        var nameList = jiNameList
        //根据年代名称 获取中心字 字符串  信息
        var hashMap = jiMap

        // nameList and hashMap point at the class fields, so clearing them wipes the earlier
        // results for this category only. Modes 104 and 101 share the plain-copy category.
        when (viewTypeFlag.value) {
            104, 101 -> {
                nameList = jiNameList
                hashMap = jiMap
            }
            103 -> {
                nameList = sealNameList
                hashMap = sealMap
            }
            102 -> {
                nameList = inscribeNameList
                hashMap = inscribeMap
            }
        }
        nameList.clear()
        hashMap.clear()

        // Example: two groups [a,b] and [c] give src [a,c], keys "<a.lessonName>_0" and
        // "<c.lessonName>_1", and nameList [a.lessonName, c.lessonName].
        res.indices.forEach { index ->
            //取出第一个
            if (res[index].isNotEmpty()) src.add(res[index][0])
            //对应分类的map ， 以第一个字的lessonName加序号为key 以这一个分组为子集（combineTexts） 作为value
            hashMap["${res[index][0].lessonName}_$index"] = res[index].toMutableList()
            //第几种设法
            nameList.add(res[index][0].lessonName)
        }

        // The first glyph of each group goes on the canvas, and the full groups go into the word
        // popup for switching.
        dealView?.setJiData(src)
        wordPop?.apply {
            setViewType(ridNull(viewTypeFlag.value, 101))
            setViewData(nameList, hashMap)
            // nameList[0] is safe here because an empty reply already returned above.
            setSelectText(nameList[0], 0)
        }
        // Selects group 0 on the JiView2 to match the first tab selected in the popup.
        dealView?.setSelectBean(0, ridNull(viewTypeFlag.value, 101))
        showPop(view, 121)
    }

    fun showWordPopByJiView(view: View, wordBean: JiView2.WordItemBean2) {
        loge("showWordPopByJiView")
        // Reopens the word popup using the cached results of the category the tapped word belongs
        // to. For any value other than 101 to 103 the popup keeps the data it already had.
        wordPop?.setViewType(wordBean.wordBelong)
        when (wordBean.wordBelong) {
            101 -> wordPop?.setViewData(jiNameList, jiMap)
            102 -> wordPop?.setViewData(inscribeNameList, inscribeMap)
            103 -> wordPop?.setViewData(sealNameList, sealMap)
        }
        val wordLabel = wordBean.wordLabel
        // Selects the tapped word's label and its group index, so the popup opens at the same
        // glyph group.
        wordPop?.setSelectText(wordLabel, wordBean.listIndex)
        showPop(view, 121)
    }

    fun showPop(view: View, popType: Int) {
        // Bottom offset for every popup: 55dp, plus the navigation bar height when the device has
        // one, so the popups sit above that bar.
        val statusHeight =
            if (checkDeviceHasNavigationBar(view.context)) {
                getNavigationBarHeight(view.context as Activity) + DimensUtils.dp2pxI(55)
            } else DimensUtils.dp2pxI(55)
        // 120 opens the color popup, 121 the word popup, 122 the background popup, 123 the style
        // popup, 124 the author popup and 125 the pen-stroke popup; any other code shows nothing.
        when (popType) {
            120 -> colorPop?.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER, 0, statusHeight)
            121 -> wordPop?.showAtLocation(
                view,
                Gravity.BOTTOM or Gravity.END,
                20,
                statusHeight
            )
            122 -> bgPop?.showAtLocation(view, Gravity.BOTTOM or Gravity.END, 20, statusHeight)
            123 -> {
                // Seal mode (103) has its own seal style list; every other mode uses the general
                // style popup.
                when (viewTypeFlag.value) {
                    103 -> sealStylePop?.showAtLocation(
                        view,
                        Gravity.BOTTOM or Gravity.END,
                        20,
                        statusHeight
                    )
                    else -> stylePop?.showAtLocation(
                        view,
                        Gravity.BOTTOM or Gravity.END,
                        20,
                        statusHeight
                    )
                }
            }
            124 -> authorPop?.apply {
                // Gives the current author to the popup before showing it, so that choice appears
                // selected.
                setChooseAuthor(authorChoose)
                showAtLocation(
                    view,
                    Gravity.BOTTOM or Gravity.END,
                    20,
                    statusHeight
                )
            }
            125 -> penStrokePop?.apply {
                // Gives the stored pen and eraser widths to the popup so its controls match the
                // doodle view.
                setStrokeWidth(doodlePenWidth, doodleEraserWidth)
                showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER, 0, statusHeight)
            }//笔宽
            else -> {
            }
        }
        // Runs for every code, including unknown ones, so JiView2 always learns the current open
        // state of the word popup.
        dealView?.setWordPopShow()
    }

    fun checkPermission(activity: BaseActivity) {
        // Asks only for the album permission. The picker starts right away when the permission is
        // already held, or after it is granted.
        val permissions = arrayOf(NeedPermission.albumPermission)
        if (AndPermission.hasPermissions(activity, *permissions)) {
            photoClick(activity)
        } else {
            AndPermission.with(activity)
                .runtime()
                .permission(*permissions)
                .onGranted(Action<List<String>> {
                    photoClick(activity)
                })
                .onDenied {
                    // A denial shows the permission-loss error and does not open the picker.
                    errorDialog(getResString(R.string.permissionLoss), activity)
                }
                .start()
        }
    }

    private fun photoClick(activity: BaseActivity) {
        // The cache directory is created before the picker needs it to store photos.
        FileUtils.createDir(Constants.takePhoto)
        // Picks one image, with the camera allowed, and crops it to popHeight by the screen width.
        // The result comes back to the activity under request code 110.
        ImagePicker()
            .pickType(ImagePickType.SINGLE)
            .needCamera(true)
            .cachePath(Constants.takePhoto)
            .doCrop(
                ImagePickerCropParams(
                    ridNull(cropImageSize?.a, 300),
                    ridNull(cropImageSize?.b, 300),
                    0,
                    0
                )
            )
            .displayer(GlideImagePickerDisplayer())
            .start(activity, 110)
    }

    /**
     * Starts the share flow: a loading dialog opens and a request asks for the update information
     * of this package.
     */
    fun loadQrCodeString(context: Context) {
        shareLoadingDialog = DialogUtils.showLoadingDialog(context)
        // The flag stays true from the start of the load until shareViewDealOver, or a failed
        // request, sets it back to false.
        qrCodeShowFlag.value = true
        // On result == 1 with a version, only the download URL is published. The loading dialog is
        // left open for shareViewDealOver to close once the share image is ready.
        NetWorkUtils.getInstance().run {
            update(
                HashMap<String, Any>().apply {
                    put("packageName", "com.dornetec.dianxincalligraphy")
                }.toRequestData(),
                success = {
                    it.string().apply {
                        val bean: UpdateBean = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .create().fromJson(this, object : TypeToken<UpdateBean>() {}.type)
                        if (bean.data != null) {
                            bean.data?.let {
                                if (it.result == 1 && it.version != null) {
                                    apkDownUrlFlag.value = it.version?.url
                                } else {
                                    // A server tip is shown when there is one; otherwise the
                                    // image-failure text is shown. The loading dialog is closed in
                                    // both cases.
                                    errorDialog(
                                        ridNull(it.tip, valString(R.string.JiImageDealFailure)),
                                        context
                                    ).also {
                                        shareLoadingDialog!!.dismiss()
                                    }
                                }
                            }
                        } else {
                            errorDialog(valString(R.string.JiImageDealFailure), context)
                            shareLoadingDialog?.dismiss()
                            qrCodeShowFlag.value = false
                        }
                    }
                },
                error = {
                    errorDialog(valString(R.string.JiImageDealFailure), context)
                    shareLoadingDialog?.dismiss()
                    qrCodeShowFlag.value = false
                }
            ) {}
        }
    }

    /**
     * Ends the share flow started by loadQrCodeString: the flag is cleared first, then the loading
     * dialog either turns into an error or closes before the share popup opens.
     */
    fun shareViewDealOver(view: View, bitmap: Bitmap?) {
        qrCodeShowFlag.value = false
        if (bitmap == null) {
            // A null bitmap keeps the dialog on screen but switches it to the failure message, and
            // the share popup is not shown.
            shareLoadingDialog?.let { it.toError(valString(R.string.JiImageDealFailure)) }
        } else {
            shareLoadingDialog?.dismissWithAnimation()
            sharePop?.setShareBitmap(bitmap)
            // The share popup is given the bitmap and opens at the top of the screen, under the
            // given view's window.
            sharePop?.showAtLocation(view, Gravity.TOP, 0, 0)
        }
    }

    /**
     * The layout params are assigned back to the view because setLayoutParams triggers a new
     * layout; changing the width field alone would not resize the view on screen.
     */
    private fun changeWidth(view: View, pxVal: Int) {
        val params = view.layoutParams
        params.width = pxVal
        view.layoutParams = params
    }

}
