/*
 * Builds SweetAlertDialog popups of four kinds: error, success, confirm with cancel, and progress.
 * Every builder except getLoadingDialog shows the dialog at once and returns it so the caller can
 * dismiss or update it; getLoadingDialog leaves show() to the caller. Titles come from string
 * resources through getResString, and toVipActivity builds on showNormalDialog to offer opening
 * the VIP screen.
 */
package com.dornetec.dianxincalligraphy.utils

import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipActivity

object DialogUtils {
    /**
     * 显示警告提示弹框
     *
     * @param context 承载控件
     * @param msg 提示信息
     * @param listener 弹框消失回调
     */
    fun showErrorDialog(
        context: Context,
        msg: String,
        listener: DialogInterface.OnDismissListener? = null
    ): SweetAlertDialog {
        val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).apply {
            titleText = getResString(R.string.dialogTitle)
            contentText = msg
            // The dismiss listener is attached only when one is given.
            if (listener != null)
                setOnDismissListener(listener)
        }
        sweetAlertDialog.show()
        return sweetAlertDialog
    }

    /**
     * 显示成功提示弹框
     *
     * @param context 承载控件
     * @param msg 提示信息
     * @param listener 按钮点击事件
     */
    fun showSuccessDialog(
        context: Context,
        msg: String,
        listener: SweetAlertDialog.OnSweetClickListener? = null
    ): SweetAlertDialog {
        val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).apply {
            titleText = getResString(R.string.dialogTitle)
            contentText = msg
            // Unlike the error dialog, the confirm listener is set even when it is null.
            setConfirmClickListener(listener)
        }
        sweetAlertDialog.show()
        return sweetAlertDialog
    }

    /**
     * 正常模式弹框-Confirm
     *
     * @param context 承载控件
     * @param msg 提示信息
     * @param confirm 确认按钮文本
     * @param confirmEvt 确认按钮点击事件
     */
    fun showNormalDialog(
        context: Context,
        msg: String,
        confirm: String,
        confirmEvt: SweetAlertDialog.OnSweetClickListener
    ): SweetAlertDialog {
        // Passes nulls explicitly so the call reaches the six-parameter version, where the cancel
        // text falls back to the dialogCancel string and the cancel listener stays null.
        return showNormalDialog(context, msg, confirm, confirmEvt, null, null)
    }


    /**
     * 正常模式弹框-Confirm#Cancel
     *
     * @param context 承载控件
     * @param msg 提示信息
     * @param confirm 确认按钮文本
     * @param confirmEvt 确认按钮点击事件
     * @param cancelLabel 取消按钮文本
     * @param cancelEvt 取消按钮点击事件
     */
    fun showNormalDialog(
        context: Context, msg: String, confirm: String,
        confirmEvt: SweetAlertDialog.OnSweetClickListener,
        cancelLabel: String? = null,
        cancelEvt: SweetAlertDialog.OnSweetClickListener? = null
    ): SweetAlertDialog {
        val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).apply {
            titleText = getResString(R.string.dialogTitle)
            contentText = msg
            confirmText = confirm
            setConfirmClickListener(confirmEvt)
            setCancelClickListener(cancelEvt)
            cancelText = cancelLabel ?: getResString(R.string.dialogCancel)
            // Back presses and touches outside do not close the dialog, so it ends only through
            // its buttons or from code.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        val window = sweetAlertDialog.window
        // Clearing FLAG_NOT_FOCUSABLE lets the dialog window take input focus before it is shown.
        if (window != null) window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        sweetAlertDialog.show()
        return sweetAlertDialog
    }


    /**
     * 显示加载对话框
     *
     * @param context 承载控件
     * @param content 提示信息
     */
    fun showLoadingDialog(context: Context, content: String? = null): SweetAlertDialog {
        val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).apply {
            // Here the loading string is the content and the argument becomes the title, so a null
            // argument gives a null title.
            contentText = getResString(R.string.loading)
            titleText = content
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        sweetAlertDialog.show()
        return sweetAlertDialog
    }

    /**
     * 显示加载对话框
     *
     * @param context 承载控件
     */
    fun showLoadingDialog(context: Context): SweetAlertDialog {
        // A call with only a context resolves to this overload rather than the defaulted one, so
        // the loading string appears as both title and content.
        return showLoadingDialog(context, getResString(R.string.loading))
    }


    /**
     * 获取加载弹框
     *
     * @param context 承载控件
     * @param content 提示信息
     */
    fun getLoadingDialog(context: Context, content: String? = null): SweetAlertDialog {
        // Built but not shown, so the caller decides when to call show() and when to dismiss it.
        return SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).apply {
            contentText = getResString(R.string.loading)
            titleText = content ?: getResString(R.string.loading)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }


    /**
     * 跳转至VIP页
     */
    fun toVipActivity(context: Context): SweetAlertDialog {
        // Only four arguments are named, so this resolves to the four-parameter overload, which
        // sets the cancel text to the dialogCancel string with a null cancel listener.
        return showNormalDialog(
            context = context,
            msg = "点心书法考专属VIP内容\n请开通VIP后浏览",
            confirm = "立即开通",
            confirmEvt = SweetAlertDialog.OnSweetClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismissWithAnimation()
                MineVipActivity.start(context)
            }
        )
    }
}
