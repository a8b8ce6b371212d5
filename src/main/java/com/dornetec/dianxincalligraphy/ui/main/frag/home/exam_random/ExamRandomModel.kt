/*
 * Runs the random exam's state: it fetches topics over the network and copies entries picked by
 * getRandom into topicList (20 picks for non-VIP users, list-size picks for VIP). It tracks the
 * shown topic by nowIndex. Setting nowTopicEntityFlag makes the activity call setTopicToView,
 * which fills the text LiveData and emits one inflated row per non-empty option. Choices are
 * remembered per index in chooseMap, so returning to a topic restores its selection.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.databinding.ViewExamItemBinding
import com.dornetec.dianxincalligraphy.entity.TopicEntity
import com.dornetec.dianxincalligraphy.entity.net.NetTopicEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.getRandom
import com.dornetec.dianxincalligraphy.utils.onClick
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.valColor
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ExamRandomModel : BaseViewModel() {
    /**
     * Position of the shown topic in topicList; also the key into chooseMap and, plus one, the
     * number shown in the title.
     */
    private var nowIndex = 0
    var topicNameTv = MutableLiveData<String>()
    var answerRight = MutableLiveData<Boolean>()
    var examCorrectTv = MutableLiveData<String>()
    var examChooseTv = MutableLiveData<String>()
    var explainTv = MutableLiveData<String>()

    var hasNextTopic = MutableLiveData<Boolean>()
    var hasPrevTopic = MutableLiveData<Boolean>()

    var chooseOver = MutableLiveData<Boolean>()

    val nowTopicEntityFlag = MutableLiveData<TopicEntity>()
    val addAnswerToLLFlag = MutableLiveData<View>()

    /**
     * Maps a topic index to the option letter chosen for it; entries are overwritten on each
     * choice and are never removed.
     */
    private val chooseMap = HashMap<Int, String>()
    private val topicList: MutableList<TopicEntity> = ArrayList()

    fun loadTopicList(context: Context) {
        val loadingDialog: SweetAlertDialog = DialogUtils.showLoadingDialog(context)
        // A body with code 200 dismisses the dialog and uses data; any other code turns the dialog
        // into an error showing the server msg or a fallback string. The second lambda covers
        // request failure.
        NetWorkUtils.getInstance().getTopicList("", {
            val netTopicEntity: NetTopicEntity =
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson(it.string(), object : TypeToken<NetTopicEntity>() {}.type)
            if (netTopicEntity.code == 200) {
                loadingDialog.dismissWithAnimation()
                // Null data leaves the dialog dismissed with no topics loaded.
                netTopicEntity.data?.also { list ->
                    checkVip(context, list)
                }
            } else {
                loadingDialog.toError(
                    netTopicEntity.msg.ridNull(valString(R.string.randomExamLoadFailure))
                )
            }
        }, {
            loadingDialog.toError(valString(R.string.randomExamLoadFailure))
        }) {}
    }

    private fun checkVip(context: Context, list: List<TopicEntity>) {
        topicList.clear()
        val userVip = appData.isUserVip()
        if (!userVip) {
            // Non-VIP users get 20 random topics and a prompt to upgrade
            getRandom(list.size, 20).forEach {
                topicList.add(list[it])
            }
            // The upgrade prompt is shown alongside the limited topics; confirming opens the VIP
            // screen.
            DialogUtils.showNormalDialog(
                context,
                valString(R.string.randomExamVipAlert),
                valString(R.string.randomExamVipJump),
                SweetAlertDialog.OnSweetClickListener {
                    it.dismissWithAnimation()
                    MineVipActivity.start(context)
                }
            )
        } else {
            getRandom(list.size, list.size).forEach {
                topicList.add(list[it])
            }
        }
        // An empty result list leaves the screen without a topic.
        if (topicList.isEmpty()) return
        initView()
    }

    private fun initView() {
        // Reset for each topic; if chooseMap already holds an answer for this index, addAnswerView
        // sets it back to true.
        chooseOver.value = false
        hasPrevTopic.value = nowIndex != 0
        // With 20 topics: index 0 gives prev false, next true; index 19 gives next false. A single
        // topic makes both false.
        hasNextTopic.value = nowIndex != topicList.size - 1
        nowTopicEntityFlag.value = topicList[nowIndex]
    }

    fun nextTopicClick() {
        // No bounds check here: topicList[nowIndex] throws past the end, so this must only be
        // called while hasNextTopic is true.
        nowIndex++
        mmkv.encode("calligraphy_examination_topic_sort", nowIndex)
        nowTopicEntityFlag.value = topicList[nowIndex]
        initView()
    }

    fun prevTopicClick() {
        // Likewise, this must only be called while hasPrevTopic is true, or index -1 throws.
        nowIndex--
        mmkv.encode("calligraphy_examination_topic_sort", nowIndex)
        nowTopicEntityFlag.value = topicList[nowIndex]
        initView()
    }

    fun setTopicToView(context: Context, entity: TopicEntity) {
        // For nowIndex 0 and title "X" this yields "1.X".
        topicNameTv.value = (nowIndex + 1).toString() + "." + entity.title
        explainTv.value = valString(R.string.randomExamParaphrase) + entity.analysis
        examCorrectTv.value = valString(R.string.randomExamRightAnswer) + entity.answer
        // Only options with text get a row, so a two-option topic shows just A and B.
        if (!entity.answerA.isNullOrEmpty()) {
            addAnswerView(context, entity.answerA.ridNull(), "A")
        }
        if (!entity.answerB.isNullOrEmpty()) {
            addAnswerView(context, entity.answerB.ridNull(), "B")
        }
        if (!entity.answerC.isNullOrEmpty()) {
            addAnswerView(context, entity.answerC.ridNull(), "C")
        }
        if (!entity.answerD.isNullOrEmpty()) {
            addAnswerView(context, entity.answerD.ridNull(), "D")
        }
    }

    private fun addAnswerView(context: Context, ans: String, name: String) {
        // Inflated without a parent; the activity adds it to answerLL after it is emitted below.
        val view: View = View.inflate(context, R.layout.view_exam_item, null)
        val binding = DataBindingUtil.bind<ViewExamItemBinding>(view)
        binding?.apply {
            examAnswerTv = ans
            examCbTv = name
            // Tapping the text also ticks the checkbox; both paths record the letter and highlight
            // the text.
            examCb.onClick {
                chooseOver(name)
                examAnswer.setTextColor(context.valColor(R.color.darkOrange))
            }
            examAnswer.onClick {
                examCb.isChecked = true
                chooseOver(name)
                examAnswer.setTextColor(context.valColor(R.color.darkOrange))
            }
            // Restores a previous choice when the topic is revisited.
            if (chooseMap.containsKey(nowIndex) && chooseMap[nowIndex] == name) {
                chooseOver(name)
                examCb.isChecked = true
                examAnswer.setTextColor(context.valColor(R.color.darkOrange))
            }
        }
        addAnswerToLLFlag.value = view
    }

    /**
     * Saves the choice for the current index and compares it with the current topic's answer, e.g.
     * answer "B" with flag "B" sets answerRight to true.
     */
    internal fun chooseOver(flag: String) {
        chooseMap[nowIndex] = flag
        chooseOver.value = true
        nowTopicEntityFlag.value?.also {
            answerRight.value = flag == it.answer
            examChooseTv.value = valString(R.string.randomExamMyAnswer) + flag
        }
    }
}
