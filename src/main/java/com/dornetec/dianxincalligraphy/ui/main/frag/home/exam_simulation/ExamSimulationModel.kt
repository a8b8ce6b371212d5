/*
 * Runs a simulated exam. It fetches the topic list, keeps the topics at the indices returned by
 * getRandom(size, 20), and steps through them with nowIndex. The current topic and each of its
 * option views reach the activity through LiveData. Option clicks record one letter per question
 * index in chooseMap, which is used to restore a selection when a topic is rebuilt. On submit each
 * topic scores 5 points if correct, wrong or unanswered topics are saved, and a result dialog ends
 * the screen.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation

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
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.getRandom
import com.dornetec.dianxincalligraphy.utils.onClick
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.valColor
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ExamSimulationModel : BaseViewModel() {

    /**
     * Zero-based position in topicList of the topic on screen; every read and write of chooseMap
     * is keyed by it.
     */
    var nowIndex = 0

    var topicNameTv = MutableLiveData<String>()
    var hasNextTopic = MutableLiveData<Boolean>()
    var hasPrevTopic = MutableLiveData<Boolean>()

    //中间View控制器
    val addAnswerToLLFlag = MutableLiveData<View>()
    //当前题目信息控制器
    val nowTopicEntityFlag = MutableLiveData<TopicEntity>()

    var topicList: MutableList<TopicEntity> = ArrayList()

    /**
     * The success branch dismisses the loading dialog and the error branches turn it into an error
     * message; a reply with code 200 but null data dismisses it without filling the list.
     */
    fun loadTopicList(context: Context) {
        val loadingDialog = DialogUtils.showLoadingDialog(context)
        NetWorkUtils.getInstance().getTopicList("", {
            val s = it.string()
            val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            val res = gson.fromJson<com.dornetec.dianxincalligraphy.entity.net.NetTopicEntity>(s, object :
                TypeToken<com.dornetec.dianxincalligraphy.entity.net.NetTopicEntity>() {}.type)!!
            if (res.code == 200) {
                loadingDialog.dismissWithAnimation()
                res.data?.run {
                    getRandom(size, 20).forEach {
                        topicList.add(this[it])
                    }
                    initView()
                }
            } else {
                loadingDialog.toError(ridNull(res.msg, valString(R.string.simulationLoadFailure)))
            }
        }, {
            loadingDialog.toError(valString(R.string.simulationLoadFailure))
        }, {})
    }

    //初始化界面信息
    private fun initView() {
        // With 20 topics, for example, index 0 turns off previous and index 19 turns off next.
        hasPrevTopic.value = nowIndex != 0
        hasNextTopic.value = nowIndex != topicList.size - 1
        nowTopicEntityFlag.value = topicList[nowIndex]
    }


    //用户已选择的答案集合
    private val chooseMap = HashMap<Int, String>()


    //下一题点击
    fun nextTopicClick() {
        // The new position is stored in mmkv, then initView republishes the topic and refreshes
        // both navigation flags.
        nowIndex++
        mmkv.encode("calligraphy_examination_topic_sort", nowIndex)
        nowTopicEntityFlag.value = topicList[nowIndex]
        initView()
    }

    //提交试卷点击
    fun submitClick(activity: Activity) {
        // chooseMap holds one entry per index, so its size is the number of answered questions;
        // below 20 the dialog shows that count, and scoring waits for confirmation.
        if (chooseMap.size != 20) {
            DialogUtils.showNormalDialog(
                activity,
                "${valString(R.string.simulationSubmitStart)}${chooseMap.size}${valString(R.string.simulationSubmitEnd)}",
                valString(R.string.simulationSubmitBtn),
                SweetAlertDialog.OnSweetClickListener {
                    it.dismissWithAnimation()
                    dealResult(activity)
                }
            )
        } else {
            dealResult(activity)
        }
    }

    private fun dealResult(activity: Activity) {
        // Each correct answer adds 5, so 20 correct give 100 and 14 correct give 70.
        var score = 0
        for (r in 0 until topicList.size) {
            if (chooseMap.containsKey(r) && topicList[r].answer == chooseMap[r]) {
                score += 5
            } else {
                // Reached for unanswered or wrong topics; an unanswered topic is saved with a null
                // myAnswer unless its own answer is also null.
                if (chooseMap[r] != topicList[r].answer) {
                    val e = topicList[r]
                    e.userId = appData.userInfo?.userId.toString()
                    e.flag = 1
                    e.myAnswer = chooseMap[r]
                    e.addTime = System.currentTimeMillis()
                    // The topic object itself is stamped with flag 1, the user id, the chosen
                    // letter and the submit time before it is saved.
                    e.save()
                }
            }
        }
        DialogUtils.showNormalDialog(
            activity,
            getResultLabel(score),
            if (score == 100)
                valString(R.string.simulationVisitHistory)
            else
                valString(R.string.simulationVisitFault),
            SweetAlertDialog.OnSweetClickListener {
                // Confirming finishes the exam and opens the mistake screen; cancelling only
                // finishes.
                it.dismissWithAnimation()
                activity.finish()
                MistakeActivity.start(activity)
            },
            valString(R.string.simulationSubmitCancel),
            SweetAlertDialog.OnSweetClickListener {
                activity.finish()
            }
        )
    }

    //得到答题结论
    private fun getResultLabel(score: Int): String {
        // The ranges overlap at 50, 60 and 80 and the first match wins, so 50 gets the first
        // label, 60 the second and 80 the third; 85 to 95 get the fourth, and only exactly 100
        // gets the fifth.
        return if (score in 0..50) {
            score.toString() + valString(R.string.simulationScore1)
        } else if (score in 50..60) {
            score.toString() + valString(R.string.simulationScore2)
        } else if (score in 60..80) {
            score.toString() + valString(R.string.simulationScore3)
        } else if (score in 80..95) {
            score.toString() + valString(R.string.simulationScore4)
        } else if (score == 100) {
            score.toString() + valString(R.string.simulationScore5)
        } else {
            "~"
        }
    }


    //上一题点击
    fun prevTopicClick() {
        nowIndex--
        mmkv.encode("calligraphy_examination_topic_sort", nowIndex)
        nowTopicEntityFlag.value = topicList[nowIndex]
        initView()
    }

    fun setTopicToView(context: Context, entity: TopicEntity) {
        // Numbers the title from 1, so nowIndex 2 with title X shows as 3.X.
        topicNameTv.value = "${nowIndex + 1}.${entity.title}"
        // viewList must hold only the current topic's options, because initClick resets every view
        // in it.
        viewList.clear()
        //开始设置选项
        if (entity.answerA?.isNotEmpty() == true) {
            addAnswerView(context, ridNull(entity.answerA), "A")
        }
        if (entity.answerB?.isNotEmpty() == true) {
            addAnswerView(context, ridNull(entity.answerB), "B")
        }
        if (entity.answerC?.isNotEmpty() == true) {
            addAnswerView(context, ridNull(entity.answerC), "C")
        }
        if (entity.answerD?.isNotEmpty() == true) {
            addAnswerView(context, ridNull(entity.answerD), "D")
        }
    }

    //当前题目选项View集合
    private var viewList: MutableList<View> = ArrayList()

    private fun addAnswerView(context: Context, ans: String, name: String) {
        val view = View.inflate(context, R.layout.view_exam_item, null)
        viewList.add(view)
        val binding = DataBindingUtil.bind<ViewExamItemBinding>(view)
        binding?.apply {
            setExamAnswerTv(ans)
            setExamCbTv(name)
            //开始刷新选项的Checkbox
            onClick(examCb) {
                initClick()
                examCb.isChecked = true
                chooseOver(name)
                examAnswer.setTextColor(valColor(R.color.darkOrange))
            }
            //开始刷新选项的Checkbox
            onClick(examAnswer) {
                initClick()
                examCb.isChecked = true
                chooseOver(name)
                examAnswer.setTextColor(valColor(R.color.darkOrange))
            }
            //开始根据已选的条目设置控件状态
            if (chooseMap.containsKey(nowIndex)) {
                if (chooseMap[nowIndex] == name) {
                    chooseOver(name)
                    examCb.isChecked = true
                    examAnswer.setTextColor(valColor(R.color.darkOrange))
                }
            }
        }
        // Each option is posted on its own, and the activity appends whatever arrives to answerLL.
        addAnswerToLLFlag.value = view
    }

    //重置复选框
    fun initClick() {
        viewList.map {
            it.findViewById<CheckBox>(R.id.examCb)?.isChecked = false
            it.findViewById<TextView>(R.id.examAnswer)?.setTextColor(Color.parseColor("#666666"))
        }
    }

    //点击了其中选项
    fun chooseOver(flag: String) {
        // Overwrites any earlier letter for the same index, so changing an answer never raises the
        // count checked in submitClick.
        chooseMap[nowIndex] = flag
    }

    //返回点击
    fun backClick(activity: Activity): SweetAlertDialog {
        // Returns the dialog it shows; only its confirm button finishes the activity.
        return DialogUtils.showNormalDialog(
            activity,
            valString(R.string.simulationExitAlert),
            valString(R.string.simulationExitBtn),
            SweetAlertDialog.OnSweetClickListener {
                activity.finish()
            }
        )
    }


}
