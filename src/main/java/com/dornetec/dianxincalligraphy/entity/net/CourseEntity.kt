/*
 * Course item. Strings default to empty, and vip (0 free, 1 member) defaults to 1.
 */
package com.dornetec.dianxincalligraphy.entity.net

/**
 * Desc: 课堂
 */
class CourseEntity {

    var id: String = ""

    var title: String = ""

    var httpImg: String = ""

    // 0=免费 1=会员
    var vip: Int = 1

    var videoUrl: String = ""

    var author: String = ""

    var createTime: String = ""

    var subjectName: String = ""
}
