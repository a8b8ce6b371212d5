/*
 * Loads a fell's detail entries from the network and exposes them to the screen. loadFell shows a
 * loading dialog, requests the entries for an id, parses the JSON response and on success posts
 * the entries, sorted by sn, to bannerFlag. The entries' annotations are kept in the same order in
 * titleList, so the page listener and the first-page caption put the matching text into
 * fellDetailSyTv.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.FellDetailEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.youth.banner.listener.OnPageChangeListener

class FellDetailModel : BaseViewModel() {
    var bannerFlag = MutableLiveData<MutableList<FellDetailEntity>>()
    var fellDetailSyTv = MutableLiveData<String>()
    /**
     * Parallel to the posted list: index i holds the annotations of the entry on banner page i.
     */
    private val titleList = mutableListOf<String>()

    val bannerPageListener: OnPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Relies on titleList having one entry per banner page, in the same order as the list
            // posted to bannerFlag.
            fellDetailSyTv.value = titleList[position]
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /*
    * 加载详情
    * */
    fun loadFell(context: Context, fellId: String?) {
        val dialog = DialogUtils.showLoadingDialog(context)
        // Cleared before the request so titles from an earlier load do not shift the indices for
        // the new list.
        titleList.clear()
        NetWorkUtils.getInstance().getNoteDynastyDetailList(
            hashMapOf<String, Any>(
                "id" to fellId.ridNull()
            ).toRequestData(), success = {
                val entity =
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                        .fromJson<BaseApiEntity<FellDetailEntity>>(
                            it.string(),
                            object :
                                TypeToken<BaseApiEntity<FellDetailEntity>>() {}.type
                        )
                val data = entity.data
                if (data != null && data.result == 1) {
                    // The dialog is closed only when the payload is present and its result is 1.
                    // Otherwise it is turned into an error built from the payload's tip and the
                    // default failure text.
                    dialog.dismissWithAnimation()
                    entity.data?.list?.let { list ->
                        if (list.size > 1) {
                            //对数据进行排序
                            list.sortBy {
                                // Sorts ascending by sn. For example, sn 3, 1, 2 gives pages in
                                // the order 1, 2, 3, and page 0 is then captioned with the
                                // annotations of sn 1.
                                it.sn
                            }
                        }
                        // Titles are taken after sorting so each title index matches its page
                        // index.
                        titleList.addAll(list.map { it.annotations })
                        bannerFlag.value = list
                        // An empty list has no first title and leaves the caption empty.
                        fellDetailSyTv.value = titleList.firstOrNull()
                    }
                } else {
                    dialog.toError(
                        entity.data?.tip.ridNull(valString(R.string.fellDetailLoadFailure))
                    )
                }
            },
            error = {
                dialog.toError(
                    valString(R.string.fellDetailLoadFailure)
                )
            }, finish = {
            }
        )
    }
}
