/*
 * Builds the list adapter for stored mistake topics. initAdapter reads every TopicEntity row
 * through LitePal in one synchronous call. It then either reports the empty state or hands the
 * rows to MistakeAdapter, and wires item clicks to open the exam screen.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.TopicEntity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamActivity
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Date

class MistakeModel : BaseViewModel() {

    fun initAdapter(context: Context): MistakeAdapter {
        val adapter = MistakeAdapter()
        val topList = LitePal.findAll(TopicEntity::class.java)
        if (topList.size == 0) {
            showEmptyNoData()
        }else{
            adapter.setNewInstance(topList)
        }

        // The tapped position i is passed on as an index; the exam screen runs its own findAll and
        // indexes into that list, so both depend on the same row order.
        adapter.setOnItemClickListener { _, _, i ->
            MistakeExamActivity.start(context,i)
        }

        return adapter
    }


    class MistakeAdapter :
        BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_mine_mistake) {
        override fun convert(holder: BaseViewHolder, item: TopicEntity) {
            // addTime goes through Date's millisecond constructor and is shown as date plus
            // hour:minute in the default time zone.
            holder.setText(R.id.mistakeTime, SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(item.addTime)))
                .setText(R.id.mistakeTitle,item.title)
        }
    }


}
