package com.dornetec.dianxincalligraphy.utils

import android.app.Activity
import android.content.Context

/**
 * Whether the device shows an on-screen navigation bar.
 */
fun checkDeviceHasNavigationBar(context: Context): Boolean {
    // getIdentifier returns 0 when the system has no such resource, hence the id > 0 check.
    val id = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
    return id > 0 && context.resources.getBoolean(id)
}

/**
 * Height of the navigation bar in px (0 if the system names none).
 */
fun getNavigationBarHeight(activity: Activity): Int {
    // This is the system's dimension for the bar, returned even on devices that show no bar.
    val id = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
}
