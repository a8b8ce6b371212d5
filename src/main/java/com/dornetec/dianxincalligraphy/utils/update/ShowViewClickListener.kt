/*
 * Click listener that opens the download view for the APK URL it was built with, through the
 * builder.
 */
package com.dornetec.dianxincalligraphy.utils.update

import android.view.View

internal class ShowViewClickListener(
    private val builder: UpdateView.Builder,
    private val apkUrl: String
): View.OnClickListener {

    override fun onClick(view: View) {
        builder.showDownView(apkUrl)
    }
}
