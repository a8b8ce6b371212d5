/*
 * Shows a fixed-width list of background choices, each row drawn with its bean's image and name,
 * and passes the tapped bean to whoever registered through setOnBackgroundChooseListener. The list
 * is bound once in the constructor. The listener field is read only at click time, so it may be
 * set after construction.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.databinding.PopJiBgBinding
import com.dornetec.dianxincalligraphy.utils.DimensUtils

class JiPopBg (activity: Activity, popHeight: Int, bgList: MutableList<JiFlag.JiFlagBean>)
    : BasePopView<PopJiBgBinding>(activity) {

    private var onBackgroundChooseListener:OnBackgroundChooseListener? = null

    init {
        width = DimensUtils.dp2pxI(100)
        // Keeps 30 less than the caller's height, in the same units; for example, a popHeight of
        // 600 gives 570.
        height = popHeight - 30
        isOutsideTouchable = true
        isFocusable = true

        val jiBgRcv = binding.jiBgRcv
        val adapter = JiBgAdapter()
        adapter.setNewInstance(bgList)
        // If no listener has been set, a tap on a row does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            onBackgroundChooseListener?.choose(adapter.getItem(position))
        }
        jiBgRcv.adapter = adapter
    }

    fun setOnBackgroundChooseListener(listener:OnBackgroundChooseListener) {
        onBackgroundChooseListener = listener
    }

    interface OnBackgroundChooseListener {
        fun choose(bean:JiFlag.JiFlagBean)
    }

    class JiBgAdapter : BaseQuickAdapter<JiFlag.JiFlagBean, BaseViewHolder>(R.layout.item_ji_bg) {
        override fun convert(holder: BaseViewHolder, item: JiFlag.JiFlagBean) {
            holder.setImageResource(R.id.jiItemBgIcon, item.imageResId)
                .setText(R.id.jiItemBgLabel, item.name)
        }
    }

    override fun getLayoutId(): Int = R.layout.pop_ji_bg
}
