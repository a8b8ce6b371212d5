/*
 * Holds the story list state: current page, chosen dynasty key, search text and the adapter, and
 * fetches pages of 20 stories through getStoryList. loadRefresh clears the list and restarts at
 * page 1, and loadMore advances the page; both go through loadStory. loadStory parses the JSON
 * into BaseApiEntity<StoryEntity>, appends the items, toggles the empty and error views and posts
 * a code to smartRefreshFlag for the activity. Dynasty picks, search actions and error-view taps
 * all route through loadRefresh. initAdapter must be called first, since results are appended to
 * the adapter held here.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.story

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cn.pedant.SweetAlert.SweetAlertDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.StoryEntity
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

class StoryModel : BaseViewModel() {

    //smartRefreshLayout是否加载完成、失败
    val smartRefreshFlag = MutableLiveData<Int>()

    //搜索框输入
    var searchEt = MutableLiveData<String>()

    //选择的朝代
    var selectTv = MutableLiveData<String>()

    private var adapter: StoryAdapter? = null  //adapter

    /**
     * A 1-based page number, sent as PageNo.
     */
    private var page = 1    //分页

    private var selectKey = ""  //选择的朝代key

    private var wheelPop: WheelPop? = null  //朝代选择框

    fun initView(activity: Activity) {
        selectTv.value = valString(R.string.storyTypeAll)
        wheelPop = WheelPop(activity)
        // The name array and the key array are read in parallel, so choose receives the matching
        // pair.
        wheelPop?.setData(R.array.left_menu_story, R.array.left_menu_story_key)
        wheelPop?.setOnChooseListener(object : WheelPop.OnWheelChooseListener{
            override fun choose(key: String, name: String) {
                selectKey = key
                selectTv.value = name
                // A new dynasty reloads from page 1 with the new key and no loading dialog.
                loadRefresh()
            }
        })
    }

    //保存adapter
    fun initAdapter(context: Context): StoryAdapter {
        adapter = StoryAdapter()
        adapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            adapter?.getItem(position)?.let {
                // Opens the video when the item's vip is not 0, or when the user is VIP. An item
                // with vip 0 opened by a non-VIP user leads to the VIP dialog instead, so for
                // example vip 1 always plays.
                if (it.vip != 0 || (appData.isUserVip() && it.vip == 0))
                //进入详情页
                    VideoActivity.start(context, "http://media.example/fileuploads/" + it.videoUrl)
                //普通用户查看VIP
                else if (it.vip == 0 && !appData.isUserVip())
                    DialogUtils.toVipActivity(context)
            }
        }
        // Returns the instance kept in the field, so later loads append to this adapter.
        return adapter!!
    }

    //上拉加载
    fun loadMore() {
        // The page is advanced before the request and rolled back on failure, so a failed
        // load-more retries that page on the next attempt.
        page++
        loadStory()
    }

    //错误点击
    override fun errorReload(view: View) {
        // Passes a context, so a reload from the error view shows the loading dialog.
        loadRefresh(view.context)
    }

    //下拉刷新
    fun loadRefresh(context: Context? = null) {
        hideEmptyView() //隐藏空页面
        // The list is emptied before the request, so a failed refresh leaves an empty list under
        // the error view.
        adapter?.setNewInstance(mutableListOf())
        page = 1
        loadStory(context)
    }

    //获取故事列表数据
    fun loadStory(context: Context? = null) {
        // The dialog exists only when a context is passed. Load-more, search and picker reloads
        // pass none, so they show neither the dialog nor the toError message.
        var sd: SweetAlertDialog? = null
        context?.let {
            sd = DialogUtils.showLoadingDialog(it)
        }
        // Request fields: the dynasty key, the search text passed through ridNull, the page
        // number, and a fixed page size of 20.
        NetWorkUtils.getInstance().getStoryList(toRequestData(HashMap<String, Any>().also {
            it["dynastic"] = selectKey
            it["searchKey"] = ridNull(searchEt.value)
            it["PageNo"] = page
            it["PageSize"] = "20"
        }), {
            val responseStr = it.string()
            // Uses a Gson parser with this date format and a TypeToken for the generic wrapper
            // type.
            val bEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create().fromJson<BaseApiEntity<StoryEntity>>(
                    responseStr, object : TypeToken<BaseApiEntity<StoryEntity>>() {}.type
                )
            //成功处理
            if (bEntity.data?.result == 1) {
                //关闭加载弹框
                sd?.dismissWithAnimation()
                //刷新成功
                smartRefreshFlag.value = 1
                //判断当前页是否是最后一页
                val list = bEntity.data?.list
                // Any page with other than 20 items ends paging; for example, 13 items post 1 and
                // then 2. A final page of exactly 20 leaves load-more open, and the next, empty
                // page posts 2.
                if (list.isNullOrEmpty() || list.size != 20) {
                    hideEmptyView()   //隐藏空页面
                    smartRefreshFlag.value = 2
                }
                //第一页处理
                if (page == 1) {
                    //无数据
                    if (bEntity.data?.list?.isEmpty().ridNull())
                        // The no-data view is shown only when the first page is empty; an empty
                        // later page just ends paging.
                        showEmptyNoData()
                    //有数据
                    else
                        hideEmptyView()   //隐藏空页面
                } else
                    hideEmptyView()   //隐藏空页面
                //添加数据
                bEntity.data?.list?.run {
                    adapter?.addData(this)
                }
            }
            //失败处理
            else {
                // The error view and flag 3 follow any failed page, including a load-more with
                // items already shown.
                if (page > 1) page--
                //列表没有数据
                showEmptyError()
                //刷新失败
                smartRefreshFlag.value = 3
                sd?.run {
                    toError(
                        this,
                        ridNull(
                            bEntity.data?.tip,
                            valString(R.string.storyLoadFailure)
                        )
                    )
                }
            }
        }, {
            // The request-error callback repeats the failure branch, but always shows the generic
            // load-failure text.
            if (page > 1) page--
            //列表没有数据
            showEmptyError()
            //刷新失败
            smartRefreshFlag.value = 3
            sd?.run {
                toError(
                    this,
                    valString(R.string.storyLoadFailure)
                )
            }
        }, {

        })
    }

    //点击选择
    fun chooseTypeClick(view: View,activity: Activity) {
        // Closes the keyboard so it does not cover the picker popup.
        hideSoftInput(activity)
        wheelPop?.show(view)
    }

    //搜索监听
    val editActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
            loadRefresh()
        // Returns true only for the search action, marking it handled; other editor actions keep
        // their default handling.
        actionId == EditorInfo.IME_ACTION_SEARCH
    }

    //故事列表adapter
    class StoryAdapter : BaseQuickAdapter<StoryEntity, BaseViewHolder>(R.layout.item_story) {
        override fun convert(holder: BaseViewHolder, item: StoryEntity) {
            holder.setText(R.id.storyItemTv, item.storyName)
                .setVisible(R.id.storyItemVip, item.vip == 0)
            // Images use the same media prefix as the video URL in initAdapter.
            Glide.with(context).load("http://media.example/fileuploads/" + item.imgUrl)
                .placeholder(R.mipmap.icon_placeholder)
                .into(holder.getView<ImageView>(R.id.storyItemIv))
        }
    }
}
