/*
 * One story video entry: name, dynasty, introduction, image and video addresses; vip defaults to
 * 1.
 */
package com.dornetec.dianxincalligraphy.entity.net

class StoryEntity {
    var id: String = ""
    var storyName: String = ""
    var videoUrl: String = ""
    var storyIntroduce: String = ""
    var createTime: String = ""
    var dynastic: String = ""
    var imgUrl: String = ""
    var vip: Int = 1
}
