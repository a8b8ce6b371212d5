/*
 * Loads a paged, searchable list of evolve entries from the network into a list adapter, and opens
 * an entry's video when it is tapped, gated by membership. initAdapter must run first so the
 * adapter exists; until then, loaded pages are parsed but never shown. loadRefresh clears the list
 * and resets to page 1, while loadMore advances the page. Both go through loadData, which asks for
 * 20 items per page using the current search text and reports each outcome through
 * smartRefreshFlag and the empty or error views.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve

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
import com.dornetec.dianxincalligraphy.entity.net.EvolveEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.video.VideoActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

class EvolveModel : BaseViewModel() {
    private var adapter: EvolveAdapter? = null

    /**
     * One-based page number sent as PageNo. It is raised before each loadMore request and rolled
     * back if that request fails.
     */
    private var page = 1

    var searchEt = MutableLiveData<String>()

    /**
     * Set to 1 on success, then to 2 when the page is short or empty, and to 3 on any failure.
     */
    val smartRefreshFlag = MutableLiveData<Int>()

    fun initAdapter(context: Context): EvolveAdapter {
        adapter = EvolveAdapter()
        // Non-member items always play. Members-only items play for member users and open the
        // membership prompt for everyone else.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let {
                // vip == 0 marks a members-only item
                if (it.vip != 0 || (it.vip == 0 && appData.isUserVip())) {
                    VideoActivity.start(
                        context,
                        "http://manager.app.example/fileuploads/" + it.video
                    )
                } else if (it.vip == 0 && !appData.isUserVip()) {
                    DialogUtils.toVipActivity(context)
                }
            }
        }
        return adapter!!
    }

    fun loadMore() {
        page += 1
        loadData()
    }

    override fun errorReload(view: View) {
        loadRefresh(view.context)
    }

    fun loadRefresh(context: Context? = null) {
        hideEmptyView()
        // Clearing the items before resetting page makes the first page replace old results
        // instead of appending to them.
        adapter?.setNewInstance(ArrayList())
        page = 1
        loadData(context)
    }

    fun loadData(context: Context? = null) {
        // The loading dialog appears only when a context is passed, so loadMore and a search from
        // the keyboard load silently.
        val loadingDialog = context?.let {
            DialogUtils.showLoadingDialog(it)
        }
        NetWorkUtils.getInstance().getEvolutionList(
            hashMapOf(
                Pair("searchKey", searchEt.value.ridNull()),
                Pair("PageSize", 20),
                Pair("PageNo", page)
            ).toRequestData(), { string ->
                string.string().let {
                    // The TypeToken keeps the generic type BaseApiEntity<EvolveEntity> at runtime
                    // so Gson can build the nested list. Dates must match the given pattern.
                    val data = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        .fromJson<BaseApiEntity<EvolveEntity>>(
                            it, object : TypeToken<BaseApiEntity<EvolveEntity>>() {}.type
                        )
                    if (data.data?.result == 1) {
                        loadingDialog?.dismissWithAnimation()
                        smartRefreshFlag.value = 1
                        // A page with fewer than 20 items is treated as the last. For example, 12
                        // items sets the flag to 2 right after 1, and so does a null list.
                        if (data.data?.list.isNullOrEmpty() || data.data?.list?.size != 20) {
                            hideEmptyView()
                            smartRefreshFlag.value = 2
                        }
                        // The no-data view is shown only for an empty first page, because an empty
                        // later page still leaves earlier items on screen.
                        if (page == 1) {
                            if (data.data?.list?.isEmpty().ridNull()) {
                                showEmptyNoData()
                            } else {
                                hideEmptyView()
                            }
                        } else {
                            hideEmptyView()
                        }
                        data.data?.list?.let { entityList ->
                            adapter?.addData(entityList)
                        }
                    } else {
                        // Undoing the increment means the next loadMore asks for the same page
                        // again, so a failed page 3 goes back to 2 and is requested as 3 next
                        // time.
                        if (page > 1) page -= 1
                        showEmptyError()
                        smartRefreshFlag.value = 3
                        loadingDialog?.toError(
                            data.data?.tip.ridNull(valString(R.string.evolveLoadFailure))
                        )
                    }
                }
            }, {
                // A request that fails outright is handled the same way as a rejected result.
                if (page > 1) page -= 1
                showEmptyError()
                smartRefreshFlag.value = 3
                loadingDialog?.toError(valString(R.string.evolveLoadFailure))
            }, {})
    }

    val editActionListener = TextView.OnEditorActionListener { _, id, _ ->
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            loadRefresh()
        }
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        return@OnEditorActionListener (id == EditorInfo.IME_ACTION_SEARCH)
    }

    class EvolveAdapter :
        BaseQuickAdapter<EvolveEntity, BaseViewHolder>(R.layout.item_evolve) {
        override fun convert(holder: BaseViewHolder, item: EvolveEntity) {
            holder.setText(R.id.evolveItemTv, item.title)
                .setVisible(R.id.evolveItemVip, (item.vip == 0))
            Glide.with(context)
                .load("http://manager.app.example/fileuploads/${item.img}")
                .placeholder(R.mipmap.icon_placeholder).into(holder.getView<ImageView>(R.id.evolveItemIv))
        }
    }
}
