package com.dornetec.dianxincalligraphy.base

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * PopupWindow base whose content view is inflated from the subclass's layout and bound with data
 * binding on first access to binding. toDark dims the host activity's window to half alpha and
 * dismiss restores full alpha, so callers pair toDark with showing the popup.
 */
abstract class BasePopView<T : ViewDataBinding>(var activity: Activity) : PopupWindow() {

    /**
     * contentView is set inside the lazy block, so the popup has no content until binding is first
     * read; bind returns null for a layout that isn't a data-binding layout, and !! then throws.
     */
    protected val binding by lazy {
        contentView = View.inflate(activity, getLayoutId(), null)
        DataBindingUtil.bind<T>(contentView)!!
    }

    abstract fun getLayoutId(): Int

    override fun dismiss() {
        val params: WindowManager.LayoutParams = activity.window.attributes
        params.alpha = 1f
        activity.window.attributes = params
        super.dismiss()
    }

    open fun toDark() {
        val params = activity.window.attributes
        params.alpha = 0.5f
        activity.window.attributes = params
    }

    protected fun valString(resId: Int): String {
        return activity.getString(resId)
    }
}
