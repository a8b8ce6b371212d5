/*
 * One Retrofit is built when the object is first used, with SimonUrl.API_BASE, a 15-second connect
 * timeout, RxJava 2 call adapters and no converter factory; every service that create returns
 * shares it.
 */
package com.dornetec.dianxincalligraphy.net

import com.dornetec.dianxincalligraphy.base.SimonUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * DataApi 的 Retrofit 实例 (api/...)
 */
object ServiceCreator {

    private val retrofit = Retrofit.Builder()
        .baseUrl(SimonUrl.API_BASE)
        .client(OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
