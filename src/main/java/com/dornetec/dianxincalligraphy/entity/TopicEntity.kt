/*
 * Quiz topic that Gson fills from JSON and LitePal stores; SerializedName maps JSON keys such as
 * tnumber, ttype and ttitle onto sort, type and title.
 */
package com.dornetec.dianxincalligraphy.entity

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

class TopicEntity : LitePalSupport() {
    var addTime: Long = 0
    var answer: String = ""
    /**
     * The four option texts and myAnswer are nullable, so missing keys leave them null, unlike the
     * empty-string defaults of the other strings.
     */
    var answerA: String? = null
    var answerB: String? = null
    var answerC: String? = null
    var answerD: String? = null
    var analysis: String = ""
    var flag: Int = 0
    var id: Long = 0

    @SerializedName("tnumber")
    var sort: Int = 0// 序号
    var myAnswer: String? = null
    var userId: String = ""
    var remark: String = ""
    @SerializedName("ttype")
    var type: String = ""

    @SerializedName("ttitle")
    var title: String = ""
    @SerializedName("updated_TIME")
    var updatedTime: String = ""

    @SerializedName("updated_BY")
    var updatedBy: String = ""

    @SerializedName("created_TIME")
    var createTime: String = ""

    @SerializedName("created_BY")
    var createBy: String = ""

    @SerializedName("testID")
    var testId: String = ""


}
