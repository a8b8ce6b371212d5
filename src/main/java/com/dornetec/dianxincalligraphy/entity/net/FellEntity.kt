package com.dornetec.dianxincalligraphy.entity.net

/**
 * Desc: 落款
 */
class FellEntity {

    /**
     * id : 11
     * title : 红楼梦石刻落款
     * img : http://timg.xxx.com/image.png
     * vip : 0 | 1 1 是会员 0 免费
     * createTime : 2023-11-19 10:10:00
     * dnastic :
     */
    var id: String = ""

    var title: String = ""

    var img: String = ""

    /**
     * Like EvolveEntity, this defaults to 1 (member) when the key is absent.
     */
    var vip: Int = 1

    var dnastic: String = ""

    var createTime: String = ""
}
