/*
 * Binds a group header row in the expandable course list: initData sets the title and shows a
 * downward arrow when the group is open, a rightward arrow when it is closed.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornetec.dianxincalligraphy.R
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class  CourseVersionModel(itemView: View) : GroupViewHolder(itemView) {
    fun initData(title: String, isOpen: Boolean) {
        itemView.findViewById<TextView>(R.id.courseVerText).text = title
        itemView.findViewById<ImageView>(R.id.courseVerIcon)
            .setImageResource(if (isOpen) R.mipmap.arrow_bottom else R.mipmap.arrow_right)
    }
}
