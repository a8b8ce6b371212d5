package com.dornetec.dianxincalligraphy.ui.main.frag.mine

import android.graphics.drawable.Drawable

/**
 * describe：我的列表实体
 */
class MineItemEntity(
    /**
     * 标题
     */
    var title: String,
    /**
     * 标识
     */
    var flag: Int,
    /**
     *    icon
     */
    var icon: Drawable? = null,
    /**
     *    是否显示图标
     */
    var showIcon: Boolean? = true
)
