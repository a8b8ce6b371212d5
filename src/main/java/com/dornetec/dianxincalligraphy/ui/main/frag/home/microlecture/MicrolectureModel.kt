/*
 * Loads a paged course list from the network, filtered by a category key picked in a wheel popup
 * and by the search box text, and feeds it into a grid adapter. Each request sends the current
 * page with a fixed page size of 20. A refresh empties the adapter and restarts at page 1, while
 * load-more raises the page and appends. Outcomes go out through smartRefreshFlag as 1 (success),
 * 2 (no more data) or 3 (failure), with the empty and error views toggled alongside. Tapping an
 * item opens its video or a VIP prompt, depending on its vip field and the user's status.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.base.SimonUrl
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.CourseEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.video.VideoActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.hideSoftInput
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.dornetec.dianxincalligraphy.view.WheelPop
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class MicrolectureModel : BaseViewModel() {
    /**
     * 1-based page number sent as PageNo; loadRefresh resets it, loadMore raises it, and a failure
     * lowers it again but never below 1.
     */
    private var page = 1
    private var adapter: MicroletureAdapter? = null
    private var wheelPop: WheelPop? = null
    /**
     * Only ever set to 1, 2 or 3 by loadMicList.
     */
    val smartRefreshFlag = MutableLiveData<Int>()
    var searchEt = MutableLiveData<String>()
    var selectTv = MutableLiveData<String>()
    /**
     * Category key from the wheel popup, sent as "title"; it stays empty until the user makes a
     * choice.
     */
    private var selectKey = ""
    /**
     * Returns true only for the search action, which consumes that key press; other IME actions
     * keep their default handling.
     */
    val editActionListener = TextView.OnEditorActionListener { view, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadRefresh()
        }
        actionId == EditorInfo.IME_ACTION_SEARCH
    }

    fun initView(activity: Activity, search: String?) {
        selectTv.value = valString(R.string.micTypeAll)
        searchEt.value = search

        // Choosing a category stores its key, shows its name and reloads from page 1.
        wheelPop = WheelPop(activity).apply {
            setData(R.array.left_menu_micro_select, R.array.left_menu_micro_select_key)
            setOnChooseListener(object : WheelPop.OnWheelChooseListener {
                override fun choose(key: String, name: String) {
                    selectKey = key
                    selectTv.value = name
                    loadRefresh()
                }
            })
        }

    }

    fun loadMore() {
        // The page is advanced before the request and is rolled back if the request fails.
        page++
        loadMicList()
    }

    override fun errorReload(view: View) {
        loadRefresh(view.context)
    }

    /**
     * A null context means no loading dialog; errorReload passes the view's context, so a retry
     * from the error view does show one.
     */
    fun loadRefresh(context: Context? = null) {
        hideEmptyView()
        // The list is emptied before the request, so it stays empty if the reload fails.
        adapter?.setNewInstance(arrayListOf())
        page = 1
        loadMicList(context)
    }

    fun loadMicList(context: Context? = null) {
        // The dialog exists only when a context was given, so every later use goes through a safe
        // call.
        val loadingDialog = context?.let {
            DialogUtils.showLoadingDialog(context)
        }
        NetWorkUtils.getInstance().getMicroSelectList(
            toRequestData(hashMapOf("title" to selectKey, "searchKey" to ridNull(searchEt.value), "PageNo" to page, "PageSize" to "20")),
            {
                // The body is parsed by hand with Gson; a null parse result throws at the !!.
                val json = it.string()
                val data = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<BaseApiEntity<CourseEntity>>(json,
                        object : TypeToken<BaseApiEntity<CourseEntity>>() {}.type)!!
                // A response that reached the app still counts as a failure unless the payload's
                // result is 1.
                if (data.data?.result == 1) {
                    loadingDialog?.dismissWithAnimation()
                    smartRefreshFlag.value = 1
                    val micList = data.data?.list
                    val micObj = data.data?.list
                    // Example: 20 items posts only 1; 13 items or none posts 1 and then 2, so
                    // fewer than 20 marks the last page.
                    if (micList.isNullOrEmpty() || micObj?.size != 20) {
                        hideEmptyView()
                        smartRefreshFlag.value = 2
                    }
                    // Only page 1 can show the no-data view; an empty later page keeps the items
                    // already loaded.
                    if (page == 1) {
                        if (ridNull(data.data?.list?.isNullOrEmpty())) showEmptyNoData()
                        else hideEmptyView()
                    } else hideEmptyView()
                    data.data?.list?.let { lis -> adapter?.addData(lis) }
                } else {
                    showEmptyError()
                    smartRefreshFlag.value = 3
                    loadingDialog?.toError(ridNull(data.data?.tip, valString(R.string.micLoadFailure)))
                    // The next load-more then asks for the same page again; a failed page 1 stays
                    // at 1.
                    if (page > 1) page--
                }
            },
            {
                // A network-level failure is handled like a rejected payload but always shows the
                // generic failure message.
                showEmptyError()
                smartRefreshFlag.value = 3
                loadingDialog?.toError(valString(R.string.micLoadFailure))
                if (page > 1) page--
            },
            {

            })
    }

    fun initAdapter(context: Context): MicroletureAdapter {
        adapter = MicroletureAdapter()
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let {
                // Items whose vip is not 0 play for everyone; items with vip 0 play only for VIP
                // users, and anyone else gets the VIP prompt.
                if ((it.vip != 0 || it.vip == 0 && appData.isUserVip))
                    VideoActivity.start(context, SimonUrl.fixVideoUrl(it.videoUrl))
                else if (it.vip == 0 && !appData.isUserVip)
                    DialogUtils.toVipActivity(context)
            }
        }
        return adapter!!
    }

    fun chooseTypeClick(view: View, activity: Activity) {
        activity.hideSoftInput()
        wheelPop?.show(view)
    }

    class MicroletureAdapter : BaseQuickAdapter<CourseEntity, BaseViewHolder>(R.layout.item_microlecture) {
        override fun convert(holder: BaseViewHolder, item: CourseEntity) {
            holder
                .setText(R.id.micItemTv, item.title)
                .setVisible(R.id.micItemVip, item.vip == 0)
            Glide.with(context)
                .load(item.httpImg)
                .placeholder(R.mipmap.icon_placeholder)
                .into(holder.getView<ImageView>(R.id.micItemIv))

        }
    }
}
