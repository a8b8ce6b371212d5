/*
 * One character entry with id, creation time, name, image, press id and stele; isDeleted is kept
 * as a string, and vip defaults to 1.
 */
package com.dornetec.dianxincalligraphy.entity.net

class WordEntity {
    var id: String = ""
    var createTime: String = ""
    var lessonName: String = ""
    var img: String = ""
    var pressId: String = ""
    var isDeleted: String = ""
    var stele: String = ""
    var vip: Int = 1
}
