/*
 * Holds the VIP screen's state as LiveData and loads it from the network. initVip fills the name
 * and VIP text, shows a loading dialog and fetches the plan list. From that list it stores the
 * first two plans both as display items and as entities, then chains the banner request, which
 * closes the dialog. Any failed or non-200 step turns the same dialog into an error. changeVipFlag
 * copies the chosen stored entity into appData.vipInfo, and toJumpPay opens the pay screen.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.VipEntity
import com.dornetec.dianxincalligraphy.entity.net.BannerEntity
import com.dornetec.dianxincalligraphy.entity.net.VipListEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody

class MineVipModel : BaseViewModel() {

    var vipUserInfo = MutableLiveData<String>()
    var vipUserNameTv = MutableLiveData<String>()
    /**
     * False after card 1 is chosen and true after card 2; unset until a card is chosen.
     */
    var vipChooseFlag = MutableLiveData<Boolean>()
    var vipItem1 = MutableLiveData<VipItem>() // item1
    var vipItem2 = MutableLiveData<VipItem>() // item2
    val vipImgInfoUrl = MutableLiveData<String>() // vip图片

    /**
     * Kept so changeVipFlag can put the chosen plan into appData.vipInfo; both stay null until the
     * plan list loads.
     */
    private var vipItem1Entity: VipEntity? = null // item1
    private var vipItem2Entity: VipEntity? = null // item2

    /**
     * Fills the user name and VIP text, then loads the plan list; the loading dialog stays up
     * until the banner request finishes.
     */
    fun initVip(context: Context) {
        vipUserNameTv.value = appData.userInfo?.userNickName
        // A VIP user sees the start text, a space, the end time and the end text; any other user
        // sees the no-VIP text.
        vipUserInfo.value =
            if (appData.isUserVip()) valString(R.string.vipInfoStart) + " " + appData.userInfo?.endTime + valString(
                R.string.vipInfoEnd
            ) else valString(R.string.vipInfoNo)
        val loadingDialog = DialogUtils.showLoadingDialog(context)

        // The dialog is dismissed only inside the banner request, so it stays up through both
        // requests on success.
        NetWorkUtils.getInstance().getAllVipLevel({ t: ResponseBody ->
            val stringResult = t.string()
            val vipListResultEntity: VipListEntity = GsonBuilder().setDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            ).create().fromJson<VipListEntity>(stringResult, VipListTypeToken().type)
            if (vipListResultEntity.code == 200) {
                val vipListEntity: List<VipEntity>? = vipListResultEntity.data

                // Indices 0 and 1 are read directly, so the list must hold at least two plans; a
                // null list skips the cards but still loads the banner.
                if (vipListEntity != null) {
                    vipItem1Entity = vipListEntity[0]
                    vipItem2Entity = vipListEntity[1]

                    vipItem1.value = VipItem(
                        vipListEntity[0].name,
                        vipListEntity[0].moneyStr,
                        valString(R.string.vipDayStart) + vipListEntity[0].day + valString(R.string.vipDayEnd)
                    )

                    vipItem2.value = VipItem(
                        vipListEntity[1].name,
                        vipListEntity[1].moneyStr,
                        valString(R.string.vipDayStart) + vipListEntity[1].day + valString(R.string.vipDayEnd)
                    )

                    // The first plan is the default choice until changeVipFlag replaces it.
                    appData.vipInfo = vipItem1Entity
                }
                initVipBanner(loadingDialog)
            } else {
                loadingDialog.toError(vipListResultEntity.msg.ridNull(valString(R.string.vipLoadFailure)))
            }
        }, {
            loadingDialog.toError(valString(R.string.vipLoadFailure))
        }, {
        })
    }

    private fun initVipBanner(loadingDialog: SweetAlertDialog) {
        NetWorkUtils.getInstance().getBanner("3", { t: ResponseBody ->
            val stringResult = t.string()
            val bannerResultEntity: BannerEntity = GsonBuilder().setDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            ).create().fromJson<BannerEntity>(stringResult, BannerTypeToken().type)
            val imgList = bannerResultEntity.imgList
            var url = ""
            // Keeps only the last image's URL; a null or empty list leaves url unchanged.
            imgList?.forEach { url = it.imgUrl }
            vipImgInfoUrl.value = "http://files.example/fileuploads/" + url
            // A failed banner request shows the load-failure text in the same dialog instead.
            loadingDialog.dismissWithAnimation()
        }, {
            loadingDialog.toError(valString(R.string.vipLoadFailure))
        }, {
        })
    }

    /**
     * Any index other than 1 or 2 changes nothing. If the plans haven't loaded yet,
     * appData.vipInfo is set to null.
     */
    fun changeVipFlag(index: Int) {
        if (index == 1) {
            vipChooseFlag.value = false
            appData.vipInfo = vipItem1Entity
        }
        if (index == 2) {
            vipChooseFlag.value = true
            appData.vipInfo = vipItem2Entity
        }

    }


    fun toJumpPay(activity: Activity) {
        PayActivity.start(activity)
    }

    /**
     * Display text for one plan card; days already holds the start and end strings around the day
     * count.
     */
    class VipItem(
        var name: String,
        var price: String,
        var days: String
    )
}
