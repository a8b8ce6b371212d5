package com.dornetec.dianxincalligraphy.entity.net

/**
 * Desc: 演变
 */
class EvolveEntity {

    /**
     * id : 10
     * title : 论锐意创造
     * img : http://xxx.com/image.png
     * vip : 0 | 1 0免费 1会员
     * video :
     */
    var id: String = ""

    var title: String = ""

    var img: String = ""

    /**
     * Defaults to 1, so an item with no "vip" key is treated as member-only.
     */
    var vip: Int = 1

    var video: String = ""
}
