/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted and
 * the directory exists, the external cache directory. getFolderSize sums file lengths recursively,
 * and deleteDir removes children depth-first before the directory itself.
 */
package com.dornetec.dianxincalligraphy.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheUtils {
    /**
     *
     * @param context 上下文
     * @return 内部存储空间大小和外部存储空间大小
     */
    fun getTotalCacheSize(context: Context): Long {
        var cacheSize = getFolderSize(context.cacheDir)
        // 判断外部存储状态
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir?.let {
                cacheSize += getFolderSize(it)
            }
        }
        return cacheSize
    }

    /**
     *
     * @param context 上下文
     */
    fun clearAllCache(context: Context) {
        // 删除内部存储缓存文件
        deleteDir(context.cacheDir)
        // 判断外部存储状态
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // A null externalCacheDir is skipped.
            context.externalCacheDir?.let { deleteDir(it) }
        }
    }

    /**
     *  删除缓存文件或文件夹
     * @param dir File?
     * @return Boolean, 是否删除成功
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()!!
            // Children go first because a directory must be empty to be deleted; the first failure
            // stops the walk and returns false, leaving later entries in place, and the top
            // directory itself is removed last.
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    /**
     *  递归计算文件夹的大小
     * @param file File，文件夹
     * @return Long，文件夹的大小
     */
    private fun getFolderSize(file: File): Long {
        var dirSize = 0L
        try {
            // listFiles gives null for a non-directory or on an I/O error, adding nothing; files
            // of 100 and 200 bytes plus a subfolder holding 50 bytes sum to 350.
            file.listFiles()?.let {
                for (fileItem in it) {
                    if (fileItem.isDirectory) {
                        dirSize += getFolderSize(fileItem)
                    } else {
                        dirSize += fileItem.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dirSize
    }
}
