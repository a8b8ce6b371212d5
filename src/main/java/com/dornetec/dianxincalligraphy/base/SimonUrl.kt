package com.dornetec.dianxincalligraphy.base

object SimonUrl {

    /**
     * Root of both API families; the system property api.base points it at another server.
     */
    @JvmField
    val API_BASE: String = System.getProperty("api.base", "http://api.calligraphy.example/")

    /** Endpoint of the OSS bucket the avatar goes to; the system property oss.endpoint points it elsewhere. */
    @JvmField
    val OSS_ENDPOINT: String = System.getProperty("oss.endpoint", "oss-cn-hangzhou.aliyuncs.com")

    /** Host the older version's update packages (fileuploads/...) are fetched from; the system property package.host points it elsewhere. */
    @JvmField
    val PACKAGE_HOST: String = System.getProperty("package.host", "http://manager.brushapp.example/")

    const val resourcesUrl = "http://files.brushapp.example/fileuploads/"
    const val URL_MALL = "http://shop.brushapp.example/index.html"

    const val URL_USER_AGREE = "http://brushapp.example/SFKYHXY.html"
    const val URL_PRIVACY = "http://brushapp.example/MZSM.html"
    const val URL_LN_TEXT = "http://www.brushapp.example/exam/LNtext.html"
    const val URL_ABOUT_DIM = "http://www.brushapp.example/exam/about.html"
    const val URL_HELP_CENTER = "http://www.brushapp.example/exam/help.html"


    /**
     * A bare video name becomes a full link, e.g. "a1" gives resourcesUrl +
     * "bimo/learningResource/video/a1.mp4".
     */
    fun fixVideoUrl(video: String): String {
        return "${resourcesUrl}bimo/learningResource/video/${video}.mp4"

    }
}
