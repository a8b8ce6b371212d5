package com.dornetec.dianxincalligraphy.base

import android.os.Environment

/**
 * String keys for stored settings and user data, the file-provider authority, and the photo
 * directory path.
 */
object Constants {

    const val FIRST_OPEN_APP = "calligraphy_examination_IS_FIRST_OPEN_APP"
    const val lastTopicSort = "calligraphy_examination_topic_sort"
    const val userInfo = "calligraphy_examination_user_info"
    const val userId = "calligraphy_examination_user_id"

    const val fileProvider = "com.simon.calligraphy_examination.fileProvider"

    /**
     * Computed on each read as the external storage root path followed by /dxsf/.
     */
    val takePhoto: String
        get() = Environment.getExternalStorageDirectory().path + "/dxsf/"


}
