/*
 * Lists style entries in a narrow popup and reports the tapped entry to a listener. The adapter is
 * filled once from the constructor's styleList. Each click looks up the item at the clicked
 * position and passes it to whatever listener is set at that moment.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.databinding.PopJiStyleBinding
import com.dornetec.dianxincalligraphy.utils.DimensUtils

class JiPopStyle(activity: Activity, popHeight: Int, styleList: MutableList<JiFlag.JiFlagBean>) : BasePopView<PopJiStyleBinding>(activity) {

    init {
        this.width = DimensUtils.dp2pxI(100)
        this.height = popHeight - 30
        this.isOutsideTouchable = true
        this.isFocusable = true
        binding.jiStyleRcv.run {
            val adapter = JiStyleAdapter().apply {
                setNewInstance(styleList)
                setOnItemClickListener { _, _, position -> styleChooseListener?.choose(getItem(position)) }
            }
            setAdapter(adapter)
        }
    }

    /**
     * This initializer runs after the init block, so a listener must be set through
     * setOnStyleChooseListener after construction. The click lambda reads this field only when a
     * click happens.
     */
    private var styleChooseListener: OnStyleChooseListener? = null

    fun setOnStyleChooseListener(listener: OnStyleChooseListener) {
        this.styleChooseListener = listener
    }

    class JiStyleAdapter : BaseQuickAdapter<JiFlag.JiFlagBean, BaseViewHolder>(R.layout.item_ji_style) {
        override fun convert(holder: BaseViewHolder, item: JiFlag.JiFlagBean) {
            holder.setText(R.id.jiItemStyleLabel, item.name)
                .setImageResource(R.id.jiItemStyleIcon, item.imageResId)
        }

    }

    interface OnStyleChooseListener {
        /**
         * The parameter named position receives the chosen bean itself, not an index.
         */
        fun choose(position: JiFlag.JiFlagBean)
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_ji_style
    }
}
