/*
 * Keeps the lecture grid's list state (current page, chosen type key and search text) and turns it
 * into paged requests whose rows are appended to its adapter. Refresh, type choice, search and
 * error reload all go back to page 1 through loadRefresh, while loadMore asks for the next page.
 * Each answer is parsed into a BaseApiEntity and reported to the activity through
 * smartRefreshFlag, together with the empty and error views. initAdapter must be called before
 * loading so the results have somewhere to go.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.artists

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
import com.dornetec.dianxincalligraphy.entity.net.LogiciansEntity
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

class ArtistsModel : BaseViewModel() {

    private var wheelPop: WheelPop? = null

    private var adapter: ArtistsAdapter? = null

    /**
     * Outcome of the latest request: 1 for success, 2 for no more pages, 3 for failure.
     */
    val smartRefreshFlag = MutableLiveData<Int>()

    /**
     * Page number sent as PageNo, starting at 1. loadRefresh resets it to 1, and a failed page
     * above 1 is rolled back.
     */
    private var page = 1

    var searchEt: MutableLiveData<String> = MutableLiveData()
    var selectTv: MutableLiveData<String> = MutableLiveData()

    /**
     * Type key sent as logiciansName. It stays empty until an entry is chosen in the wheel popup.
     */
    private var selectKey: String = ""

    fun initView(activity: Activity) {

        selectTv.value = valString(R.string.artistsTypeAll)

        wheelPop = WheelPop(activity)
        wheelPop?.apply {
            // Takes an array of names and a matching array of keys. Choosing an entry stores its
            // key for the next request, shows its name and reloads from page 1.
            setData(R.array.left_menu_famous_lecture, R.array.left_menu_famous_lecture_key)
            setOnChooseListener { key: String, name: String ->
                selectKey = key
                selectTv.value = name
                loadRefresh()
            }
        }


    }

    fun loadMore() {
        // The page is advanced before the request; a failed load-more steps it back.
        page++
        loadArtists()
    }

    /**
     * Passes the view's context so that the loading dialog and the error message appear on reload.
     */
    override fun errorReload(view: View) {
        loadRefresh(view.context)
    }

    fun loadRefresh(context: Context? = null) {
        hideEmptyView()
        // Clearing first leaves the grid empty while page 1 loads. A failed refresh therefore
        // leaves only the error view.
        adapter?.setNewInstance(ArrayList())
        page = 1
        loadArtists(context)
    }

    fun loadArtists(context: Context? = null) {

        // A dialog is shown only when a context is given. Without one, errors reach the user only
        // through smartRefreshFlag and the empty views.
        val dialog = if (null == context) null else DialogUtils.showLoadingDialog(context)

        NetWorkUtils.getInstance().getFamousLectureList(
            hashMapOf<String, Any>().apply {
                put("logiciansName", selectKey)
                put("searchKey", ridNull(searchEt.value))
                put("PageNo", page)
                put("PageSize", "20")
            }.toRequestData(), {
                // The body is read once as a string. Dates in the answer are parsed as yyyy-MM-dd
                // HH:mm:ss.
                val entity =
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<BaseApiEntity<LogiciansEntity>>(
                        it.string(), object : TypeToken<BaseApiEntity<LogiciansEntity>>() {}.type
                    )

                if (entity.data?.result == 1) {
                    dialog?.dismissWithAnimation()
                    smartRefreshFlag.value = 1
                    // Example: on page 1 with a response pageNo of 1, or with an empty list, 2 is
                    // posted right after 1 and load-more is switched off.
                    if (entity.data?.list.isNullOrEmpty() || page <= ridNull(entity.data?.page?.pageNo)) {
                        hideEmptyView()
                        smartRefreshFlag.value = 2
                    }

                    if (page == 1) {
                        // Only the first page chooses between the no-data view and the list. Later
                        // pages always hide the empty view because earlier rows are still shown.
                        if (ridNull(entity.data?.list?.isEmpty())) {
                            showEmptyNoData()
                        } else {
                            hideEmptyView()
                        }
                    } else {
                        hideEmptyView()
                    }
                    // Rows are appended, so page 1 relies on the adapter being empty, either fresh
                    // or cleared by loadRefresh.
                    entity.data?.list?.let { adapter?.addData(it) }

                } else {
                    if (page == 1) {
                        showEmptyError()
                    } else {
                        // Undoes the increment made in loadMore, so the next load-more asks for
                        // the same page again.
                        page--
                    }
                    smartRefreshFlag.value = 3
                    // The server's tip is preferred over the default failure text. Without a
                    // dialog, no message is shown.
                    dialog?.let { toError(it, ridNull(entity.data?.tip, valString(R.string.artistsLoadFailure))) }
                }


            }, {
                // A network failure follows the same path as a rejected answer, but uses the
                // default failure text.
                if (page == 1) {
                    showEmptyError()
                } else {
                    page--
                }
                smartRefreshFlag.value = 3
                dialog?.let { toError(it, valString(R.string.artistsLoadFailure)) }
            }) {

        }

    }

    fun initAdapter(context: Context): ArtistsAdapter {
        adapter = ArtistsAdapter()
        adapter?.apply {
            setOnItemClickListener { _, _, position ->
                this@ArtistsModel.adapter?.getItem(position)?.apply {
                    // Items with vip 0 play only for VIP users, and other users are sent to the
                    // VIP page. Any other vip value always plays. Example: vip 0 with a non-VIP
                    // user leads to toVipActivity.
                    if (this.vip != 0 || (this.vip == 0 && appData.isUserVip())) {
                        VideoActivity.start(context, SimonUrl.fixVideoUrl(this.logiciansVideoUrl))
                    } else if (this.vip == 0 && !appData.isUserVip()) {
                        DialogUtils.toVipActivity(context)
                    }
                }
            }
        }
        // Not null here, since it was just assigned. The same instance receives appends and
        // handles clicks.
        return adapter!!
    }

    fun chooseTypeClick(view: View, activity: Activity) {
        // If initView has not created the popup yet, this only hides the keyboard.
        activity.hideSoftInput()
        wheelPop?.show(view)
    }

    /**
     * Only the search action refreshes, using the current searchEt text. Returning false for other
     * actions leaves them to the default handling.
     */
    val editActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadRefresh()
        }
        actionId == EditorInfo.IME_ACTION_SEARCH
    }

    class ArtistsAdapter :
        BaseQuickAdapter<LogiciansEntity, BaseViewHolder>(R.layout.item_artists) {

        override fun convert(holder: BaseViewHolder, item: LogiciansEntity) {

            holder.setText(R.id.artistsItemTv, item.logiciansVideoTitle)
                .setText(R.id.artistsItemAuthorTv, item.logiciansName)
                .setText(R.id.artistsItemLevelTv, item.logiciansVideoIntroduce)
                .setVisible(R.id.artistsItemVip, item.vip == 0)

            // Shows the placeholder until httpImg loads into the item's image view.
            Glide.with(context)
                .load(item.httpImg)
                .placeholder(R.mipmap.icon_placeholder)
                .into(holder.getView<ImageView>(R.id.artistsItemIv))
        }

    }

}
