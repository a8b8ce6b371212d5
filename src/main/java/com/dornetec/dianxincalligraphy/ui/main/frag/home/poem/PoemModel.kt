/*
 * Backs the poem screen: it loads poem authors page by page, filtered by the key picked in a
 * WheelPop, and shows each author as an expandable group. Every group starts with one shared
 * placeholder item, and the author's poems are fetched only the first time that group is expanded.
 * All loads rebuild poemGroupList and then call setAdapter, which publishes a new PoemAdapter
 * through adapterFlag. smartRefreshFlag reports how each request ended. initView must be called
 * first, because it creates the placeholder and the WheelPop and starts the first author load.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.PoemAuthorEntity
import com.dornetec.dianxincalligraphy.entity.net.PoemItemEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.checkAndAlert
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.hideSoftInput
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.dornetec.dianxincalligraphy.view.WheelPop
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PoemModel : BaseViewModel() {

    val searchEt = MutableLiveData<String>()
    val selectTv = MutableLiveData<String>()
    private var wheelPop: WheelPop? = null
    private var page = 1
    private var selectKey = ""
    /**
     * Holds the single placeholder added by initView. Every author group is built on this same
     * list instance, and loadPoemList treats a group whose only item has an empty title as not yet
     * loaded.
     */
    private var defaultPoemItemList = mutableListOf<PoemItemEntity.Data.Item>()
    private var poemGroupList = mutableListOf<PoemGroupBean>()

    /**
     * Set to 3 after a failed request, 2 when a search or the first page returns nothing, and 1
     * after data was shown or when a later page came back empty.
     */
    val smartRefreshFlag = MutableLiveData<Int>()
    val adapterFlag = MutableLiveData<PoemAdapter>()
    val clickPositionFlag = MutableLiveData<Int>()

    /**
     * The group currently open, so expanding another group first collapses this one; null when no
     * group is tracked.
     */
    internal var lastGroup: PoemGroupBean? = null
    /**
     * Index in poemGroupList of the last expanded group; it is emitted through clickPositionFlag
     * once that group's poems have loaded.
     */
    internal var clickPosition = 0

    fun initView(activity: Activity) {
        // Must run once and before any author load, because loadPoemList only fetches for groups
        // holding exactly this one item.
        defaultPoemItemList.add(PoemItemEntity.Data.Item(-1, ""))
        selectTv.value = valString(R.string.fellTypeAll)
        wheelPop = WheelPop(activity)
        wheelPop?.setData(R.array.left_menu_note_poem, R.array.left_menu_note_poem_key)
        wheelPop?.setOnChooseListener(object : WheelPop.OnWheelChooseListener {
            override fun choose(key: String, name: String) {
                selectKey = key
                selectTv.value = name
                // Choosing a type restarts paging from page 1 with the chosen key.
                loadRefresh(activity)
            }
        })
        loadAuthorData(activity)
    }

    /**
     * 搜索类型
     */
    fun chooseTypeClick(view: View, activity: Activity) {
        hideSoftInput(activity)
        wheelPop?.show(view)
    }

    /**
     * 搜索作者
     */
    fun searchAuthor(activity: Activity) {
        // Stops here when checkAndAlert flags the search text, before any loading dialog is shown.
        if (checkAndAlert(searchEt.value, activity, "请输入作者名称")) return
        val sd = DialogUtils.showLoadingDialog(activity, "搜索中")
        NetWorkUtils.getInstance().findAuthor(toRequestData(HashMap<String, Any>().apply {
            //搜索词
            put("searchKey", ridNull(searchEt.value))
        }), {
            val json = it.string()
            val bean: PoemAuthorEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()
                .fromJson(json, object : TypeToken<PoemAuthorEntity>() {}.type)
            if (null == bean.data || bean.data?.result != 1) {
                toError(sd, ridNull(bean.data?.tip, "加载失败，请稍后重试"))
                showEmptyError()
                smartRefreshFlag.value = 3
            } else {
                sd?.dismissWithAnimation()
                //数据为空
                if (null == bean.data?.list || bean.data!!.list!!.isEmpty()) {
                    showEmptyNoData()
                    smartRefreshFlag.value = 2
                } else {
                    // Search results replace all current groups instead of being appended, and
                    // page is left unchanged.
                    val temp = mutableListOf<PoemGroupBean>()
                    bean.data?.list?.forEach {
                        temp.add(PoemGroupBean(it.author, defaultPoemItemList))
                    }
                    poemGroupList.clear()
                    poemGroupList.addAll(temp)
                    hideEmptyView()
                    setAdapter(activity)
                    smartRefreshFlag.value = 1
                }
            }
        }, {
            toError(sd, "加载失败，请稍后重试")
            showEmptyError()
            smartRefreshFlag.value = 3
        }, {

        })
    }

    /**
     * 设置adapter
     */
    private fun setAdapter(context: Context, expTitle: String? = null) {
        // A fresh adapter is built over poemGroupList on every call.
        val poemAdapter =
            PoemAdapter(
                poemGroupList
            )
        poemAdapter.setOnChildChooseListener(object : OnChildChooseListener {
            override fun choose(entity: PoemItemEntity.Data.Item, pos: Int) {
                PoemDetailActivity.start(context, entity.id)
            }
        })
        poemAdapter.setOnGroupExpandCollapseListener(object : GroupExpandCollapseListener {
            override fun onGroupCollapsed(group: ExpandableGroup<*>) {
                lastGroup = null
            }

            override fun onGroupExpanded(group: ExpandableGroup<*>) {
                //打开新组时收起上一次组
                lastGroup?.let { poemAdapter.toggleGroup(it) }
                lastGroup = group as PoemGroupBean
                // For example, expanding the third author gives clickPosition 2.
                clickPosition = getPositionByTitle(group.title)
                loadPoemList(context, group)
            }
        })
        // Groups tracked by an earlier adapter do not belong to this one, so tracking restarts.
        // When expTitle is given, that group is reopened by its title.
        lastGroup = null
        if (!expTitle.isNullOrEmpty()) poemAdapter.openGroup(expTitle)
        adapterFlag.value = poemAdapter
    }

    /**
     * 获取点击位置
     */
    internal fun getPositionByTitle(title: String): Int {
        // Linear scan that returns the first match. An unknown title also yields 0, the same as
        // the first group.
        for (i in 0 until poemGroupList.size) {
            if (poemGroupList[i].title == title) return i
        }
        return 0
    }

    /**
     * 加载诗词列表
     */
    fun loadPoemList(context: Context, group: PoemGroupBean) {
        // Only groups still holding the placeholder trigger a request. On failure or an empty
        // result the placeholder stays, so expanding the group again retries.
        if (group.itemCount == 1 && group.items[0].title.isEmpty()) {
            // Clears the reference that onGroupExpanded just stored, since this group is about to
            // be replaced by a rebuilt instance.
            lastGroup = null
            val sd = DialogUtils.showLoadingDialog(context, "正在加载诗词")
            NetWorkUtils.getInstance().getPoemsList(toRequestData(HashMap<String, Any>().apply {
                put("PageNo", 1)
                // One request of up to 1000 poems, searched by the author name in the group title;
                // poems are not paged.
                put("PageSize", 1000)
                put("searchKey", ridNull(group.title))
            }), {
                val json = it.string()
                val bean: PoemItemEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                    .fromJson(json, object : TypeToken<PoemItemEntity>() {}.type)
                if (null == bean.data || bean.data?.result != 1) {
                    toError(sd, ridNull(bean.data?.tip, "加载失败，请稍后重试"))
                } else {
                    if (null == bean.data?.list || bean.data!!.list!!.isEmpty()) {
                        toError(sd, "暂未收集该诗人作品")
                    } else {
                        sd?.dismissWithAnimation()
                        /*
                            组合数据
                         */
                        val temp = mutableListOf<PoemGroupBean>()
                        // Rebuilds the list in the same order and swaps in the fetched poems only
                        // for the group with a matching title; every other group keeps its items,
                        // loaded or placeholder. With authors A, B and C and B expanded, the
                        // result is A, then B with its poems, then C.
                        poemGroupList.forEach {
                            if (it.title == group.title) {
                                val items = bean.data?.list
                                if (items != null) temp.add(PoemGroupBean(it.title, items))
                            } else {
                                temp.add(PoemGroupBean(it.title, it.items))
                            }
                        }
                        poemGroupList.clear()
                        poemGroupList.addAll(temp)
                        temp.clear()
                        // Reopens the same group in the new adapter, then emits the index found
                        // when that group was expanded.
                        setAdapter(context, group.title)
                        clickPositionFlag.value = clickPosition
                    }
                }
            }, {
                toError(sd, "加载失败，请稍后重试")
            }, {

            })
        }
    }

    /**
     * Only the search action consumes the event. It reloads authors from page 1 using selectKey,
     * not the text in searchEt.
     */
    val editActionListener = TextView.OnEditorActionListener { target, i, _ ->
        if (i == EditorInfo.IME_ACTION_SEARCH) loadRefresh(target.context)
        i == EditorInfo.IME_ACTION_SEARCH
    }

    /**
     * 加载数据
     */
    private fun loadAuthorData(context: Context) {
        val sd = DialogUtils.showLoadingDialog(context)
        NetWorkUtils.getInstance().getPoemsAuthor(toRequestData(HashMap<String, Any>().apply {
            //当前页
            put("PageNo", page)
            //每页条数
            put("PageSize", "1000")
            //searchKey	string type
            put("searchKey", selectKey)
        }), {
            val json = it.string()
            val bean: PoemAuthorEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()
                .fromJson(json, object : TypeToken<PoemAuthorEntity>() {}.type)
            if (null == bean.data || bean.data?.result != 1) {
                toError(sd, ridNull(bean.data?.tip, "加载失败,请稍后重试"))
                showEmptyError()
                smartRefreshFlag.value = 3
            } else {
                sd?.dismissWithAnimation()
                // An empty first page means there are no authors, shown as an error with a dialog.
                // An empty later page ends paging with flag 1 and keeps the groups already shown.
                if (null == bean.data?.list || bean.data!!.list!!.isEmpty()) {
                    //分页处理
                    if (page == 1) {
                        showEmptyError()
                        errorDialog(ridNull(bean.data?.tip, "加载失败,请稍后重试"), context)
                        smartRefreshFlag.value = 2
                    } else {
                        smartRefreshFlag.value = 1
                    }
                } else {
                    /*
                        新的数据
                     */
                    val temp = mutableListOf<PoemGroupBean>()
                    // Existing groups come first and the new page's authors are appended, each on
                    // the shared placeholder list. For example, 1000 authors from page 1 plus 200
                    // from page 2 give 1200 groups.
                    temp.addAll(poemGroupList)
                    bean.data?.list?.let {
                        it.forEach {
                            temp.add(PoemGroupBean(it.author, defaultPoemItemList))
                        }
                    }
                    poemGroupList.clear()
                    poemGroupList.addAll(temp)
                    temp.clear()
                    hideEmptyView()
                    setAdapter(context)
                    smartRefreshFlag.value = 1
                }
            }
        }, {
            toError(sd, "加载失败,请稍后重试")
            showEmptyError()
            errorDialog("加载失败,请稍后重试", context)
            smartRefreshFlag.value = 3
        }, {

        })
    }


    /**
     * 刷新
     */
    fun loadRefresh(context: Context) {
        // The page counter is reset here and advanced by load more.
        page = 1
        // A new empty list makes the next load start from no groups instead of appending to the
        // old ones.
        poemGroupList = mutableListOf()
        loadAuthorData(context)
    }

    /**
     * 加载更多
     */
    fun loadMore(context: Context) {
        // Advanced before the request, so two loadMore calls after a refresh request page 3.
        page++
        loadAuthorData(context)
    }

}
