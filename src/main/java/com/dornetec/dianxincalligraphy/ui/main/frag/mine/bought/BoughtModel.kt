/*
 * Loads and shows the user's purchased orders. initAdapter builds the list adapter; tapping a row
 * stores that order in appData.orderInfo and opens the order detail screen. initBought shows a
 * loading dialog and sends the user id. It parses the reply with Gson, then fills the list, shows
 * the empty view, or reports an error. errorReload clears the list and sends the request again.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.OrderEntity
import com.dornetec.dianxincalligraphy.entity.net.BoughtEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.detail.OrderDetailActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData1
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class BoughtModel:BaseViewModel() {

    private var adapter:BoughtAdapter?=null

    /**
     *    初始化Adapter
     */
    fun initAdapter(context: Context):BoughtAdapter{
        // Each call replaces the held adapter. If initAdapter has not run, the null-safe calls in
        // initBought drop the results.
        adapter=BoughtAdapter()
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let {
                appData.orderInfo= it
                OrderDetailActivity.start(context)
            }
        }
        return adapter!!
    }

    /**
     *    初始化已购列表
     */
    fun initBought(context: Context){
        val loadingDialog=DialogUtils.showLoadingDialog(context)
        val params = HashMap<String, Any>()
        params["UserId"] = appData.userInfo?.userId.ridNull()
        NetWorkUtils.getInstance().getOrderInfoList(params.toRequestData1(),{
            val s=it.string()
            // Dates in the body are parsed with the pattern yyyy-MM-dd HH:mm:ss. The TypeToken
            // passes the full BoughtEntity type to Gson.
            val cuV=GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<BoughtEntity>(s, object : TypeToken<BoughtEntity>() {}.type)
            if(cuV.code==200){
                loadingDialog.dismissWithAnimation()
                // A code of 200 with null or empty data shows the empty view instead of an empty
                // list.
                if (cuV.data.isNullOrEmpty()) {
                    showEmptyNoData()
                }else {
                    adapter?.setNewInstance(cuV.data)
                }
            }else{
                // A code other than 200 closes the dialog through toError, passing the
                // load-failure string to ridNull, then switches to the error view.
                toError(loadingDialog, cuV.msg.ridNull(valString(R.string.boughtLoadFailure)))
                showEmptyError()
            }
        }, {
            // When the request itself fails, it takes the same error path, using the fixed
            // load-failure message.
            showEmptyError()
            toError(loadingDialog, valString(R.string.boughtLoadFailure))
        }, {})
    }

    override fun errorReload(view: View) {
        super.errorReload(view)
        // Clearing first means old rows are not shown while the reload runs.
        adapter?.setNewInstance(arrayListOf())
        initBought(view.context)
    }


    /**
     * 已购列表Adapter
     */
    class BoughtAdapter:BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.item_bought){

        /**
         * Each row shows the order's item name and its payData value.
         */
        override fun convert(holder: BaseViewHolder, item: OrderEntity) {
            holder.setText(R.id.boughtItemTitle, item.payItemName)
                .setText(R.id.boughtItemTime,item.payData)
        }

    }
}
