package com.dornetec.dianxincalligraphy.net

/**
 * Data2Api 的 Retrofit 实例 (BimoAPI/..., 请求体为 {"APIDATA":{...}}), 与 DataApi 同一主机
 */
object ServiceCreator2 {

    /**
     * Reuses ServiceCreator's Retrofit, with the same base URL, client and call adapter.
     */
    fun <T> create(serviceClass: Class<T>): T = ServiceCreator.create(serviceClass)
}
