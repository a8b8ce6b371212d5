/*
 * Process-wide holder for the logged-in user's profile, VIP state and order, reached through a
 * lazily created instance, with Java-style accessors for userInfo and isUserVip.
 */
package com.dornetec.dianxincalligraphy.base

import com.dornetec.dianxincalligraphy.entity.OrderEntity
import com.dornetec.dianxincalligraphy.entity.UserEntity
import com.dornetec.dianxincalligraphy.entity.VipEntity

class AppData {

    companion object {

        const val LogName = "TTT"

        /**
         * Created on the first read of instance and kept for the rest of the process.
         */
        private var data: AppData? = null

        val instance: AppData
            get() {
                if (data == null) {
                    data = AppData()
                }
                return data!!
            }
    }

    var userInfo: UserEntity? = null
    /**
     * Starts false and changes only when a caller sets it; nothing here derives it from vipInfo.
     */
    var isUserVip = false
    var vipRemindDays = 0
    var vipInfo: VipEntity? = null
    var orderInfo: OrderEntity? = null

    // Java-style accessors, as most callers use them
    @JvmName("userInfoOf") fun getUserInfo() = userInfo
    @JvmName("userInfoSet") fun setUserInfo(user: UserEntity?) { userInfo = user }
    @JvmName("userVipOf") fun isUserVip() = isUserVip
}
