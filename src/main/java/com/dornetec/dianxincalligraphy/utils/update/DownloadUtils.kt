/*
 * Downloads a file with OkHttp into a folder on external storage and reports progress, success or
 * failure through OnDownloadListener. download queues the request, and the response is streamed in
 * 2048-byte chunks into a file named after the URL's last path segment. The listener is called on
 * OkHttp's callback thread, not the main thread, so listeners must hand UI work to another thread
 * themselves.
 */
package com.dornetec.dianxincalligraphy.utils.update

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * description：下载APK的工具类
 */
class DownloadUtils {
    /**
     * One client per DownloadUtils instance; each download call queues a new call on it.
     */
    private var okHttpClient: OkHttpClient? = OkHttpClient()

    /**
     * @param url  下载路径
     * @param saveDir  储存的文件夹
     * @param listener 下载的监听
     */
    fun download(url: String, saveDir: String, listener: OnDownloadListener) {
        // Asking for the identity encoding keeps the server from compressing the body, so
        // contentLength matches the bytes written and the progress figure can reach 100.
        val request: Request = Request.Builder()
            .addHeader("Accept-Encoding", "identity")
            .url(url)
            .build()
        okHttpClient!!.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener.onDownloadFailed()
                }

                override fun onResponse(call: Call, response: Response) {
                    var ins: InputStream? = null
                    val buf = ByteArray(2048)
                    var len = 0
                    var fos: FileOutputStream? = null
                    val savePath: String? = isExistDir(saveDir)
                    try {
                        // A non-2xx status goes through the same catch as I/O errors, so the
                        // listener only sees onDownloadFailed, never the status code.
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                        ins = response.body!!.byteStream()
                        val total: Long = response.body!!.contentLength()
                        // The file is created or overwritten; savePath is null when external
                        // storage is not mounted.
                        val file = File(savePath, getNameFromUrl(url))
                        fos = FileOutputStream(file)
                        var sum: Long = 0
                        while ((ins.read(buf).also { len = it }) != -1) {
                            fos.write(buf, 0, len)
                            sum += len.toLong()
                            // Percentage truncated to an int: with total 10000 and sum 2048 after
                            // the first chunk, 2048 / 10000 * 100 gives 20.
                            val progress = (sum * 1.0f / total * 100).toInt()
                            // 下载中
                            listener.onDownloading(progress, sum, total)
                        }
                        fos.flush()
                        // 下载完成
                        listener.onDownloadSuccess(file)
                    } catch (e: Exception) {
                        listener.onDownloadFailed()
                    } finally {
                        // Each stream is closed in its own try, so a failure closing the input
                        // still lets the output close.
                        try {
                            ins?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            fos?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * @param saveDir 文件夹名
     */
    private fun isExistDir(saveDir: String): String? {
        // 下载位置
        var downloadFile: File? = null
        val mStorageState = Environment.getExternalStorageState()
        // Returns the absolute path of saveDir under the external storage root when storage is
        // mounted, creating the folder if needed, and null otherwise.
        return if (mStorageState == Environment.MEDIA_MOUNTED) {
            downloadFile = File(Environment.getExternalStorageDirectory(), saveDir)
            if (!downloadFile.mkdirs()) {
                downloadFile.createNewFile()
            }
            val savePath = downloadFile.absolutePath
            Log.e("savePath", savePath)
            savePath
        } else {
            null
        }
    }

    /**
     * @return 从下载连接中解析出文件名
     */
    private fun getNameFromUrl(url: String): String {
        // Everything after the last slash becomes the file name, query included: path/to/app.apk
        // gives app.apk, and a string with no slash is returned whole.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * onDownloading fires once per chunk read, so one file can produce many progress calls.
     */
    interface OnDownloadListener {
        /**
         * 下载成功的回调
         */
        fun onDownloadSuccess(file: File)

        /**
         * @param progress 下载进度
         */
        fun onDownloading(progress: Int, down: Long, total: Long)

        /**
         * 下载失败的回调
         */
        fun onDownloadFailed()
    }

}
