/*
 * Shows a list of PoemGroupBean groups in an expandable RecyclerView: author headers that open to
 * show their poem titles. Each header is bound with its title and whether it is expanded. Each
 * child row gets a poem title and a click handler that passes the item to the registered
 * OnChildChooseListener. openGroup lets callers toggle a header by its title.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem

import android.view.View
import android.view.ViewGroup

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.utils.DimensUtils
import com.dornetec.dianxincalligraphy.utils.onClick
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PoemAdapter(var list: MutableList<PoemGroupBean>) :
    ExpandableRecyclerViewAdapter<AuthorGroupModel, PoemChildModel>(list) {

    private var onChildChooseListener: OnChildChooseListener? = null


    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): AuthorGroupModel {
        val view = View.inflate(parent?.context, R.layout.item_poem_group, null)
        // -1 is MATCH_PARENT for the width, and the height is fixed at 44dp.
        view.layoutParams = ViewGroup.LayoutParams(-1, DimensUtils.dp2pxI(44))
        return AuthorGroupModel(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): PoemChildModel {
        val view = View.inflate(parent?.context, R.layout.item_poem_child, null)
        // Children fill the full width and wrap their height (-2).
        view.layoutParams = ViewGroup.LayoutParams(-1, -2)
        return PoemChildModel(view)
    }

    override fun onBindChildViewHolder(
        holder: PoemChildModel?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int,
    ) {
        // Every group must be a PoemGroupBean, or this cast throws.
        val bean = group as PoemGroupBean
        holder?.initData(bean.items[childIndex])
        // The listener is set again on every bind, so a recycled row reports its current item and
        // index.
        holder?.itemView.onClick {
            onChildChooseListener?.choose(bean.items[childIndex], childIndex)
        }
    }

    override fun onBindGroupViewHolder(
        holder: AuthorGroupModel?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
    ) {
        val data = group as PoemGroupBean
        // A group with a null title is not bound.
        data.title?.let { holder?.initData(it, isGroupExpanded(flatPosition)) }
    }

    fun openGroup(title: String) {
        for (i in 0 until groups.size) {
            // toggleGroup flips the state, so this closes a group that is already open. Every
            // group with a matching title is toggled.
            if (groups.get(i).title == title) {
                toggleGroup(i)
            }
        }
    }

    fun setOnChildChooseListener(onChildChooseListener: OnChildChooseListener) {
        this.onChildChooseListener = onChildChooseListener
    }
}
