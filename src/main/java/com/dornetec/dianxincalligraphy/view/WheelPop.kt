/*
 * A bottom-anchored popup lets the user pick one entry from a non-cyclic, five-row wheel filled
 * from two parallel string-array resources. setData loads display names and matching keys, the
 * wheel's selection listener records the index, and the confirm button passes the key and name at
 * that index to the registered listener before dismissing.
 */
package com.dornetec.dianxincalligraphy.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.databinding.PopWheelBinding
import com.dornetec.dianxincalligraphy.utils.getResArrayString
import com.dornetec.dianxincalligraphy.utils.onClick

class WheelPop(activity: Activity) : BasePopView<PopWheelBinding>(activity) {

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.wheelView.apply {
            setCyclic(false)
            setItemsVisibleCount(5)
            setOnItemSelectedListener {
                selectIndex = it
            }
        }
        isFocusable = true
        isOutsideTouchable = false
        binding.wheelTitle.text = "请选择"
        binding.wheelBtn.onClick {
            // keyList and nameList are read at the same index, so both arrays need equal length,
            // and setData must run first because empty lists have no index 0.
            chooseListener?.choose(keyList[selectIndex], nameList[selectIndex])
            dismiss()
        }
    }

    fun setTitle(title: String) {
        binding.wheelTitle.text = title
    }

    fun setData(nameResId: Int, keyResId: Int) {
        nameList.clear()
        keyList.clear()
        // The lists are cleared and refilled rather than replaced, so the adapter built below
        // reads the current names.
        nameList.addAll(getResArrayString(nameResId).toMutableList())
        keyList.addAll(getResArrayString(keyResId).toList())
        val adapter = ArrayWheelAdapter<String>(nameList)
        binding.wheelView.adapter = adapter

    }

    override fun getLayoutId(): Int = R.layout.pop_wheel

    private var chooseListener: OnWheelChooseListener? = null
    fun setOnChooseListener(listener: OnWheelChooseListener) {
        chooseListener = listener
    }

    fun show(view: View) {
        toDark()
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Starts at 0, which matches the wheel's first row until the user scrolls.
     */
    private var selectIndex = 0
    private val nameList = mutableListOf<String>()
    private val keyList = mutableListOf<String>()

    fun interface OnWheelChooseListener {
        fun choose(key: String, name: String)
    }
}
