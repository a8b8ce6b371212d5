package com.dornetec.dianxincalligraphy.base

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tencent.mmkv.MMKV

/**
 * Base ViewModel that gives models the shared AppData, the default MMKV store, local broadcasts
 * and string lookup through App.context, plus two LiveData flags for an empty-state view. The
 * three show and hide methods set those flags, and createViewModelFactory wraps the given instance
 * in BaseModelFactory.
 */
abstract class BaseViewModel : ViewModel() {


    val appData: AppData by lazy {
        AppData.instance
    }

    // Java-style getter, as most models call it
    @JvmName("appDataOf") fun getAppData() = appData

    protected val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    protected val TAG = this::class.java.simpleName

    companion object {
        fun <T : BaseViewModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory {
            return BaseModelFactory(viewModel)
        }
    }

    fun getLocalBroadcast(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    /**
     * viewEmptyShow turns the empty view on or off and viewEmptyErrorShow picks the error variant;
     * both start with no value, and hideEmptyView leaves the error flag as it was.
     */
    var viewEmptyShow = MutableLiveData<Boolean>()
    var viewEmptyErrorShow = MutableLiveData<Boolean>()

    open fun showEmptyNoData(){
        // Assigning value must happen on the main thread; LiveData throws when it is set from a
        // background thread.
        viewEmptyShow.value = true
        viewEmptyErrorShow.value = false
    }

    open fun showEmptyError(){
        viewEmptyShow.value = true
        viewEmptyErrorShow.value = true
    }

    open fun hideEmptyView(){
        viewEmptyShow.value = false
    }

    fun valString(resId: Int): String {
        // Works only after App.onCreate has set context.
        return App.context.getString(resId)
    }

    open fun errorReload(view: View) {
    }

}
