/*
 * Gson model of the update-check response: APIDATA holds a result code, a tip and a version
 * record. Private setters keep these read-only to callers while Gson fills them by reflection, and
 * Version fields match JSON keys by their own names.
 */
package com.dornetec.dianxincalligraphy.utils.update

import com.google.gson.annotations.SerializedName

class UpdateBean {
    @SerializedName("APIDATA")
    var data: Data? = null

    class Data {
        @SerializedName("Result")
        var result = 0
            private set

        @SerializedName("sfAllVersion")
        var version: Version? = null
            private set

        @SerializedName("Tip")
        val tip = ""

        class Version {
            val packageName = ""
            val version = ""
            val createdTime = ""
            val description = ""
            val url = ""
            val id = ""

        }
    }
}
