package com.dornetec.dianxincalligraphy.base

/**
 * String constants naming the user-info and VIP-info refresh broadcasts.
 */
object BroadcastFlag {
    const val UserInfoRefresh = "com.simon.calligraphy_examination.BroadcastFlag_user"
    const val vipInfoRefresh = "com.simon.calligraphy_examination.BroadcastFlag_vip"
}
