/*
 * Shows a full-screen popup that previews a bitmap and lets the user save it or pass it to one of
 * three share targets. Each target's icon and label both send the same integer code to
 * checkPermission, which makes sure the album permission is held before shareTo acts on that code.
 * setShareBitmap must run first, because saving and sharing read shareBitmap only when a button is
 * tapped. Saving runs on an IO thread, and the loading dialog is updated back on the main thread.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity
import android.graphics.Bitmap
import android.view.WindowManager

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.base.NeedPermission
import com.dornetec.dianxincalligraphy.databinding.PopJiShareBinding
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ShareUtils
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.getResString
import com.dornetec.dianxincalligraphy.utils.getSaveTask
import com.dornetec.dianxincalligraphy.utils.onClick
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toSuccess
import com.yanzhenjie.permission.AndPermission

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class JiPopShare(activity: Activity) : BasePopView<PopJiShareBinding>(activity) {

    /**
     * Stays null until setShareBitmap runs; in that case saveImage shows an error dialog instead
     * of saving.
     */
    private var shareBitmap: Bitmap? = null

    init {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        this.isOutsideTouchable = true

        binding.shareSave.onClick { checkPermission(0) }
        binding.shareSaveTv.onClick { checkPermission(0) }

        binding.shareWxChat.onClick { checkPermission(1) }
        binding.shareWxChatTv.onClick { checkPermission(1) }

        binding.shareWxCircle.onClick { checkPermission(2) }
        binding.shareWxCircleTv.onClick { checkPermission(2) }

        binding.shareQQ.onClick { checkPermission(3) }
        binding.shareQQTv.onClick { checkPermission(3) }

        // Tapping shareContentBg closes the popup without running any action.
        binding.shareContentBg.onClick { dismiss() }
    }

    fun setShareBitmap(bitmap: Bitmap) {
        this.shareBitmap = bitmap
        binding.shareIv.setImageBitmap(bitmap)
    }

    /**
     * If the album permission is already held, the action runs at once. Otherwise a runtime
     * request starts, and the same type code runs only from onGranted; a denial only shows an
     * error dialog.
     */
    private fun checkPermission(type: Int) {
        val mPermissionList = arrayOf(NeedPermission.albumPermission)
        if (AndPermission.hasPermissions(activity, *mPermissionList)) {
            shareTo(type)
        } else {
            AndPermission.with(activity).runtime()
                    .permission(*mPermissionList)
                    .onDenied {
                        errorDialog(valString(R.string.JiNoPermission), activity)
                    }
                    .onGranted { shareTo(type) }.start()
        }
    }

    /**
     * 0 保存
     * 1 微信好友
     * 2 微信朋友圈
     * 3 QQ
     */
    private fun shareTo(type: Int) {
        // A code outside 0 to 3 matches no branch and does nothing. Each of codes 1 to 3 builds a
        // new ShareUtils for that tap.
        when (type) {
            0 -> saveImage()
            1 -> ShareUtils(activity).shareWeChatFriend("书法考", "书法考集字", 1, shareBitmap)//微信好友
            2 -> ShareUtils(activity).shareWeChatFriendCircle("测试", "测试内容", shareBitmap)//微信朋友圈
            3 -> ShareUtils(activity).shareQQFriend("呵呵", "测试内容", 1, shareBitmap)//QQ
        }
    }

    /**
     * 保存分享图片
     */
    private fun saveImage() {
        if (shareBitmap != null) {
            // One dialog object covers the whole save: it starts as a loading dialog, and the
            // observer callbacks turn it into a success or error state.
            val dialog = DialogUtils.showLoadingDialog(activity, valString(R.string.JiImageBuilder))
            shareBitmap!!.getSaveTask()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<String> {
                        override fun onError(e: Throwable) {
                            // Passes the exception message and the imageSaveFailure string to
                            // ridNull, and shows the result as the error text.
                            dialog.toError(e.message.ridNull(getResString(R.string.imageSaveFailure)))
                        }

                        override fun onComplete() {
                            dialog.toSuccess(valString(R.string.JiImageSaveSuccess))
                        }

                        // The emitted string is ignored; only completion marks the save as a
                        // success.
                        override fun onNext(t: String) {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                    })
        } else {
            errorDialog(valString(R.string.JiImageDealFailure), activity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_ji_share
    }
}
