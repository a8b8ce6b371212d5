/*
 * Offers two ways to choose a colour: a horizontal picker that reports every change while it is
 * dragged, and five shortcut views, each tied to a fixed hex colour. Both paths end in the same
 * OnColorChooseListener.choose call with a packed colour int, so a caller cannot tell which path
 * produced it. No listener means all choices are dropped.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity
import android.graphics.Color
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.databinding.PopJiColorBinding
import com.dornetec.dianxincalligraphy.utils.DimensUtils
import com.dornetec.dianxincalligraphy.utils.onClick
import com.duan.colorpicker.ColorPickerView

class JiPopColor(activity: Activity) : BasePopView<PopJiColorBinding>(activity) {

    private var onColorChooseListener:OnColorChooseListener? = null
    /**
     * Paired by index with cardId, so both lists must keep the same length and order.
     */
    private val cardColor:MutableList<String> = mutableListOf("#000000", "#ffffff", "#C00000", "#FFC000", "#0070C0")
    /**
     * Initialised before the init block, so binding from the superclass must already be ready at
     * this point.
     */
    private val cardId = mutableListOf(binding.colorEasy1, binding.colorEasy2, binding.colorEasy3, binding.colorEasy4, binding.colorEasy5)

    init {
        width = (DimensUtils.getScreenWidth(activity) * 0.6f).toInt()
        height = DimensUtils.dp2pxI(100)

        binding.colorPicker.setOrientation(ColorPickerView.Orientation.HORIZONTAL)
        binding.colorPicker.setOnColorPickerChangeListener(object :ColorPickerView.OnColorPickerChangeListener {
            override fun onColorChanged(picker: ColorPickerView, color: Int) {
                onColorChooseListener?.choose(color)
            }

            override fun onStartTrackingTouch(picker: ColorPickerView) {}

            override fun onStopTrackingTouch(picker: ColorPickerView) {}

        })

        isOutsideTouchable = true
        isFocusable = true

        for (index in cardId.indices)
            // Each click handler captures its own index and parses that entry on every tap.
            cardId[index].onClick {
                onColorChooseListener?.choose(Color.parseColor(cardColor[index]))
            }
    }

    fun setOnColorChooseListener(listener:OnColorChooseListener) {
        onColorChooseListener = listener
    }

    interface OnColorChooseListener {
        fun choose(color:Int)
    }

    override fun getLayoutId(): Int = R.layout.pop_ji_color
}
