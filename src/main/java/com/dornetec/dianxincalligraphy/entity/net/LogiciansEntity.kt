/*
 * Holds one video lesson entry: its name, title, introduction, image and video addresses, with
 * every text field empty and vip 1 by default.
 */
package com.dornetec.dianxincalligraphy.entity.net

class LogiciansEntity {
    var id: String = ""
    var logiciansName: String = ""
    var logiciansVideoTitle: String = ""
    var createDatetime: String = ""
    var httpImg: String = ""
    var logiciansVideoUrl: String = ""
    var logiciansVideoIntroduce: String = ""
    var vip: Int = 1
}
