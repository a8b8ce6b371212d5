/*
 * Holds the paging state for the open-class list and fetches it 20 rows a page, filtered by the
 * search text. initAdapter creates the adapter and keeps it, and each later load appends rows to
 * that same instance. loadRefresh clears the rows and goes back to page 1, and loadMore moves one
 * page on. Both end in loadData, which reports through smartRefreshFlag. A dialog and error
 * message appear only when a context is passed.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom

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
import com.dornetec.dianxincalligraphy.entity.net.ClassroomEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.video.VideoActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.google.gson.GsonBuilder

/**
 * 书法公开课ViewModel
 */
class ClassroomModel : BaseViewModel() {
    /**
     * Set only by initAdapter; while it is null, loads still run but their rows are dropped.
     */
    private var adapter: EvolveAdapter? = null
    /**
     * The 1-based PageNo is the only paging state, so refresh, load-more and rollback all change
     * it.
     */
    private var page: Int = 1
    var searchEt = MutableLiveData<String>()
    /**
     * Codes are 1 for success, 2 when no further page is expected and 3 for failure; one
     * successful response can post 1 and then 2.
     */
    val smartRefreshFlag = MutableLiveData<Int>()
    val editActionListener = TextView.OnEditorActionListener { _, actionId: Int, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 搜索的时候，把搜索内容都分页加载
            loadRefresh()
        }
        // Returns true only for the search key, so other editor actions keep their default
        // handling.
        actionId == EditorInfo.IME_ACTION_SEARCH
    }

    /**
     * 初始化适配器
     *
     * @param context Context
     * @return EvolveAdapter
     */
    fun initAdapter(context: Context) = EvolveAdapter().apply {
        adapter = this@apply
        // 所有item监听
        setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.apply {
                // vip == 0 marks a course that only a VIP user may open, and the adapter shows a
                // badge for it; any other value plays at once.
                if (this.vip != 0 || appData.isUserVip()) {
                    VideoActivity.start(context, "http://media-host.example/fileuploads/${this.courseVideoUrl}")
                } else if (this.vip == 0 && !appData.isUserVip()) {
                    // 只有会员才能观看
                    DialogUtils.toVipActivity(context)
                }
            }
        }
    }

    fun loadMore() {
        // The page is advanced before the request is sent. A failed load-more rolls it back, so
        // the next attempt asks for the same page again.
        ++page
        loadData()
    }

    override fun errorReload(view: View) {
        // The error view passes its context, so the reload shows a loading dialog again.
        loadRefresh(view.context)
    }

    fun loadRefresh(context: Context? = null) {
        // 清空数据，从第一页重新加载
        hideEmptyView()
        // Emptying the adapter first makes the page-1 rows added in loadData replace the old list
        // instead of following it.
        adapter?.setNewInstance(arrayListOf())
        page = 1
        loadData(context)
    }

    fun loadData(context: Context? = null) {
        // Null when no context is given, which also skips the error message in both failure
        // branches.
        val loadingDialog = context?.let { DialogUtils.showLoadingDialog(it) }
        NetWorkUtils.getInstance()
            .getCourseVideoList(
                data = toRequestData(hashMapOf<String, Any>().apply {
                    // The current search text goes with every page, so load-more stays within the
                    // last search; a new search starts over through loadRefresh.
                    this["searchKey"] = searchEt.value.ridNull()
                    this["PageSize"] = 20
                    this["PageNo"] = page
                }),
                success = { resp ->
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<BaseApiEntity<ClassroomEntity>>(
                        resp.string(),
                        ClassroomEntityTypeToken().type
                    ).apply {
                        // Any result other than 1 counts as failure, even though the request
                        // itself came back.
                        if (data?.result == 1) {
                            loadingDialog?.dismissWithAnimation()
                            smartRefreshFlag.value = 1
                            // 为空或者数量不足一页
                            if (data?.list.isNullOrEmpty() || data?.list?.size != 20) {
                                hideEmptyView()
                                smartRefreshFlag.value = 2
                            }
                            if (page == 1) {
                                // The empty state is used only on page 1; a later page with no
                                // rows keeps the rows already shown.
                                if (data?.list?.isEmpty().ridNull()) {
                                    // 第一页显示无数据
                                    showEmptyNoData()
                                } else {
                                    hideEmptyView()
                                }
                            } else {
                                // 不是第一页
                                hideEmptyView()
                            }
                            data?.list?.apply { adapter?.addData(this) }
                        } else {
                            // 失败
                            if (page == 1) {
                                // 第一页显示加载错误
                                showEmptyError()
                            } else {
                                --page
                            }
                            smartRefreshFlag.value = 3
                            loadingDialog?.apply {
                                toError(this, data?.tip.ridNull(valString(R.string.classroomLoadFailure)))
                            }
                        }
                    }
                }, error = {
                    // 失败
                    if (page == 1) {
                        // 第一页显示加载错误
                        showEmptyError()
                    } else {
                        // A network error follows the same page rules as a non-1 result but shows
                        // only the local failure string.
                        --page
                    }
                    smartRefreshFlag.value = 3
                    loadingDialog?.apply {
                        toError(this, valString(R.string.classroomLoadFailure))
                    }
                }) {}
    }

    class EvolveAdapter : BaseQuickAdapter<ClassroomEntity, BaseViewHolder>(R.layout.item_classroom) {
        override fun convert(holder: BaseViewHolder, item: ClassroomEntity) {
            // The VIP badge is shown for vip == 0, the same value that gates playback in
            // initAdapter.
            holder.setText(R.id.classroomItemTv, item.courseTitle).setText(R.id.classroomItemAuthorTv, item.courseSpeaker)
                .setText(R.id.classroomItemSchoolTv, item.dbJdSchoolId).setVisible(R.id.classroomVip, item.vip == 0)
            // 加载封面图
            Glide.with(context).load(item.httpImg).placeholder(R.mipmap.icon_placeholder).into(
                holder.getView<ImageView>(R.id.evolveItemIv)
            )
        }
    }
}
