/*
 * Holds the state and network paging for the copybook list: the current page, the press key chosen
 * in a wheel picker and the search text bound from the layout. Every load goes through loadWord,
 * which posts a 20-item page request and parses the JSON body with Gson. It then either appends
 * the items to the adapter or rolls back the page. Outcomes reach the activity only through
 * smartRefreshFlag and the base model's empty and error views. Refresh paths (search action,
 * picker choice, error reload) clear the list and reset page to 1 before loading.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.copy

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
import com.dornetec.dianxincalligraphy.entity.net.WordEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail.CopyDetailActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.hideSoftInput
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.dornetec.dianxincalligraphy.view.WheelPop
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class CopyModel:BaseViewModel() {
    private var adapter:CopyAdapter?=null
    private var wheelPop:WheelPop?=null
    /**
     * One-based page sent as PageNo; only loadRefresh resets it.
     */
    private var page= 1
    /**
     * Stays empty until the picker reports a choice, so loads before that send an empty PressId.
     */
    private var selectKey=""


    val smartRefreshFlag = MutableLiveData<Int>()
    var searchEt: MutableLiveData<String> = MutableLiveData()
    var selectTv:MutableLiveData<String> = MutableLiveData()
    /**
     * Returns true only for the search action, which it consumes after starting a fresh load, so
     * other actions keep their default handling.
     */
    val editActionListener= TextView.OnEditorActionListener{ _, actionId, _ ->
        if(actionId== EditorInfo.IME_ACTION_SEARCH){
            loadRefresh()
        }
        actionId==EditorInfo.IME_ACTION_SEARCH//当点击搜索的对钩时
    }
    fun initView(activity:Activity){
        selectTv.value= valString(R.string.copyTypeAll)

        wheelPop= WheelPop(activity)
        wheelPop?.setData(R.array.left_menu_font_library,R.array.left_menu_font_library_key)
        wheelPop?.setOnChooseListener(object :WheelPop.OnWheelChooseListener{
            override fun choose(key: String, name: String) {
                selectKey=key
                selectTv.value=name
                loadRefresh()
            }
        })
    }
    fun loadMore(){
        // Incremented before the request and rolled back on failure, so a retry requests the
        // same page again.
        page++
        loadWord()
    }

    /**
     * Passes the view's context so the retry shows a loading dialog, as the first load does.
     */
    override fun errorReload(view: View) {
        loadRefresh(view.context)
    }

    fun loadRefresh(context: Context?=null){
        hideEmptyView()
        // Empties the list first so that page 1 results are not appended after old items.
        adapter?.setNewInstance(ArrayList())
        page=1
        loadWord(context)
    }
    fun loadWord(context: Context?=null){
        var loadingDialog: SweetAlertDialog? =null
        if(context!=null){
            loadingDialog= DialogUtils.showLoadingDialog(context)
        }
        // PageSize is sent as the string 20, and the check below treats any page that does not
        // hold exactly 20 items as the last one, so the two must change together.
        NetWorkUtils.getInstance().getWordList(toRequestData(HashMap<String, Any>().apply {
                put("PressId",selectKey)
                put("searchKey",searchEt.value.ridNull())
                put("PageNo",page)
                put("PageSize","20")
        }),{

            val body = it.string()
            val entity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson<BaseApiEntity<WordEntity>>(body, object : TypeToken<BaseApiEntity<WordEntity>>() {}.type)

            // Only a result of 1 counts as success; any other value, including a missing data
            // object, takes the error branch.
            if (entity.data?.result == 1) {
                loadingDialog?.dismissWithAnimation()
                smartRefreshFlag.value=1
                val d=entity.data?.list
                // A page without exactly 20 items ends paging. For example, 13 items posts 1 and
                // then 2, so the activity finishes the load and marks no more data.
                if (d.isNullOrEmpty() ||d.size!=20)  {
                    hideEmptyView()
                    smartRefreshFlag.value=2
                }
                // The empty view appears only for an empty first page; an empty later page just
                // ends paging through the size check above.
                if(page==1){
                    if (entity.data?.list?.isEmpty().ridNull()){
                        showEmptyNoData()
                    }else{
                        hideEmptyView()
                    }
                }else{
                    hideEmptyView()
                }
                // Appends rather than replaces, so the list grows page by page, and loadRefresh is
                // what empties it.
                entity.data?.list?.let { adapter?.addData(it) }

            }else {
                showEmptyError()
                smartRefreshFlag.value=3
                // Undoes loadMore's increment so a retry asks for the same page; page 1 is never
                // decremented.
                if(page>1) page--
                loadingDialog?.let {
                    toError(it,entity.data?.tip.ridNull(valString(R.string.copyLoadFailure)))
                }
            }

        },{
        // Request-failure path: same rollback and flag as a non-1 result, but always with the
        // fixed failure text.
        showEmptyError()
        smartRefreshFlag.value=3
        if(page>1) page--

        loadingDialog?.let {
          toError(it,valString(R.string.copyLoadFailure))
        }
    },{
        })
    }

    fun initAdapter(context: Context): CopyModel.CopyAdapter {
        adapter= CopyAdapter()
        adapter?.setOnItemClickListener { _, _, position ->
            val item=this.adapter?.getItem(position)
            // Items whose vip is anything but 0 open for everyone; vip 0 items open only for VIP
            // users, and other users are sent on through the VIP dialog.
            if(item!=null){
                // vip == 0 marks a VIP-only item
                if(item.vip!=0 || (item.vip==0&& appData.isUserVip())){
                    CopyDetailActivity.start(context,item.id,item.img,item.lessonName)
                }else if(item.vip==0 && !appData.isUserVip()){
                    DialogUtils.toVipActivity(context)
                }
            }
        }
        // The assertion holds because the adapter was just assigned, and the activity installs
        // this same instance in its RecyclerView.
        return adapter!!
    }
    class CopyAdapter:BaseQuickAdapter<WordEntity, BaseViewHolder>(R.layout.item_copy) {
        override fun convert(holder: BaseViewHolder, item: WordEntity) {
            // The badge shows for vip 0 items, matching the click check in initAdapter.
            holder.setText(R.id.copyItemTv,item.stele)
                .setVisible(R.id.copyItemVip,item.vip==0)
            // The image path is appended to a fixed media base, and the placeholder shows until
            // the image loads.
            Glide.with(context)
                .load("http://media.example/fileuploads/${item.img}")
                .placeholder(R.mipmap.icon_placeholder)
                .into(holder.getView<ImageView>(R.id.copyItemIv))
        }

    }

    fun chooseTypeClick(view: View,activity: Activity) {
        // Hides the keyboard before showing the picker anchored to the tapped view.
        hideSoftInput(activity)
      wheelPop?.show(view)
    }
}
