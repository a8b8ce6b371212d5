/*
 * Generic activity base that lazily sets its layout through data binding and gets a view model
 * from a factory built around the instance createViewModel returns. onCreate reads binding first,
 * which sets the content view, then calls initData, so subclasses can use binding and model from
 * there.
 */
package com.dornetec.dianxincalligraphy.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mmkv.MMKV

abstract class VMBaseActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    protected val TAG = javaClass.simpleName

    val binding: B by lazy {
        DataBindingUtil.setContentView<B>(this, getLayoutId())
    }

    val model: VM by lazy {
        createViewModel().let {
            // get looks up by the instance's runtime class, so a view model already stored for
            // this activity under that class is returned in place of the new one.
            ViewModelProvider(this, BaseViewModel.createViewModelFactory(it)).get(it.javaClass)
        }
    }

    // Java-style getters, as the screens call them
    @JvmName("bindingOf") fun getBinding() = binding
    @JvmName("modelOf") fun getModel() = model

    val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }
    /**
     * 获取全局数据
     */
    protected val appData: AppData by lazy {
        AppData.instance
    }

    protected val localBroadcast: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initData()
    }

    protected abstract fun createViewModel(): VM

    protected fun valString(@StringRes resId: Int): String = getString(resId)


}
