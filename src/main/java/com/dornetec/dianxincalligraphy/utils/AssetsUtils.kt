/*
 * Reads a bundled asset file into one string, or returns null after printing the stack trace if
 * opening or reading throws.
 */
package com.dornetec.dianxincalligraphy.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetsUtils {
    /**
     *
     * @param context 上下文
     * @param path 文件路径
     * @return String，该文件的json字符串
     */
    fun getAssetsJson(context: Context, path: String): String? {
        val jsonBuilder = StringBuilder()
        try {
            val assetManager = context.resources.assets
            val inputStream = assetManager.open(path)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            // Lines are appended without separators, so "A,B\nC" becomes "A,BC"; a caller
            // splitting on commas sees the last name of one line joined to the first of the next.
            bufferedReader.forEachLine { line ->
                jsonBuilder.append(line)
            }
            bufferedReader.close()
            inputStreamReader.close()
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return jsonBuilder.toString()
    }
}
