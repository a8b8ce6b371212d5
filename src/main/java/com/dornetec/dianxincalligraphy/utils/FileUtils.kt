package com.dornetec.dianxincalligraphy.utils

import android.os.Environment
import java.io.File

object FileUtils {
    /**
     * Creates the directory and any missing parents; true when it exists afterwards.
     */
    @JvmStatic
    fun createDir(path: String): Boolean = File(path).let { it.isDirectory || it.mkdirs() }

    /**
     * Returns the path even if the directory does not exist or storage is not mounted.
     */
    @JvmStatic
    fun getSystemDownloadsFolder(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
}
