/*
 * Gson-mapped user account model. Most fields are non-null strings that default to empty. The
 * VIP-period and audit timestamps are nullable and take their upper-case JSON keys from
 * @SerializedName, so a missing key leaves them null rather than empty.
 */
package com.dornetec.dianxincalligraphy.entity

import com.google.gson.annotations.SerializedName

/**
 * Desc: 用户实体
 */
class UserEntity {
    //用户ID
    var userId: String = ""
    //手机
    var userName: String = ""
    //昵称
    var userNickName: String = ""
    //密码
    var userPassWord: String = ""
    //生日
    var birthDay: String = ""
    //性别
    var sex: String = ""
    //状态
    var state: String = ""
    //头像
    var photo: String = ""
    //省份
    var province: String = ""
    //用户等级
    var userLevel: String = ""

    //vip到期时间
    @SerializedName("end_TIME")
    var endTime: String? = null

    /**
     * Read from the JSON key start_TIME, and null when that key is absent.
     */
    @SerializedName("start_TIME")
    var startTime: String? = null

    //更新时间
    @SerializedName("updated_TIME")
    var updatedTime: String? = null

    //更新人
    @SerializedName("updated_BY")
    var updatedBy: String? = null

    //创建人
    @SerializedName("created_BY")
    var createdBy: String? = null

    //创建时间
    @SerializedName("created_TIME")
    var createdTime: String? = null
}
