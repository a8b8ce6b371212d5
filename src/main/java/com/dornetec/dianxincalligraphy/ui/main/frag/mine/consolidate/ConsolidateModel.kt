/*
 * Runs a multiple-choice review over TopicEntity rows stored with LitePal. loadTopicList reads
 * them all, and initView publishes the current topic and the prev/next flags. The activity passes
 * each published topic to setTopicToView, which emits one inflated view per non-empty option.
 * Choices are kept per topic index in chooseMap, so returning to a topic restores its selection.
 * Submitting scores every answered topic, deletes the correct ones and reports how many remain
 * stored.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.databinding.ViewExamItemBinding
import com.dornetec.dianxincalligraphy.entity.TopicEntity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.loge
import com.dornetec.dianxincalligraphy.utils.onClick
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.successDialog
import com.dornetec.dianxincalligraphy.utils.valColor
import org.litepal.LitePal

class ConsolidateModel : BaseViewModel() {
    /**
     * Position in topicList of the topic on screen. loadTopicList does not reset it, so a reload
     * on resume keeps the position.
     */
    var nowIndex = 0
    var topicNameTv = MutableLiveData<String>()
    var hasNextTopic = MutableLiveData<Boolean>()
    var hasPrevTopic = MutableLiveData<Boolean>()
    val addAnswerToLLFlag = MutableLiveData<View>()
    val nowTopicEntityFlag = MutableLiveData<TopicEntity>()
    var topicList = mutableListOf<TopicEntity>()
    /**
     * Maps a topic's list index to the chosen letter A–D. It is keyed by position, so it relies on
     * topicList keeping the same order.
     */
    private val chooseMap = hashMapOf<Int, String>()
    /**
     * Holds the option views of the current topic only, so initClick resets just those.
     */
    private val viewList = mutableListOf<View>()

    fun loadTopicList() {
        topicList.clear()
        topicList.addAll(LitePal.findAll(TopicEntity::class.java))
        initView()
    }

    private fun initView() {
        hasPrevTopic.value = (nowIndex != 0)
        // With 3 topics at index 2, next is false. With 1 topic at index 0, both flags are false.
        hasNextTopic.value = (nowIndex != topicList.size-1) && topicList.size > 0
        if (topicList.isEmpty()) {
            showEmptyNoData()
        } else {
            nowTopicEntityFlag.value = topicList[nowIndex]
        }
    }

    fun nextTopicClick() {
        // The new index is saved to MMKV, then initView republishes the topic and refreshes both
        // navigation flags.
        nowIndex++
        mmkv.encode("calligraphy_examination_topic_sort", nowIndex)
        nowTopicEntityFlag.value = topicList[nowIndex]
        initView()
    }

    fun submitClick(activity: Activity) {
        dealResult(activity)
    }

    // Correctly answered topics are removed from the stored review list
    private fun dealResult(activity: Activity) {
        val topicSize = topicList.size
        var correctCount = 0
        // Only topics with a recorded choice are checked; unanswered ones are neither scored nor
        // removed. Example: choices at indices 0 and 2, with only 2 matching, give correctCount 1
        // and delete one row.
        for (i in 0 until topicSize) {
            if (chooseMap.containsKey(i)) {
                if (topicList[i].answer == chooseMap[i]) {
                    correctCount++
                    LitePal.delete(TopicEntity::class.java,topicList[i].id)
                }
            }
        }
        // The message combines the correct count with the number of rows still stored after the
        // deletions. Confirming it closes the screen.
        successDialog(valString(R.string.consolidateDealStart) + correctCount
            + valString(R.string.consolidateDealEnd) +
                LitePal.count(TopicEntity::class.java).toString()
               ,
            activity, SweetAlertDialog.OnSweetClickListener {
                it.dismissWithAnimation()
                activity.finish()
            })
    }

    fun prevTopicClick() {
        nowIndex--
        mmkv.encode("calligraphy_examination_topic_sort", nowIndex)
        nowTopicEntityFlag.value = topicList[nowIndex]
        initView()
    }

    fun setTopicToView(context: Context, entity: TopicEntity) {
        // Numbering is 1-based for display, so index 0 shows as "1.<title>".
        topicNameTv.value = "${nowIndex + 1}.${entity.title}"
        viewList.clear()
        loge(
            "A:${entity.answerA},B:${entity.answerB},C:${entity.answerC}," +
                    "D:${entity.answerD}"
        )
        // A null or empty option gets no view, so a topic may show fewer than four options.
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

    private fun addAnswerView(
        context: Context,
        ans: String,
        name: String
    ) {
        loge("addAnswerView")
        val view = View.inflate(context, R.layout.view_exam_item, null)
        viewList.add(view)
        val binding = DataBindingUtil.bind<ViewExamItemBinding>(view)
        if (binding != null) {
            binding.apply {
                examAnswerTv = ans
                examCbTv = name
                // The checkbox and the answer text behave the same. Every option is cleared first,
                // then this one is marked and its letter is recorded for the current index.
                examCb.onClick {
                    initClick()
                    examCb.isChecked = true
                    chooseOver(name)
                    examAnswer.setTextColor(this@ConsolidateModel.valColor(R.color.darkOrange))
                }
                examAnswer.onClick {
                    initClick()
                    examCb.isChecked = true
                    chooseOver(name)
                    examAnswer.setTextColor(this@ConsolidateModel.valColor(R.color.darkOrange))
                }
            }
            // Restores an earlier choice when a topic is shown again, for example after moving
            // back from the next topic.
            if (chooseMap.containsKey(nowIndex) && chooseMap[nowIndex] == name) {
                chooseOver(name)
                binding.examCb.isChecked = true
                binding.examAnswer.setTextColor(this.valColor(R.color.darkOrange))
            }
        }
        // Publishing the view lets the activity add it to the layout. This happens even when
        // binding returned null.
        addAnswerToLLFlag.value = view
    }

    internal fun initClick() {
        for (view in viewList) {
            view.findViewById<CheckBox>(R.id.examCb)?.isChecked = false
            // Unselected options go back to grey #666666.
            view.findViewById<TextView>(R.id.examAnswer)?.setTextColor(Color.parseColor("#666666"))
        }
    }

    internal fun chooseOver(flag: String) {
        // Overwrites any earlier choice, so each topic keeps at most one answer.
        chooseMap[nowIndex] = flag
    }

    fun backClick(activity: Activity) {
        // With no topics the screen closes at once. Otherwise the user must confirm, and choices
        // that were not submitted are lost on exit.
        if (topicList.isEmpty()){
            activity.finish()
        }else{
            DialogUtils.showNormalDialog(activity,
                valString(R.string.consolidateExitAlert),
                valString(R.string.consolidateExitAlertBtn),
                SweetAlertDialog.OnSweetClickListener {
                    activity.finish()
                }
            )
        }
    }
}
