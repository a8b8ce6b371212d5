/*
 * Holds the word detail screen's state: four mode flags that the click handlers set so exactly one
 * is true, the fetched word detail, and a signal to clear the canvas. loadWordInfo posts wordId to
 * the server, parses the JSON reply with Gson and publishes the item to wordDetail. If the result
 * is not 1, or the network fails, it turns the loading dialog into an error and falls back to
 * linmo mode. The gif, video and miaohong handlers switch mode only once wordDetail holds a value;
 * before that, a click starts another load instead.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.net.WordDetailEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.dornetec.dianxincalligraphy.utils.toggle
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

class CopyDetailModel : BaseViewModel() {
    /**
     * The activity assigns this before calling loadWordInfo.
     */
    var wordId: String? = null
    var linmoFlag: MutableLiveData<Boolean> = MutableLiveData()
    var gifFlag: MutableLiveData<Boolean> = MutableLiveData()
    var videoFlag: MutableLiveData<Boolean> = MutableLiveData()
    var miaohongFlag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays null until a load delivers an item. The click handlers treat null as not yet loaded.
     */
    val wordDetail = MutableLiveData<WordDetailEntity.Data.Item>()
    var doodleClearFlag: MutableLiveData<Boolean> = MutableLiveData()

    fun loadWordInfo(context: Context) {
        // Each load starts in linmo mode, but the other three flags keep their values until a
        // failure calls linmoClick.
        linmoFlag.value = true
        val dialog = DialogUtils.showLoadingDialog(context)
        NetWorkUtils.getInstance()
            .getWordGifAndVideo(hashMapOf<String, Any>("id" to ridNull(wordId)).toRequestData(),
                { responseBody: ResponseBody ->
                    val entity: WordDetailEntity = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                        .fromJson(responseBody.string(), object : TypeToken<WordDetailEntity>() {}.type)
                    // Only result 1 counts as success. If a success carries no inner data,
                    // wordDetail becomes null and later clicks reload again.
                    if (entity.data?.result == 1) {
                        dialog.dismissWithAnimation()
                        wordDetail.value = entity.data?.data
                    } else {
                        // On a failed reply the dialog becomes an error and the screen returns to
                        // linmo mode.
                        dialog.toError(ridNull(entity.data?.tip, valString(R.string.copyDetailFailure)))
                        linmoClick()
                    }
                },
                { _: Throwable ->
                    dialog.toError(valString(R.string.copyDetailFailure))
                    // A network error gets the same fallback, but always with the
                    // copyDetailFailure text.
                    linmoClick()
                },
                {})
    }

    /**
     * Setting videoFlag to false here makes the activity release all video players.
     */
    fun linmoClick() {
        linmoFlag.value = true
        gifFlag.value = false
        videoFlag.value = false
        miaohongFlag.value = false
    }

    /**
     * Before any detail is loaded, a click only fetches; the user must click again after success
     * to enter gif mode. videoClick and miaohongClick behave the same.
     */
    fun gifClick(context: Context) {
        if (wordDetail.value == null) {
            loadWordInfo(context)
        } else {
            linmoFlag.value = false
            gifFlag.value = true
            videoFlag.value = false
            miaohongFlag.value = false
        }
    }

    fun videoClick(context: Context) {
        if (wordDetail.value == null) {
            loadWordInfo(context)
        } else {
            linmoFlag.value = false
            gifFlag.value = false
            videoFlag.value = true
            miaohongFlag.value = false
        }
    }

    fun miaohongClick(context: Context) {
        if (wordDetail.value == null) {
            loadWordInfo(context)
        } else {
            linmoFlag.value = false
            gifFlag.value = false
            videoFlag.value = false
            miaohongFlag.value = true
        }
    }

    fun clearClick() {
        // Flips the stored value so each click posts a new one; the activity clears on every post
        // regardless of value.
        doodleClearFlag.value = doodleClearFlag.value.toggle()
    }
}
