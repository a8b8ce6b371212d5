/*
 * Callback fired when a poem row is tapped, with the item's index inside its group.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem

import com.dornetec.dianxincalligraphy.entity.net.PoemItemEntity

interface OnChildChooseListener {
    fun choose(entity: PoemItemEntity.Data.Item,index: Int)
}
