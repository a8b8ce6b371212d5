/*
 * Holds one poem-title row under an author group and shows the item's title in grey.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem

import android.graphics.Color
import android.widget.TextView

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.entity.net.PoemItemEntity
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import android.view.View

class PoemChildModel(itemView: View) : ChildViewHolder(itemView) {

    fun initData(entity: PoemItemEntity.Data.Item) {
        itemView.findViewById<TextView>(R.id.poemChildText).text = entity.title
        // The colour is set again on every bind, so a recycled row always ends up grey.
        itemView.findViewById<TextView>(R.id.poemChildText).setTextColor(Color.parseColor("#999999"))
    }
}
