/*
 * One entry with its id, creation time, sn, category, title and url; vip defaults to 1.
 */
package com.dornetec.dianxincalligraphy.entity.net

class SenseEntity {
    var id: String = ""
    var createTime: String = ""
    var sn: String = ""
    var category: String = ""
    var title: String = ""
    var vip: Int = 1
    var url: String = ""
}
