/*
 * Shows short toast messages through a single shared Toast held in a field.
 */
package com.dornetec.dianxincalligraphy.utils

import android.widget.Toast
import com.dornetec.dianxincalligraphy.base.App

object ToastUtil {

    private var toast: Toast? = null

    @JvmStatic
    fun show(value: String) {
        // Reuses the existing toast; only the first call creates one.
        toast?.run {
            setText(value)
            setDuration(Toast.LENGTH_SHORT)
        }?:run {
            toast = Toast.makeText(App.context, value, Toast.LENGTH_SHORT)
        }

        toast?.show()
    }
}
