/*
 * Author lookup reply, with its whole payload under the JSON key APIDATA. Data holds a numeric
 * result, a tip text, a list of items that each carry an author name, and paging details.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.google.gson.annotations.SerializedName

/**
 * 根据诗词获取作者
 */
class PoemAuthorEntity {

    @SerializedName("APIDATA")
    var data: Data? = null


    class Data {
        @SerializedName("Result")
        var result: Int = 0
        @SerializedName("Tip")
        var tip: String = ""
        var list: List<Item>?=null
        @SerializedName("Page")
        var page:Page?=null

        /**
         * These paging values are strings here, while PoemItemEntity reads the same keys as Ints.
         */
        class Page{
            @SerializedName("PageNo")
            var pageNo:String=""
            @SerializedName("PageTotal")
            var pageTotal:String=""
            @SerializedName("PageSize")
            var pageSize:String=""
        }

        class Item {
            var author: String = ""
        }
    }
}
