/*
 * Shows a fixed-width list of seal styles, each row with the bean's name and image, and hands the
 * tapped bean to the listener set with setOnSealChangeListener. Sizing and list binding happen
 * once in the constructor. The listener is read only on click, so it can be attached later or left
 * null, and taps are then ignored.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.databinding.PopJiSealStyleBinding
import com.dornetec.dianxincalligraphy.utils.DimensUtils

class JiPopSealStyle(activity:Activity, popHeight:Int, sealList:MutableList<JiFlag.JiFlagBean>)
    : BasePopView<PopJiSealStyleBinding>(activity) {

    private var onSealChangeListener:OnSealChangeListener? = null

    init {
        width = DimensUtils.dp2pxI(100)
        // Trims 30 from the given height in its own units; for example, 600 becomes 570.
        height = popHeight - 30
        isFocusable = true
        isOutsideTouchable = true

        val sealStyleRcv = binding.sealStyleRcv
        val adapter = SealAdapter()
        adapter.setNewInstance(sealList)
        // The position comes from the adapter, so getItem returns the bean shown in the tapped
        // row.
        adapter.setOnItemClickListener { _, _, position ->
            onSealChangeListener?.change(adapter.getItem(position))
        }
        sealStyleRcv.adapter = adapter
    }

    fun setOnSealChangeListener(listener:OnSealChangeListener) {
        onSealChangeListener = listener
    }

    interface OnSealChangeListener {
        fun change(entity: JiFlag.JiFlagBean)
    }

    class SealAdapter : BaseQuickAdapter<JiFlag.JiFlagBean, BaseViewHolder>(R.layout.item_ji_seal_style) {
        override fun convert(holder: BaseViewHolder, item: JiFlag.JiFlagBean) {
            holder.setText(R.id.jiItemSealTv, item.name)
                .setImageResource(R.id.jiItemSealIv, item.imageResId)
        }
    }

    override fun getLayoutId(): Int = R.layout.pop_ji_seal_style
}
