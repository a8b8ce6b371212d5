/*
 * Pairs an author title with its poem items, so the expandable adapter treats them as one
 * collapsible group.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem

import com.dornetec.dianxincalligraphy.entity.net.PoemItemEntity
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PoemGroupBean(title: String, items: MutableList<PoemItemEntity.Data.Item>) :
    ExpandableGroup<PoemItemEntity.Data.Item>(title, items) {
}
