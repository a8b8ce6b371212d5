/*
 * Shows exam topics one at a time: it binds the view model, then has the model load topics and
 * rebuild the answer rows whenever a topic or row is emitted.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.exam

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityExamBinding

class ExamActivity: VMBaseActivity<ActivityExamBinding, ExamModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_exam

    override fun createViewModel(): ExamModel = ExamModel()

    override fun initData() {
        binding.model = model
        binding.activity = this

        setDarkOrangeStatus()

        // Clearing first keeps rows from piling up, because each topic emission refills the list
        // from scratch.
        model.nowTopicEntityFlag.observe(this) {
            binding.answerLL.removeAllViews()
            model.setTopicToView(this, it)
        }

        model.addAnswerToLLFlag.observe(this) {
            binding.answerLL.addView(it)
        }

        model.loadTopicList(this)
    }


}
