/*
 * Subscribes an Observable with IO-thread work and main-thread callbacks, calling finish after
 * each success, on completion, and before error.
 */
@file:JvmName("NetWorkUtilsKt")

package com.dornetec.dianxincalligraphy.net

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.observe2(success: (T) -> Unit, error: (Throwable) -> Unit, finish: (() -> Unit)? = null) {
    subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<T> {
                success(it)
                finish?.invoke()
            }, Consumer<Throwable> {
                it.printStackTrace()
                finish?.invoke()
                // Only a CustomException reaches error as is. Any other failure becomes a generic
                // network-failure Exception, with its details only printed.
                error(if (it is CustomException) it else Exception("网络连接失败"))
            }, Action {
                finish?.invoke()
            })
}
