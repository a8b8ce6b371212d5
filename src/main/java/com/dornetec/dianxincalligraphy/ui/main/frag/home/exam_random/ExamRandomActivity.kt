/*
 * Shows a random exam screen. It binds the model and this activity into the layout and rebuilds
 * the answer list each time the model publishes a topic. Each answer row the model inflates is
 * appended as it arrives. Topic loading starts only after both observers are registered.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityExamRandomBinding
import com.dornetec.dianxincalligraphy.entity.TopicEntity

class ExamRandomActivity : VMBaseActivity<ActivityExamRandomBinding, ExamRandomModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamRandomActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_random
    }

    override fun createViewModel(): ExamRandomModel {
        return ExamRandomModel()
    }

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        // The container is emptied first because setTopicToView adds fresh rows through
        // addAnswerToLLFlag; otherwise rows from the previous topic would remain.
        model.nowTopicEntityFlag.observe(this, { entity: TopicEntity ->
            binding.answerLL.removeAllViews()
            model.setTopicToView(this, entity)
        })

        // Each emitted view is one answer row, appended in A–D order.
        model.addAnswerToLLFlag.observe(this, {
            binding.answerLL.addView(it)
        })
        model.loadTopicList(this)
    }
}
