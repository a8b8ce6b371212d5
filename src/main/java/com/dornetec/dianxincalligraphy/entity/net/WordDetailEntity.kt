/*
 * Single character detail reply under APIDATA: Data gives result, tip and one Item holding ids, a
 * name and media addresses.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.google.gson.annotations.SerializedName

class WordDetailEntity {
    @SerializedName("APIDATA")
    var data: Data? = null

    class Data {
        @SerializedName("Result")
        var result: Int = 0
        @SerializedName("Tip")
        var tip: String = ""
        /**
         * Read from an inner key named data, and null when the reply has no such entry.
         */
        var data: Item?=null

        class Item{
            //单字id
            var id: String = ""
            //名称
            var lessonName: String = ""
            //碑帖名称id
            var lessonId: String = ""
            //练习视频地址
            var videoUrl: String = ""
            //字体动画地址
            var animationUrl: String = ""
            var hollowOutImg: String = ""
            //字体保存地址
            var imgUrl: String = ""
        }
    }

}
