/*
 * Keeps the paged, filtered list behind FellActivity: the page number, the key picked in the wheel
 * picker, and the search text in searchEt. Each load posts those values to getNoteDynastyList,
 * parses the reply into BaseApiEntity<FellEntity>, appends the rows to the adapter and reports the
 * outcome to the activity through smartRefreshFlag. Every refresh path (keyboard search, picker
 * choice, pull, error reload) clears the list and returns to page 1, while loadMore only advances
 * the page. initAdapter must run before a load, since rows are added through the stored adapter.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.fell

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
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.FellEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail.FellDetailActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.hideSoftInput
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toLoading
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.dornetec.dianxincalligraphy.view.WheelPop
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class FellModel : BaseViewModel() {
    private var adapter: FellAdapter? = null
    private var wheelPop: WheelPop? = null
    /**
     * One-based page number, sent as PageNo.
     */
    private var page = 1
    private var selectKey = ""
    /**
     * 1 means page loaded, 2 means no more pages, 3 means failed; FellActivity maps these onto the
     * refresh layout.
     */
    val smartRefreshFlag = MutableLiveData<Int>()
    var searchEt = MutableLiveData<String>()
    var selectTv = MutableLiveData<String>()

    //键盘搜索键
    val editActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadRefresh()
        }
        // Consumes only the search action; other IME actions keep their default handling.
        actionId == EditorInfo.IME_ACTION_SEARCH
    }

    fun initView(activity: Activity) {
        selectTv.value = valString(R.string.fellTypeAll)
        wheelPop = WheelPop(activity)
        wheelPop?.setData(R.array.left_menu_note_dynasty, R.array.left_menu_note_dynasty_key)
        wheelPop?.setOnChooseListener(object : WheelPop.OnWheelChooseListener {
            override fun choose(key: String, name: String) {
                // The key becomes the request filter and the name the label, then the list reloads
                // from page 1.
                selectKey = key
                selectTv.value = name
                loadRefresh()
            }
        })
    }

    fun loadMore() {
        // Page is rolled back on failure, so the next load-more requests the failed page again.
        page++
        loadFell()
    }

    override fun errorReload(view: View) {
        loadRefresh(view.context)
    }

    /**
     * Only the first load and error reload pass a context, so only they get the loading dialog;
     * pulls, searches and picker choices rely on the refresh header instead.
     */
    fun loadRefresh(context: Context? = null) {
        hideEmptyView()
        // Emptying the adapter first keeps the page 1 results from being appended under old rows.
        adapter?.setNewInstance(ArrayList())
        page = 1
        loadFell(context)
    }

    fun loadFell(context: Context? = null) {
        val dialog = if (context != null) {
            DialogUtils.showLoadingDialog(context)
        } else null
        if (page == 1) dialog?.toLoading()
        val data = hashMapOf<String, Any?>()
        data["dynastic"] = selectKey
        data["searchKey"] = searchEt.value.ridNull()
        data["PageNo"] = page
        // This 20 must match the size check on the reply.
        data["PageSize"] = "20"
        NetWorkUtils.getInstance().getNoteDynastyList(data.toRequestData(), {
            val result = it.string()
            val beanResult: BaseApiEntity<FellEntity> =
                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create().fromJson(result, object : TypeToken<BaseApiEntity<FellEntity>>() {}.type)
            if (beanResult.data?.result == 1) {
                dialog?.dismissWithAnimation()
                smartRefreshFlag.value = 1
                // Any count other than 20 ends paging: a reply of 13 rows posts 1 and then 2, so
                // the footer shows no more data.
                if (beanResult.data?.list.isNullOrEmpty() || beanResult.data?.list?.size != 20) {
                    hideEmptyView()
                    //没有更多数据了
                    smartRefreshFlag.value = 2
                }
                // Only an empty first page shows the no-data view; an empty later page keeps the
                // earlier rows visible.
                if (page == 1) {
                    if (ridNull(beanResult.data?.list?.isEmpty()))
                        showEmptyNoData()
                    else hideEmptyView()
                } else hideEmptyView()
                beanResult.data?.list?.let { list -> adapter?.addData(list) }
            } else {
                // A result other than 1 counts as a failure, as does a reply with no data object.
                if (page > 1) page--
                showEmptyError()
                smartRefreshFlag.value = 3
                dialog?.toError(ridNull(beanResult.data?.tip, valString(R.string.fellLoadFailure)))
            }
        }, {
            // Request errors get the same handling, with the generic failure message.
            if (page > 1) page--
            showEmptyError()
            smartRefreshFlag.value = 3
            dialog?.toError(valString(R.string.fellLoadFailure))
        }, {})
    }

    fun initAdapter(context: Context) = FellAdapter().apply {
        this@FellModel.adapter = this
        setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let {
                // vip == 0 marks a restricted item that opens only for VIP users, otherwise the
                // VIP prompt appears; any other vip value opens for everyone.
                if (it.vip != 0 || (it.vip == 0 && appData.isUserVip()))
                    FellDetailActivity.start(context, it.id, it.title)
                else if (it.vip == 0 && !appData.isUserVip())
                    DialogUtils.toVipActivity(context)
            }
        }
    }

    fun chooseTypeClick(view: View, activity: Activity) {
        activity.hideSoftInput()
        wheelPop?.show(view)
    }

    class FellAdapter : BaseQuickAdapter<FellEntity, BaseViewHolder>(R.layout.item_fell) {
        override fun convert(holder: BaseViewHolder, item: FellEntity) {
            // The badge shows for vip == 0, the same value the click check restricts.
            holder.setText(R.id.fellItemTv, item.title).setVisible(R.id.fellItemVip, item.vip == 0)
            Glide.with(context).load("http://manager.example/fileuploads/${item.img}")
                .placeholder(R.mipmap.icon_placeholder).into(holder.getView<ImageView>(R.id.fellItemIv))
        }
    }
}
