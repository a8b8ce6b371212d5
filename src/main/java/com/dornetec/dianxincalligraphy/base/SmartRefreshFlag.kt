package com.dornetec.dianxincalligraphy.base

/**
 * Three distinct integer codes for how a load or refresh ended: finished, no more data, or error.
 */
object SmartRefreshFlag {
    const val loadOrRefreshFinish = 1
    const val loadNoMore = 2
    const val loadOrRefreshError = 3
}
