/*
 * Binds one lesson row, called by `CourseListAdapter` for each child it shows.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.entity.CourseBean
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class CourseLessonModel(itemView: View) : ChildViewHolder(itemView){

    fun initData(entity: CourseBean, index: Int, isSelect: Boolean){
        // Rows at index 5 or later within their group show the VIP mark. With `INVISIBLE`, earlier
        // rows keep the mark's space, so index 4 is hidden and index 5 is shown.
        itemView.findViewById<ImageView>(R.id.courseLesVip).visibility = if (index >= 5) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<TextView>(R.id.courseLesText).text = entity.name
        // The selected lesson's text gets the highlight colour and every other lesson gets the
        // muted one.
        itemView.findViewById<TextView>(R.id.courseLesText).setTextColor(Color.parseColor(if (isSelect) "#ff8500" else "#999999"))
    }
}
