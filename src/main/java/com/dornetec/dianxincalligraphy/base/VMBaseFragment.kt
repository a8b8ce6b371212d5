/*
 * Fragment version of the activity base. onCreateView inflates the layout through data binding,
 * and onViewCreated then calls initData. binding is lateinit, so reading it before onCreateView
 * throws. model and localBroadcast are lazy, and localBroadcast needs an attached context because
 * requireContext throws otherwise.
 */
package com.dornetec.dianxincalligraphy.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mmkv.MMKV

abstract class VMBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    protected lateinit var binding: B

    protected val model: VM by lazy {
        createViewModel().let {
            ViewModelProvider(this, BaseViewModel.createViewModelFactory(it))[it.javaClass]
        }
    }

    /**
     * 获取全局数据
     */
    protected val appData: AppData by lazy {
        AppData.instance
    }

    protected val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    protected val localBroadcast: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(requireContext())
    }

    protected abstract fun createViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false).apply {
            lifecycleOwner = this@VMBaseFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }


}
