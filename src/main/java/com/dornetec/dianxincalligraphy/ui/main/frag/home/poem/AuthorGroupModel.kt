/*
 * Holds the header row of one expandable author group and fills in its title text and arrow icon.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dornetec.dianxincalligraphy.R
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class AuthorGroupModel(itemView: View) : GroupViewHolder(itemView) {

    fun initData(title: String, isOpen: Boolean) {
        itemView.findViewById<TextView>(R.id.poemGroupText).text = title
        // The arrow shows whether the group is expanded: arrow_bottom when it is open and
        // arrow_right when it is collapsed.
        itemView.findViewById<ImageView>(R.id.poemGroupIcon).setImageResource(
            ( if (isOpen) R.mipmap.arrow_bottom else R.mipmap.arrow_right)
        )
    }
}
