/*
 * Gson-mapped VIP plan. The price appears twice: moneyStr is a string read from the upper-case
 * MONEY key, and money is a float read from the key money. A day count sits beside per-feature
 * counts, all held as strings. Each count's JSON key comes from @SerializedName.
 */
package com.dornetec.dianxincalligraphy.entity

import com.google.gson.annotations.SerializedName

class VipEntity {

    //账号
    var id = ""
    //备注
    var remark = ""
    //名称
    var name = ""
    //金额
    @SerializedName("MONEY")
    var moneyStr = ""
    //天数
    var day = 0
    //真价格
    var money = 0F

    //书写次数
    @SerializedName("sxcount")
    var sxCount = ""

    //书卷次数
    @SerializedName("sjcount")
    var sjCount = ""

    //名家次数
    @SerializedName("mncount")
    var mnCount = ""

    //练笔次数
    @SerializedName("lncount")
    var lnCount = ""

    //名家节拓
    @SerializedName("mjjtcount")
    var mjjCount = ""

    //创建时间
    @SerializedName("created_TIME")
    var createTime = ""

    //创建人
    @SerializedName("created_BY")
    var createBy = ""

    //操作人
    @SerializedName("updated_BY")
    var updateBy = ""

    //操作时间
    @SerializedName("updated_TIME")
    var updateTime = ""

    /**
     * This count and the six below it default to an empty string, not zero, when their key is
     * missing, so callers must parse them before doing numeric use.
     */
    @SerializedName("wzybcount")
    var wzyCount = ""

    @SerializedName("zklmcount")
    var zklCount = ""

    @SerializedName("ldbtcount")
    var ldbCount = ""

    @SerializedName("sfcscount")
    var sfcCount = ""

    @SerializedName("wkjxcount")
    var wkjCount = ""

    @SerializedName("sfgscount")
    var sfgCount = ""

    @SerializedName("ktslcount")
    var ktsCount = ""
}
