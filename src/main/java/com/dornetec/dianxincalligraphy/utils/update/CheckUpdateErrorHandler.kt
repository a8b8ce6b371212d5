/*
 * Error callback for the update check: as a (Throwable) -> Unit it shows a fixed error dialog in
 * the update view's context and ignores what the throwable holds.
 */
package com.dornetec.dianxincalligraphy.utils.update

import com.dornetec.dianxincalligraphy.utils.errorDialog

internal class CheckUpdateErrorHandler(
    private val builder: UpdateView.Builder
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        val context = builder.updateView.context
        errorDialog("加载失败，请稍后重试", context)
    }

}
