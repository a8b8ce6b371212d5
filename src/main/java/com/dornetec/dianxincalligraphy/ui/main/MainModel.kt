/*
 * Holds the main screen's tab data as three parallel four-entry lists, which MainActivity reads to
 * build its pager and bottom bar. Entry i of fragments, titles and icons describes the same tab.
 * It also runs the install-permission check that comes before the update view is created.
 */
package com.dornetec.dianxincalligraphy.ui.main

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.base.NeedPermission
import com.dornetec.dianxincalligraphy.base.VMBaseFragment
import com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeFragment
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineFragment
import com.dornetec.dianxincalligraphy.ui.main.frag.shop.ShopFragment
import com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyFragment
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.update.UpdateView
import com.yanzhenjie.permission.AndPermission

class MainModel : BaseViewModel() {

    /**
     * The fragments are created once along with the model. The pager adapter and the tab callback
     * both use these same instances.
     */
    var fragments: MutableList<VMBaseFragment<out ViewDataBinding, out BaseViewModel>> =
        mutableListOf(HomeFragment(), StudyFragment(), ShopFragment(), MineFragment())

    var titles: MutableList<String> =
        mutableListOf(
            valString(R.string.mainExam),
            valString(R.string.mainStudy),
            valString(R.string.mainShop),
            valString(R.string.mainMine)
        )

    var icons: MutableList<Int> =
        mutableListOf(R.drawable.ic_tab1, R.drawable.ic_tab2, R.drawable.ic_tab3, R.drawable.ic_tab4)

    /**
     * If the permission is already held, or once it is granted, the same UpdateView builder runs.
     * On denial only an error dialog is shown and no UpdateView is built.
     */
    fun requestPermission(activity: Activity) {
        if (AndPermission.hasPermissions(activity, NeedPermission.installPermission)) {
            UpdateView(activity).Builder().create()
        } else {
            AndPermission.with(activity)
                .runtime()
                .permission(NeedPermission.installPermission)
                .onGranted {
                    UpdateView(activity)
                        .Builder()
                        .create()
                }
                .onDenied {
                    errorDialog("未获得权限，部分功能无法使用", activity)
                }.start()
        }
    }

    private fun initModel() {

    }
}
