/*
 * Order record filled by Gson: unannotated fields use JSON keys of the same name, the audit fields
 * use their SerializedName keys, and absent keys leave the zero or empty defaults.
 */
package com.dornetec.dianxincalligraphy.entity

import com.google.gson.annotations.SerializedName

class OrderEntity {
    var payType = 0
    var id = ""
    var payItemName = ""
    var payData = ""
    var remark = ""
    var userID = ""
    var payID = ""

    @SerializedName("updated_BY")
    var updateBy = ""

    @SerializedName("created_BY")
    var createBy = ""

    @SerializedName("updated_TIME")
    var updateTime = ""

    @SerializedName("created_TIME")
    var createTime = ""
    var payMoney = ""
    var payItems = ""
}
