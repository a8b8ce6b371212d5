/*
 * Login reply: the shared BaseEntity fields plus the user record, left null when absent.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.dornetec.dianxincalligraphy.entity.UserEntity

/**
 * 用户登录接口返回值
 */
class LoginEntity : BaseEntity() {
    var userInfo: UserEntity? = null
}
