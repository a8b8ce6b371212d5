package com.dornetec.dianxincalligraphy.utils

import java.security.MessageDigest

object MD5Utils {
    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex characters (the form the server keeps passwords in).
     */
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
