/*
 * Loads one poem by id and exposes its title, dynasty and author line, line-broken text and
 * appreciation as LiveData for the detail layout. initView shows a loading dialog, requests the
 * poem and parses the raw response body with Gson. On success it closes the dialog and fills the
 * four fields; otherwise the same dialog turns into an error message.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.PoemDetailEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class PoemDetailModel : BaseViewModel() {

    var poemNameTv = MutableLiveData<String>()  /* 诗词名称 */
    var poemInfoTv = MutableLiveData<String>()  /* 诗词朝代、作者 */
    var poemContentTv = MutableLiveData<String>()
    var poemDescribeTv = MutableLiveData<String>() /* 描述 */

    /** 初始化 */
    fun initView(context: Context, poemId: Int) {
        // This one dialog is dismissed on success, or switched to an error by either failure path.
        val dialog = DialogUtils.showLoadingDialog(context)
        NetWorkUtils.getInstance().getPoems(
            toRequestData(hashMapOf<String, Any>("id" to poemId)),
            {
                val entity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<PoemDetailEntity>(it.string(), object : TypeToken<PoemDetailEntity>() {}.type)
                // Only result == 1 counts as success. A null data or result goes to the error
                // branch, which shows the server tip or the default text.
                if (entity.data?.result == 1) {
                    dialog.dismissWithAnimation()
                    // If the inner data is null, the dialog still closes but no field is set.
                    entity.data?.data?.apply {
                        poemNameTv.value = title
                        // Two tabs separate dynasty and author. In the content below, a newline is
                        // added after every listed mark, so "a?b;c" becomes "a?\nb;\nc". The ASCII
                        // "." is replaced too, so every dot in the text also breaks a line.
                        poemInfoTv.value = "$dynasty\t\t$author"
                        // 在句末标点后换行
                        poemContentTv.value = content
                            .replace("。", "。\n", false)
                            .replace("？", "？\n", false)
                            .replace("?", "?\n", false)
                            .replace("!", "!\n", false)
                            .replace("！", "！\n", false)
                            .replace("；", "；\n", false)
                            .replace(";", ";\n", false)
                            .replace(".", ".\n", false)
                        // The shangxi text fills the description field.
                        poemDescribeTv.value = shangxi
                    }
                } else dialog.toError(ridNull(entity.data?.tip, "加载失败，请稍后重试"))
            },
            { dialog.toError("加载失败，请稍后重试") },
            {}
        )
    }
}
