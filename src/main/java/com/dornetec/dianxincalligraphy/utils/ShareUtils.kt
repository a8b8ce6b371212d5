/*
 * Each share method returns at once when the bitmap is null. Both WeChat methods go through
 * shareWeChat and differ only in the scene, friend chat or timeline. The QQ method instead writes
 * the bitmap to a cache file and passes its path. A toast appears only for a QQ error or a missing
 * WeChat app.
 */
package com.dornetec.dianxincalligraphy.utils

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 分享图片到微信好友、朋友圈和QQ; type 1 为图片分享
 */
class ShareUtils(private val activity: Activity) {

    companion object {
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    }

    fun shareWeChatFriend(title: String, desc: String, type: Int, bitmap: Bitmap?) =
        shareWeChat(title, desc, bitmap, SendMessageToWX.Req.WXSceneSession)

    fun shareWeChatFriendCircle(title: String, desc: String, bitmap: Bitmap?) =
        shareWeChat(title, desc, bitmap, SendMessageToWX.Req.WXSceneTimeline)

    fun shareQQFriend(title: String, desc: String, type: Int, bitmap: Bitmap?) {
        bitmap ?: return
        // QQ takes a local image file
        val file = File(activity.cacheDir, "share_qq.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val params = Bundle().apply {
            putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, file.path)
            putString(QQShare.SHARE_TO_QQ_APP_NAME, title)
        }
        // Completion and cancel stay silent; only an error is shown, using the SDK's message.
        Tencent.createInstance(QQ_APP_ID, activity).shareToQQ(activity, params, object : IUiListener {
            override fun onComplete(response: Any?) {}
            override fun onError(error: UiError) = toast(error.errorMessage)
            override fun onCancel() {}
        })
    }

    private fun shareWeChat(title: String, desc: String, bitmap: Bitmap?, target: Int) {
        bitmap ?: return
        val api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        if (!api.isWXAppInstalled) {
            toast("未安装微信")
            return
        }
        api.sendReq(SendMessageToWX.Req().apply {
            transaction = "img" + System.currentTimeMillis()
            scene = target
            message = WXMediaMessage(WXImageObject(bitmap)).apply {
                this.title = title
                description = desc
                // The thumbnail is 150 px wide and its height keeps the ratio in integer math, so
                // a 1080×1920 bitmap gives 150×266.
                val thumb = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.height / bitmap.width, true)
                // JPEG at quality 80 keeps the thumbnail bytes small.
                thumbData = ByteArrayOutputStream().also { thumb.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
            }
        })
    }
}
