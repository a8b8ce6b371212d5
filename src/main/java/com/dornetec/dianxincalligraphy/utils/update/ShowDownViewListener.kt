/*
 * Turns DownloadUtils callbacks, which arrive off the main thread, into Messages sent to the
 * builder's handler: code 103 carries the File, 104 a progress DownEntity and 101 a failure text.
 */
package com.dornetec.dianxincalligraphy.utils.update

import android.os.Message
import java.io.File

class ShowDownViewListener(private val builder: UpdateView.Builder): DownloadUtils.OnDownloadListener {
    override fun onDownloadSuccess(file: File) {
        Message.obtain().apply {
            what = 103
            obj  = file
            builder.handler.sendMessage(this)
        }
    }

    override fun onDownloading(progress: Int, down:Long, total:Long) {
        Message.obtain().apply {
            what = 104
            // DownEntity takes progress, total, then downloaded bytes, the reverse of the
            // listener's down/total order.
            obj  = builder.updateView.DownEntity(progress, total, down)
            builder.handler.sendMessage(this)
        }
    }

    override fun onDownloadFailed() {
        Message.obtain().apply {
            what = 101
            obj  = "下载失败"
            builder.handler.sendMessage(this)
        }
    }


}
