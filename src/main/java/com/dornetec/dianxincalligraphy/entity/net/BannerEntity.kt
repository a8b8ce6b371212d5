/*
 * Banner response: BaseEntity plus a nullable imgList of items whose strings default to empty.
 */
package com.dornetec.dianxincalligraphy.entity.net

/**
 * Desc: 轮播图实体
 */
class BannerEntity : BaseEntity() {

    var imgList: List<Item>? = null

    class Item {
        var id: String = ""
        var title: String = ""
        var imgUrl: String = ""
        var linkUrl: String = ""
        var type: String = ""
    }
}
