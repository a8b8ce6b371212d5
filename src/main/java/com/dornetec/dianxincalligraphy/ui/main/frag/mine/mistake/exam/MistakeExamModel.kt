/*
 * Holds the state of the single-topic review screen. loadTopicList copies the stored TopicEntity
 * rows into topicList, and initView publishes the topic at nowIndex along with the prev/next
 * flags. The activity reacts by calling setTopicToView, which fills the text LiveData fields and
 * inflates one row per non-empty option. Rows reach the activity through addAnswerToLLFlag after a
 * short delay, and topicGeneration decides whether they are still wanted.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.databinding.ViewExamItemBinding
import com.dornetec.dianxincalligraphy.entity.TopicEntity
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.valColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class MistakeExamModel : BaseViewModel() {

    /**
     * Position in topicList of the shown topic; the click handlers move it by one, and initView
     * reads it.
     */
    private var nowIndex = 0
    /**
     * Incremented on every setTopicToView call; a pending row is posted only if the value still
     * equals the one captured when that row was built.
     */
    private var topicGeneration = 0

    var topicNameTv: MutableLiveData<String> = MutableLiveData()
    var examCorrectTv: MutableLiveData<String> = MutableLiveData()
    var examChooseTv: MutableLiveData<String> = MutableLiveData()
    var explainTv: MutableLiveData<String> = MutableLiveData()
    var hasNextTopic: MutableLiveData<Boolean> = MutableLiveData()
    var hasPrevTopic: MutableLiveData<Boolean> = MutableLiveData()

    val nowTopicEntityFlag = MutableLiveData<TopicEntity>()
    val addAnswerToLLFlag = MutableLiveData<View>()

    private val topicList = mutableListOf<TopicEntity>()

    fun loadTopicList(index: Int) {
        // Set before loading because initView reads it right away.
        nowIndex = index
        topicList.addAll(LitePal.findAll(TopicEntity::class.java))
        initView()
    }

    private fun initView() {
        // With 3 topics, index 0 gives prev false and next true, index 2 gives prev true and next
        // false, and index 1 makes both true.
        hasPrevTopic.value = nowIndex != 0
        hasNextTopic.value = nowIndex != topicList.size - 1
        nowTopicEntityFlag.value = topicList[nowIndex]
    }

    fun nextTopicClick() {
        // Steps one forward; initView then republishes the flags and the topic for the new
        // position.
        nowIndex++
        initView()
    }

    fun prevTopicClick() {
        nowIndex--
        initView()
    }


    fun setTopicToView(context: Context, entity: TopicEntity) {
        topicGeneration++
        topicNameTv.value = entity.title
        // Each label is a string-resource prefix followed by the entity field, for example the
        // paraphrase label then analysis.
        explainTv.value = valString(R.string.mistakeExamParaphrase) + entity.analysis
        examCorrectTv.value =
            valString(R.string.mistakeExamRightAnswer) + entity.answer

        examChooseTv.value = valString(R.string.mistakeExamMyAnswer) +
                ridNull(entity.myAnswer, valString(R.string.mistakeExamNoAnswer))

        // Options are added in A, B, C, D order and only when their text is non-empty, so a
        // two-option topic yields two rows; isChoose is true only for the letter equal to
        // myAnswer.
        if (!entity.answerA.isNullOrEmpty())
            addAnswerView(
                context,
                ridNull(entity.answerA, "A"),
                "A",
                entity.myAnswer == ("A")
            )

        if (!entity.answerB.isNullOrEmpty())
            addAnswerView(
                context,
                ridNull(entity.answerB, "B"),
                "B",
                entity.myAnswer == ("B")
            )

        if (!entity.answerC.isNullOrEmpty())
            addAnswerView(
                context,
                ridNull(entity.answerC, "C"),
                "C",
                entity.myAnswer == ("C")
            )

        if (!entity.answerD.isNullOrEmpty())
            addAnswerView(
                context,
                ridNull(entity.answerD, "D"),
                "D",
                entity.myAnswer == ("D")
            )
    }

    private fun addAnswerView(context: Context, ans: String, name: String, isChoose: Boolean) {
        // Inflated without a parent so the activity can attach it to answerLL later.
        val view = View.inflate(context, R.layout.view_exam_item, null)
        val binding = DataBindingUtil.bind<ViewExamItemBinding>(view)
        binding?.let {
            it.examAnswerTv = ans
            it.examCbTv = name
            // Only the chosen option is checked and coloured darkOrange; the others keep the
            // layout defaults.
            if (isChoose) {
                it.examCb.isChecked = true
                it.examAnswer.setTextColor(valColor(R.color.darkOrange))
            }
        }

        // For example, topic 1 builds rows with generation 1; if the user moves to topic 2 within
        // the delay, the counter becomes 2 and the old rows are dropped instead of landing in the
        // cleared container.
        val generation = topicGeneration
        GlobalScope.launch {
            delay(100)    //延时100毫秒
            withContext(Dispatchers.Main) {
                // Setting the value on the main thread hands the row to the activity's observer,
                // which appends it to answerLL.
                if (generation == topicGeneration) addAnswerToLLFlag.value = view
            }
        }
    }


}
