/*
 * Runs a calligraphy screen where a JiView2 sits over a background image and a doodle view, and
 * hands most of its behaviour to JiModel. initData wires data binding and the model's listeners,
 * then observes two flags: chooseBgFlag picks the background image by its tag, and viewTypeFlag
 * switches the view's mode and keeps two radio groups in step. onResume shows the view and, after
 * 500 ms on the main thread, gives the model the views and the background height, while onStop
 * hides the view again. A touch outside a focused EditText closes the keyboard, and the share
 * label turns the views into bitmaps for the model.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityJiBinding
import com.dornetec.dianxincalligraphy.utils.BitmapUtils
import com.dornetec.dianxincalligraphy.utils.DimensUtils
import com.dornetec.dianxincalligraphy.utils.gone
import com.dornetec.dianxincalligraphy.utils.loge
import com.dornetec.dianxincalligraphy.utils.onClick
import com.dornetec.dianxincalligraphy.utils.visible
import com.dornetec.dianxincalligraphy.view.JiView2
import com.lwkandroid.imagepicker.data.ImageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JiActivity : VMBaseActivity<ActivityJiBinding, JiModel>() {
    override fun createViewModel(): JiModel {
        return JiModel()
    }

    override fun initData() {
        loge("initData")
        binding.activity = this
        binding.model = model
        binding.jiFlag = JiFlag()
        setDarkOrangeStatus()
        binding.titleView.titleRightLabel.apply {
            visible()
            text = valString(R.string.jiTitleShare)
            onClick { dealShareQrCode("测试") }
        }

        binding.searchEt.setOnFocusChangeListener { _, hasFocus ->
            model.editFocusListener(hasFocus, binding.searchEt, binding.rgText, DimensUtils.getScreenWidth(this@JiActivity))
        }
        binding.rgText.setOnCheckedChangeListener(model.labelStyleListener)
        binding.viewTypeRg.setOnCheckedChangeListener(model.viewTypeListener)
        binding.searchEt.setOnEditorActionListener(model.editActionListener)

        binding.jiView.wordClickListener = JiView2.OnWordClickListener2 {
            model.showWordPopByJiView(binding.jiView,it)
        }


        model.chooseBgFlag.observe(this) { flag ->
            binding.jiBg.setImageDrawable(null)
            when (flag.tag) {
                "Right_Fun_Background_None" -> {
                    binding.jiBg.setImageDrawable(null)
                }
                "Right_Fun_Background_White" -> {
                    binding.jiBg.setImageResource(R.mipmap.icon_ji_bg_white0)
                }
                "Right_Fun_Background_Blue" -> {
                    binding.jiBg.setImageResource(R.mipmap.icon_ji_bg_blue0)
                }
                "Right_Fun_Background_Xuan0" -> {
                    binding.jiBg.setImageResource(R.mipmap.icon_ji_bg_xuan00)
                }
                "Right_Fun_Background_Xuan1" -> {
                    binding.jiBg.setImageResource(R.mipmap.icon_ji_bg_xuan10)
                }
                "Right_Fun_Background_Xuan2" -> {
                    binding.jiBg.setImageResource(R.mipmap.icon_ji_bg_xuan20)
                }
                "Right_Fun_Background_Xuan3" -> {
                    binding.jiBg.setImageResource(R.mipmap.icon_ji_bg_xuan30)
                }
                "Right_Fun_Background_Import" -> {
                    // This tag sets no image here. The picked image is loaded in onActivityResult
                    // when a result with request code 110 arrives.
                    model.checkPermission(this@JiActivity)
                }
                else -> {
                }
            }
        }

        model.viewTypeFlag.observe(this){flag->
            binding.jiView.setDealViewType(flag)
            // Flag 104 also sets up the doodle view again. The safe call skips this while
            // model.dealView is null.
            if(flag == 104){
                model.dealView?.initDoodleView()
            }
            // Each flag from 101 to 104 checks one button in each radio group, so both groups
            // match the mode. For example, 102 checks rbText1 and viewTypeRb1. If a button was not
            // already checked, its group's listener set above fires again. Any other value only
            // changes the view type.
            if(flag == 101){
                binding.rbText2.isChecked = true
                binding.viewTypeRb0.isChecked = true
            }else if(flag == 102){
                binding.rbText1.isChecked = true
                binding.viewTypeRb1.isChecked = true
            }else if(flag == 103){
                binding.rbText5.isChecked = true
                binding.viewTypeRb2.isChecked = true
            }else if(flag == 104){
                binding.viewTypeRb3.isChecked = true
                binding.rbText2.isChecked = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.jiView.visible()
        loge("onResume")

        // initialise the views after a short delay, back on the main thread
        GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main){
                model.initView(
                    this@JiActivity, binding.jiBg.height, binding.jiDoodleView,
                    binding.jiView
                )
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        loge("dispatchTouchEvent")
        // Only ACTION_DOWN is checked for focus. The keyboard closes and searchEt loses focus only
        // when the press lands outside the focused EditText's visible rectangle, and the event is
        // still dispatched normally.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // hide the keyboard when touching outside the focused EditText
            if (currentFocus != null && currentFocus is EditText) {
                val rect = Rect()
                currentFocus?.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager?.let {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        binding.searchEt.clearFocus()
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        }

        // Every other action skips Activity.dispatchTouchEvent and goes straight to the window. If
        // no view consumes the event, it falls back to onTouchEvent.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110 && data != null) {
            model.showPop(binding.jiBg, 122)
            // Only the last ImageBean's path is kept. If the list is null, path keeps its initial
            // value and Glide is still called with it.
            val imageBeans = data.extras?.getParcelableArrayList<ImageBean?>("ImageBeans")
            var path = ""
            imageBeans?.forEach {
                path = it!!.imagePath
            }
            Glide.with(this).load(path).into(binding.jiBg)
        }
    }

    private fun dealShareQrCode(qrCodeUrl: String) {
        // Both views are captured separately and then combined with the background as the first
        // image. If either capture returns null, the model receives null instead of a combined
        // bitmap.
        val jiBitmap = BitmapUtils.getBitmapFromView(binding.jiView)
        val bgBitmap = BitmapUtils.getBitmapFromView(binding.jiBg)
        if (jiBitmap == null || bgBitmap == null) {
            model.shareViewDealOver(binding.jiView, null)
        } else {
            model.shareViewDealOver(binding.jiView, BitmapUtils.combineImages(bgBitmap, jiBitmap))
        }
    }

    /**
     * The view is hidden while stopped. The next onResume makes it visible and runs initView
     * again.
     */
    override fun onStop() {
        super.onStop()
        binding.jiView.gone()
    }

    companion object {
        /**
         * The activity is started with a plain intent that carries no extras, so everything it
         * shows is set up in initData and onResume.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, JiActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ji
    }
}
