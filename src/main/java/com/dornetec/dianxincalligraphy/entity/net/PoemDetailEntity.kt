/*
 * Single poem reply under APIDATA: Data gives result and tip, and Detail holds the poem's id,
 * title, dynasty, author, content and shangxi text.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.google.gson.annotations.SerializedName

class PoemDetailEntity{
    @SerializedName("APIDATA")
    var data:Data?=null
    class Data{
        @SerializedName("Result")
        var result:Int=0
        @SerializedName("Tip")
        var tip=""
        /**
         * Read from an inner key named data, and null when the reply lacks it.
         */
        var data:Detail?=null
        class Detail{
            var id=0
            var title=""
            var dynasty=""
            var author=""
            var content=""
            var shangxi=""
        }
    }

}
