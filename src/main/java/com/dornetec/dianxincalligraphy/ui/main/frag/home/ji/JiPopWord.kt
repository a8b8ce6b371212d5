/*
 * Shows a narrow popup with a strip of radio-button tabs beside a list of example words, and
 * reports tab and word choices to OnJiPopChangeListener. setViewData builds the tabs and stores a
 * map whose keys join a tab's text and index. Switching tabs, either by tapping or through
 * setSelectText, loads that key's list into the adapter. tabChange sends the tab index together
 * with the current viewType, which setViewType changes.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.view.get

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.databinding.PopJiWordBinding
import com.dornetec.dianxincalligraphy.entity.net.ExampleWordEntity
import com.dornetec.dianxincalligraphy.utils.DimensUtils

import java.util.HashMap

class JiPopWord(activity: Activity, popHeight: Int) : BasePopView<PopJiWordBinding>(activity) {
    var onJiWordChangeListener: OnJiPopChangeListener? = null
    /**
     * Each key is the tab text, an underscore and the tab index; for example, a tab labelled A at
     * index 2 reads the list under "A_2".
     */
    private var wordMap = HashMap<String, MutableList<ExampleWordEntity>>()
    private var wordAdapter: WordAdapter? = null
    /**
     * Starts at 101 and is read only when tabChange is reported.
     */
    private var viewType = 101

    init {
        binding.popView = this
        this.width = DimensUtils.dp2pxI(120)
        this.height = popHeight - 30
        wordAdapter = WordAdapter()
        binding.jiAuthorRcv.run {
            adapter = wordAdapter
        }
        binding.jiPopTab.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group?.findViewById<RadioButton>(checkedId)
            if (radioButton != null) {
                binding.jiAuthorRcv.run { adapter = wordAdapter }
                // The tag set in getTabItem is the Int index, so this rebuilds the same key the
                // map uses, and the tag is cast straight back to Int for tabChange.
                wordAdapter?.setNewInstance(wordMap["${radioButton.text}_${radioButton.tag}"])
                onJiWordChangeListener?.tabChange(radioButton.tag as Int, viewType)
            }
            wordAdapter?.notifyDataSetChanged()
        }
        wordAdapter?.setOnItemClickListener { _, _, position ->
            wordAdapter?.getItem(position)?.let { onJiWordChangeListener?.wordChange(it) }
        }
        viewType = 101
    }

    fun setViewData(tabList: MutableList<String>, map: HashMap<String, MutableList<ExampleWordEntity>>) {
        // The old tabs are removed, and the first new tab is created already checked, so after a
        // rebuild tab 0 is the selected one.
        binding.jiPopTab.removeAllViews()
        for (i in 0 until tabList.size) {
            binding.jiPopTab.addView(getTabItem(i, tabList[i], (i == 0)))
        }
        wordMap = map
    }

    fun setViewType(type: Int) {
        this.viewType = type
    }

    fun setSelectText(name: String, index: Int) {
        binding.jiAuthorRcv.run { adapter = wordAdapter }
        // A key missing from the map passes null to setNewInstance.
        wordAdapter?.setNewInstance(wordMap["${name}_$index"])
        // Only the tab whose tag equals index ends up checked. Checking a different button this
        // way goes through the RadioGroup, whose listener reloads the list again and calls
        // tabChange.
        for (i in 0 until binding.jiPopTab.childCount) {
            if (binding.jiPopTab[i] is RadioButton) {
                binding.jiPopTab[i].run {
                    this as RadioButton
                    this.isChecked = (this.tag == index)
                }
            }
        }
    }

    private fun getTabItem(index: Int, name: String, isCheck: Boolean): RadioButton {
        val radioButton = View.inflate(activity, R.layout.item_ji_pop_word_radio_button, null) as RadioButton
        radioButton.run {
            text = name
            this.isChecked = isCheck
            // RadioGroup tracks its checked child by view id, so each inflated tab gets a freshly
            // generated id.
            id = View.generateViewId()
            tag = index
            layoutParams = RadioGroup.LayoutParams(DimensUtils.dp2pxI(20), DimensUtils.dp2pxI(50)).apply {
                topMargin = DimensUtils.dp2pxI(5)
            }
        }
        return radioButton
    }

    class WordAdapter : BaseQuickAdapter<ExampleWordEntity, BaseViewHolder>(R.layout.item_ji_word) {
        override fun convert(holder: BaseViewHolder, item: ExampleWordEntity) {
            holder.setText(R.id.jiItemWordTv, item.stele)
            // Glide loads the entry's img into the row's image view, tied to the adapter's
            // context.
            Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.jiItemWordIv))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_ji_word
    }

    interface OnJiPopChangeListener {
        fun tabChange(index: Int, viewType: Int)

        fun wordChange(entity: ExampleWordEntity)
    }

}
