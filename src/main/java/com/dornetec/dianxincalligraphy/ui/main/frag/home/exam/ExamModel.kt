/*
 * Holds the state of a multiple-choice exam. It fetches the topic list, offers to resume at a
 * stored position, and publishes the current topic through LiveData. The activity answers each
 * topic with setTopicToView, which emits one bound row per non-null option. Tapping a row records
 * the choice for that index and sets whether it matches the answer. Moving between topics stores
 * the index in mmkv under the key that checkIndex reads back.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.exam

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.databinding.ViewExamItemBinding
import com.dornetec.dianxincalligraphy.entity.TopicEntity
import com.dornetec.dianxincalligraphy.entity.net.NetTopicEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.valColor
import com.dornetec.dianxincalligraphy.utils.onClick
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ExamModel : BaseViewModel() {
    /**
     * Index into topicList of the topic being shown; it is also the key used in chooseMap.
     */
    private var nowIndex: Int = 0

    var topicNameTv: MutableLiveData<String> = MutableLiveData()

    var answerRight: MutableLiveData<Boolean> = MutableLiveData()

    var examCorrectTv: MutableLiveData<String> = MutableLiveData()
    var examChooseTv: MutableLiveData<String> = MutableLiveData()

    var explainTv: MutableLiveData<String> = MutableLiveData()

    var hasNextTopic: MutableLiveData<Boolean> = MutableLiveData()
    var hasPrevTopic: MutableLiveData<Boolean> = MutableLiveData()

    var chooseOver: MutableLiveData<Boolean> = MutableLiveData()

    val nowTopicEntityFlag: MutableLiveData<TopicEntity> = MutableLiveData()
    val addAnswerToLLFlag: MutableLiveData<View> = MutableLiveData()

    val chooseMap: HashMap<Int, String> = HashMap() //记录一下每道题的选项
    private val topicList: MutableList<TopicEntity> = mutableListOf()
    fun loadTopicList(context: Context) {
        val loading = DialogUtils.showLoadingDialog(context)
        NetWorkUtils.getInstance()
            .getTopicList("", {
                // The raw body is parsed with Gson into NetTopicEntity; the third callback passed
                // to getTopicList does nothing.
                val data = it.string()
                val gson =
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val t = object : TypeToken<NetTopicEntity>() {}.type
                val fromJson = gson.fromJson<NetTopicEntity>(data, t)

                // Only code 200 with non-empty data shows a topic; on 200 with null or empty data the
                // dialog closes and nothing appears.
                if (fromJson.code == 200) {
                    loading.dismissWithAnimation()
                    fromJson.data?.takeIf { it.isNotEmpty() }?.let { it1 ->
                        topicList.clear()
                        topicList.addAll(it1)
                        checkIndex(context)
                    }
                } else {
                    loading.toError(ridNull(fromJson.msg, valString(R.string.examLoadFailure)))
                }
            }, {
                loading.toError(valString(R.string.examLoadFailure))
            }, {})
    }

    /**
     * A stored index resumes only if it is non-zero and inside the list. With 20 topics, a stored
     * 5 prompts the dialog, while 25 or 0 starts at topic 0. Either button then calls initView.
     */
    private fun checkIndex(context: Context) {
        val saveIndex = mmkv.decodeInt("calligraphy_examination_topic_sort", 0)
        if (saveIndex != 0 && saveIndex < topicList.size) { // other modes write the key too, over other lists
            DialogUtils.showNormalDialog(context, valString(R.string.examOldRecordAlert), valString(R.string.examOldRecordJump), {
                it.dismissWithAnimation()
                nowIndex = saveIndex
                initView()
            }, null, {
                it.dismissWithAnimation()
                initView()
            })
        } else {
            initView()
        }
    }


    /**
     * Only reached with a non-empty list. With 10 topics at index 9, hasNextTopic becomes false;
     * at index 0, hasPrevTopic is false. The chosen state is cleared before the topic is
     * published.
     */
    private fun initView() {
        chooseOver.value = false
        hasPrevTopic.value = nowIndex != 0
        hasNextTopic.value = nowIndex != topicList.size - 1
        nowTopicEntityFlag.value = topicList[nowIndex]
    }

    /**
     * Saves the new index before showing it, so checkIndex can offer it on a later load.
     */
    fun nextTopicClick() {
        nowIndex++
        mmkv.encode("calligraphy_examination_topic_sort",nowIndex)
        nowTopicEntityFlag.value = topicList[nowIndex]
        initView()
    }

    fun prevTopicClick() {
        nowIndex--
        mmkv.encode("calligraphy_examination_topic_sort",nowIndex)
        nowTopicEntityFlag.value = topicList[nowIndex]
        initView()
    }

    /**
     * Runs after nowTopicEntityFlag already holds entity, which chooseOver relies on. Null options
     * are skipped, so a topic shows one row per non-null answer, in A to D order.
     */
    fun setTopicToView(context: Context, entity: TopicEntity) {
        topicNameTv.value = "${entity.sort}.${entity.title}"
        explainTv.value = "${valString(R.string.examParaphrase)}${entity.analysis}"
        examCorrectTv.value = "${valString(R.string.examRightAnswer)}${entity.answer}"

        entity.answerA?.let { addAnswerView(context, it, "A") }
        entity.answerB?.let { addAnswerView(context, it, "B") }
        entity.answerC?.let { addAnswerView(context, it, "C") }
        entity.answerD?.let { addAnswerView(context, it, "D") }
    }

    /**
     * Each row is pushed through addAnswerToLLFlag as soon as it is built, and the activity
     * appends it to answerLL.
     */
    private fun addAnswerView(context: Context, ans: String, cbName: String) {
        val view = View.inflate(context, R.layout.view_exam_item, null)

        val itemBinding = DataBindingUtil.bind<ViewExamItemBinding>(view)

        itemBinding?.apply {
            examAnswerTv = ans
            examCbTv = cbName
            examItemView.onClick {
                chooseOver(cbName)
                examCb.isChecked = true
                examAnswer.setTextColor(context.valColor(R.color.darkOrange))
            }
            // Revisiting a topic restores the earlier pick: if chooseMap holds "B" for this index,
            // row B is checked and colored again and the result texts are refilled.
            if (chooseMap.containsKey(nowIndex) && chooseMap[nowIndex] == cbName) {
                chooseOver(cbName)
                examCb.isChecked = true
                examAnswer.setTextColor(context.valColor(R.color.darkOrange))
            }
        }

        addAnswerToLLFlag.value = view
    }

    /**
     * The choice is stored before the comparison, so it survives navigation. answerRight compares
     * the letter with the topic's answer string, so an answer of "C" and a tap on C gives true.
     */
    private fun chooseOver(flag: String) {
        chooseMap[nowIndex] = flag
        chooseOver.value = true
        nowTopicEntityFlag.value?.let {
            answerRight.value = flag == it.answer
            examChooseTv.value = "${valString(R.string.examMyAnswer)}${flag}"
        }
    }
}
