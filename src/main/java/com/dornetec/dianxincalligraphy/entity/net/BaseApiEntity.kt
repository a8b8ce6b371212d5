/*
 * Generic API envelope. The payload sits under APIDATA, and its Data holds a Result code, a Tip
 * message, optional paging and a nullable list of T.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.google.gson.annotations.SerializedName

class BaseApiEntity<T> {
    @SerializedName("APIDATA")
    var data: Data<T>? = null

    class Data<T> {

        @SerializedName("Result")
        var result: Int = 0

        /**
         * PageTotal : 2
         * PageNo : 0
         * PageSize : 15
         */

        @SerializedName("Page")
        var page: Page? = null

        @SerializedName("Tip")
        var tip: String = ""

        /**
         * Null rather than empty when the response has no list key.
         */
        var list: MutableList<T>? = null

        class Page {

            @SerializedName("PageNo")
            var pageNo: Int = 0

            /**
             * PageTotal and PageSize are strings while PageNo is an Int, so parse them before
             * doing arithmetic.
             */
            @SerializedName("PageTotal")
            var pageTotal: String = ""

            @SerializedName("PageSize")
            var pageSize: String = ""
        }
    }
}
