/*
 * Runs a paged, filterable list of knowledge entries: a category picker or a search action
 * restarts loading, and loadSense posts the category, search text and page number, then appends
 * the parsed entries to the adapter. The page counter, selectKey and the adapter are shared by
 * every load path, so initAdapter must run before results can appear. Outcomes are signalled
 * through smartRefreshFlag as 1 (success), 2 (no further page expected) or 3 (failure).
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.sense

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import cn.pedant.SweetAlert.SweetAlertDialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.SenseEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.hideSoftInput
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.dornetec.dianxincalligraphy.view.WheelPop
import com.google.gson.GsonBuilder

class SenseModel : BaseViewModel() {
    /**
     * Set by initAdapter; while it is null, loaded entries are parsed but never displayed.
     */
    private var adapter: SenseAdapter? = null
    private var page = 1
    val smartRefreshFlag = MutableLiveData<Int>()
    var searchEt = MutableLiveData<String>()
    var selectTv = MutableLiveData<String>()
    /**
     * Sent as "category"; it starts empty and is replaced by the key of each picker choice.
     */
    private var selectKey = ""
    private var wheelPop: WheelPop? = null

    fun initView(activity: Activity) {
        selectTv.value = valString(R.string.senseTypeAll)
        wheelPop = WheelPop(activity)
        wheelPop?.setData(R.array.left_menu_knowledge, R.array.left_menu_knowledge_key)
        // Each new choice restarts the list from page 1 under the chosen key.
        wheelPop?.setOnChooseListener { key, name ->
            selectKey = key
            selectTv.value = name
            loadRefresh()
        }
    }

    fun loadMore() {
        // Page advances before the request; a failed request steps it back.
        page++
        loadSense()
    }

    override fun errorReload(view: View) {
        // Retry from the error view passes a context, so a loading dialog is shown during the
        // reload.
        loadRefresh(view.context)
    }

    /**
     * Clearing the adapter and resetting page before loading makes the results replace the old
     * rows rather than append to them.
     */
    fun loadRefresh(context: Context? = null) {
        hideEmptyView()
        adapter?.setNewInstance(ArrayList())
        page = 1
        loadSense(context)
    }

    /**
     *  常规知识
     */
    fun loadSense(context: Context? = null) {
        // A dialog appears only when a context is given, so loadMore, picker and search loads run
        // without one.
        var loadingDialog: SweetAlertDialog? = null
        if (context != null) {
            loadingDialog = DialogUtils.showLoadingDialog(context)
        }
        NetWorkUtils.getInstance().getKnowledgeList(
            toRequestData(
                hashMapOf(
                    "category" to selectKey,
                    "searchKey" to ridNull(searchEt.value),
                    "PageNo" to page,
                    "PageSize" to "20"
                )
            ),
            { it ->
                val result = it.string()
                // The TypeToken subclass keeps the nested generic type, which erasure would drop
                // from a plain class literal.
                val type = BaseApiSenseEntityTypeToken().type
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val returnGson = gson.fromJson<BaseApiEntity<SenseEntity>>(result, type)
                if (returnGson.data?.result == 1) {
                    loadingDialog?.dismissWithAnimation()
                    smartRefreshFlag.value = 1
                    // A full page holds exactly 20 items: 13 or 0 items override the flag to 2,
                    // while 20 items leave it at 1.
                    if (returnGson.data?.list.isNullOrEmpty() || returnGson.data?.list?.size != 20) {
                        hideEmptyView()
                        smartRefreshFlag.value = 2
                    }
                    // Only the first page decides on the empty view, because later pages append to
                    // rows already shown.
                    if (page == 1) {
                        if (returnGson.data?.list?.isEmpty().ridNull()) {
                            showEmptyNoData()
                        } else {
                            hideEmptyView()
                        }
                    } else {
                        hideEmptyView()
                    }
                    returnGson.data?.list?.let { adapter?.addData(it) }
                } else {
                    // Undoes loadMore's increment so the next attempt asks for the same page; page
                    // 1 is never lowered.
                    if (page > 1) page--
                    showEmptyError()
                    smartRefreshFlag.value = 3
                    // Shows the server's tip if it has one, otherwise the generic failure text.
                    loadingDialog?.toError(
                        ridNull(
                            returnGson.data?.tip, valString(
                                R.string.senseloadFailure
                            )
                        )
                    )
                }
            },
            {
                // A transport failure takes the same rollback and error path, but without a server
                // tip.
                if (page > 1) page--
                showEmptyError()
                smartRefreshFlag.value = 3
                loadingDialog?.toError(valString(R.string.senseloadFailure))
            },
            {
            }
        )
    }

    fun initAdapter(context: Context): SenseAdapter {
        adapter = SenseAdapter()
        adapter?.setOnItemClickListener { _, _, position ->
            val entity = adapter?.getItem(position)
            entity?.let {
                // An entry with vip other than 0 opens for any user; an entry with vip 0 opens
                // only for VIP users, and everyone else is sent to the VIP screen.
                if (it.vip != 0 || (it.vip == 0 && appData.isUserVip)) {
                    WebActivity.start(
                        context, it.title, "http://manager.example/fileuploads/" + it.url
                    )
                } else if (it.vip == 0 && !appData.isUserVip) {
                    DialogUtils.toVipActivity(context)
                }
            }

        }
        // The same instance is kept in adapter, so later loads fill the list that the caller
        // attaches.
        return adapter!!
    }

    val editActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadRefresh()
            }
            // Returning true consumes only the search action; any other action keeps its default
            // handling.
            return actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    class SenseAdapter : BaseQuickAdapter<SenseEntity, BaseViewHolder>(R.layout.item_sense) {
        override fun convert(holder: BaseViewHolder, item: SenseEntity) {
            // The VIP badge is shown exactly for entries with vip 0, the ones gated in the click
            // handler.
            holder.setText(R.id.senseItemTv, item.title).setVisible(R.id.senseVip, item.vip == 0)
        }
    }

    fun chooseTypeClick(view: View, activity: Activity) {
        // Closes the keyboard before the picker opens.
        activity.hideSoftInput()
        wheelPop?.show(view)
    }
}
