/*
 * Builder.create asks the server for the newest package of this app. When isNewer ranks it above
 * the installed version, create shows a dialog whose update button receives the package URL.
 * showDownView replaces that dialog with a progress dialog and starts the download with a listener
 * that holds the builder. The builder's handler then applies messages on the main thread as
 * progress updates, an error dialog or the install intent.
 */
package com.dornetec.dianxincalligraphy.utils.update

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.dornetec.dianxincalligraphy.base.Constants
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.google.gson.Gson
import java.io.File

/**
 * 版本更新: 查询服务器上的最新安装包, 比当前版本新时提示下载, 下载完成后交给系统安装
 */
class UpdateView(val context: Activity) {

    /**
     * progress is a percentage for the bar, whose max is 100; down and total are bytes and are
     * shown divided by 1024.
     */
    inner class DownEntity(val progress: Int, val total: Long, val down: Long)

    inner class Builder {
        val updateView = this@UpdateView
        private var updateDialog: AlertDialog? = null
        private var progressDialog: ProgressDialog? = null

        /** 101: failure text, 103: the downloaded file, 104: progress (DownEntity). */
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    101 -> {
                        // The safe call is needed because the progress dialog exists only after
                        // showDownView has run.
                        progressDialog?.dismiss()
                        errorDialog(msg.obj as String, context)
                    }
                    103 -> {
                        progressDialog?.dismiss()
                        install(msg.obj as File)
                    }
                    104 -> (msg.obj as DownEntity).let {
                        progressDialog?.progress = it.progress
                        // The division is integer KB, so 1536000 of 2621440 bytes reads 1500KB /
                        // 2560KB.
                        progressDialog?.setMessage("${it.down / 1024}KB / ${it.total / 1024}KB")
                    }
                }
            }
        }

        fun create() {
            NetWorkUtils.getInstance().update(toRequestData(hashMapOf("packageName" to context.packageName)), {
                // A reply with no data or no version shows no dialog.
                val version = Gson().fromJson<UpdateBean>(it.string(), UpdateBeanTypeToken().type).data?.version
                if (version != null && isNewer(version.version)) {
                    updateDialog = AlertDialog.Builder(context).setTitle("发现新版本 ${version.version}")
                        .setMessage(version.description).setNegativeButton("以后再说", null)
                        .setPositiveButton("立即更新", null).show()
                    // getButton returns the button only after show(). Replacing its listener skips
                    // the dialog's own dismiss, so the dialog stays up until showDownView
                    // dismisses it.
                    updateDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener(ShowViewClickListener(this, version.url))
                }
            }, CheckUpdateErrorHandler(this), CheckUpdateNoOp)
        }

        fun showDownView(apkUrl: String) {
            updateDialog?.dismiss()
            progressDialog = ProgressDialog(context).apply {
                setTitle("正在下载")
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                max = 100
                // The back key cannot close this dialog; only a 101 or 103 message dismisses it.
                setCancelable(false)
                show()
            }
            DownloadUtils().download(apkUrl, "dxsf", ShowDownViewListener(this))
        }

        private fun isNewer(version: String): Boolean {
            // A null versionName compares as 0.
            val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
            // Parts that are not whole numbers count as 0. 1.2.10 against 1.2.9 first differs at
            // the third part, and 10 > 9 makes it newer; 1.3 and 1.3.0 compare equal, so no update
            // is offered.
            val a = version.split(".").map { it.toIntOrNull() ?: 0 }
            val b = installed.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                if (a.getOrElse(i) { 0 } != b.getOrElse(i) { 0 }) return a.getOrElse(i) { 0 } > b.getOrElse(i) { 0 }
            }
            return false
        }

        private fun install(file: File) {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(FileProvider.getUriForFile(context, Constants.fileProvider, file), "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
