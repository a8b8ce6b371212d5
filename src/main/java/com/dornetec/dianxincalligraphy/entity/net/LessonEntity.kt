package com.dornetec.dianxincalligraphy.entity.net

import com.google.gson.annotations.SerializedName

/**
 * Desc: 课程内容
 */
class LessonEntity {

    /**
     * Payload under "APIDATA". Unlike BaseApiEntity, the item list here is resourceList.
     */
    @SerializedName("APIDATA")
    var data: Data? = null

    class Data {

        /**
         * resourceList : [{"title":"一笔笔画","img":"http://timg.xxx.com/image.png","hollow":"http://timg.xxx.com/image.png","video":"http://xxx.com/vidio.mp4","gif":"http://timg.xxx.com/gif.gif","dangou":"http://timg.xxx.com/dangou.png","sn":1}]
         * Result : 1
         * Tip : 交易成功！！
         */

        @SerializedName("Result")
        var result: Int = -1

        /**
         * Result defaults to -1, so a missing "Result" key can be told apart from a real 0 or 1
         * value from the server.
         */
        @SerializedName("Tip")
        var tip: String = ""

        /**
         * Null when the response has no resourceList key. An empty array yields an empty list
         * instead.
         */
        var resourceList: MutableList<Item>? = null

        /**
         * title : 一笔笔画
         * img : http://timg.xxx.com/image.png
         * hollow : http://timg.xxx.com/image.png
         * video : http://xxx.com/vidio.mp4
         * gif : http://timg.xxx.com/gif.gif
         * dangou : http://timg.xxx.com/dangou.png
         * sn : 1
         */

        class Item {
            //课程题目
            var title: String = ""
            //课程配图
            var img: String = ""
            //空心图
            var hollow: String = ""
            //视频
            var video: String = ""
            //gif动图
            var gif: String = ""
            /**
             * Image URL, as shown by the "dangou" value in the sample above.
             */
            var dangou: String = ""
            //当前第几
            var sn: Int = -1
        }
    }
}
