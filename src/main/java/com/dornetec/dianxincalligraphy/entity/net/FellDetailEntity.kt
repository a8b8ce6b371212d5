/*
 * Inscription detail. sn is read-only outside the class and the other fields are vals, so their
 * values come from deserialization, not from assignment.
 */
package com.dornetec.dianxincalligraphy.entity.net

/**
 * Desc: 落款详情
 */
class FellDetailEntity {

    /**
     * id : 3805
     * steleStickerId : 1
     * sn : 1
     * createTime : 2024-01-15 17:56:35
     * annotations :
     */
    var sn: Int = 0
        private set

    val imgUrl: String =  ""

    val createTime: String =  ""

    val annotations: String =  ""

    val id: String =  ""

    val steleStickerId: String =  ""
}
