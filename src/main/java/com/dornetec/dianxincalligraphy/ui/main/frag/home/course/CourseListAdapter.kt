/*
 * Expandable list with `CourseGroup` headers and lesson rows as children. `selectId` holds the
 * `cid` of the chosen lesson, and each child bind compares it with the row's `cid` to decide the
 * highlight. A click stores the row's `cid` and reports the lesson to the listener. The adapter
 * does not redraw rows itself, so a changed highlight shows only once rows are rebound.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import android.view.View
import android.view.ViewGroup
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.utils.DimensUtils
import com.dornetec.dianxincalligraphy.utils.onClick
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

@Suppress("DEPRECATION")
class CourseListAdapter (list: List<CourseGroup>)
    : ExpandableRecyclerViewAdapter<CourseVersionModel, CourseLessonModel>(list){

    var list = list
    /**
     * Stays at its initial value until `setSelectId` or a row click changes it.
     */
    private var selectId: String = ""
    private var onChildChooseListener: OnChildChooseListener? = null

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): CourseVersionModel {
        // Inflating with a null root discards the layout's own root parameters, so they are set
        // here; headers are fixed at 44dp tall.
        val view = View.inflate(parent?.context, R.layout.item_course_version, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DimensUtils.dp2pxI(44))
        return CourseVersionModel(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): CourseLessonModel {
        val view = View.inflate(parent?.context, R.layout.item_course_lesson, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
            )
        return CourseLessonModel(view)
    }

    fun setSelectId(select: String) {
        selectId = select
    }

    override fun onBindChildViewHolder(
        holder: CourseLessonModel?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // Assumes every group is a `CourseGroup`; any other group type throws
        // `ClassCastException`.
        val groups = group as CourseGroup
        holder?.initData(groups.items[childIndex], childIndex, groups.items[childIndex].cid == selectId)
        // The click listener is replaced on every bind, so it always captures the row's current
        // group and child index.
        holder?.itemView.onClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                selectId = groups.items[childIndex].cid
                onChildChooseListener?.choose(groups.items[childIndex], childIndex)
            }
        })
    }

    override fun onBindGroupViewHolder(
        holder: CourseVersionModel?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        // Passes whether this header's group is expanded, so the header can reflect that state.
        holder?.initData((group as CourseGroup).title, isGroupExpanded(flatPosition))
    }

    fun setOnChildChooseListener(listener: OnChildChooseListener) {
        onChildChooseListener = listener
    }
}
