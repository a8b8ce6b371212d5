/*
 * Holds the state and click handling behind the "mine" page. itemList is a fixed list of six
 * entries, each pairing a title string, an integer flag from 1 to 6 and an icon. itemClick
 * receives one of those flags and opens the matching screen. initView copies the current user's
 * nickname into userNameTv for the layout to show. modifyUserClick and settingClick each open one
 * screen using the clicked view's context.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine

import androidx.lifecycle.MutableLiveData
import android.view.View
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.BoughtActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate.ConsolidateActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipActivity
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity
import com.dornetec.dianxincalligraphy.utils.getDrawable

class MineModel : BaseViewModel() {


    /**
     *    用户信息
     */
    var userNameTv: MutableLiveData<String> = MutableLiveData()

    /**
     * item列表
     */
    val itemList = mutableListOf<MineItemEntity>(
        MineItemEntity(valString(R.string.mineItem1), 1, getDrawable(R.drawable.icon_mine_list_img_question)),
        MineItemEntity(valString(R.string.mineItem2), 2, getDrawable(R.drawable.icon_mine_list_img_consolidate)),
        MineItemEntity(valString(R.string.mineItem3), 3, getDrawable(R.drawable.icon_mine_list_img_buyed)),
        MineItemEntity(valString(R.string.mineItem4), 4, getDrawable(R.drawable.icon_mine_list_img_vip)),
        MineItemEntity(valString(R.string.mineItem5), 5, getDrawable(R.drawable.icon_mine_list_img_help)),
        MineItemEntity(valString(R.string.mineItem6), 6, getDrawable(R.drawable.icon_mine_list_img_about))
    )

    /**
     * 初始化View
     */
    fun initView() {
        userNameTv.value = appData.userInfo?.userNickName
    }

    /**
     * 列表点击
     */
    fun itemClick(view: View, flag: Int) {
        // A flag outside 1 to 6 matches no branch and the click is ignored.
        when (flag) {
            1 -> {
                // 我的错题
                MistakeActivity.start(view.context)
            }
            2 -> {
                ConsolidateActivity.start(view.context)
            }
            3 -> {
                BoughtActivity.start(view.context)
            }
            4 -> {
                // vip
                MineVipActivity.start(view.context)
            }
            // Items 5 and 6 open a web page and reuse the item's own title string as the page
            // title.
            5 -> {
                //帮助中心
                WebActivity.start(
                    view.context,
                    valString(R.string.mineItem5),
                    "http://www.sample-host.example/shufakao/help.html"
                )
            }
            6 -> {
                WebActivity.start(
                    view.context,
                    valString(R.string.mineItem6),
                    "http://www.sample-host.example/shufakao/about.html"
                )
            }
        }
    }

    /**
     * 修改用户信息点击
     */
    fun modifyUserClick(view: View) {
        UserInfoActivity.start(view.context)
    }

    /**
     * 设置页面点击
     */
    fun settingClick(view: View) {
        SettingActivity.start(view.context)
    }
}
