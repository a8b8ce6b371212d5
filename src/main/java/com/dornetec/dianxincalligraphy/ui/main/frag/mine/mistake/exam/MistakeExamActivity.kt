/*
 * Shows one stored mistake topic at a time. The activity registers two observers and then asks the
 * model to load the topics. Each published topic clears the answer container and has the model
 * build its option rows, which arrive one by one through addAnswerToLLFlag.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityMistakeExamBinding

class MistakeExamActivity : VMBaseActivity<ActivityMistakeExamBinding, MistakeExamModel>() {

    companion object {
        fun start(context: Context, index: Int) {
            val intent = Intent(context, MistakeExamActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): MistakeExamModel {
        return MistakeExamModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mistake_exam
    }

    override fun initData() {
        binding.model = model
        binding.activity = this

        setDarkOrangeStatus()

        model.nowTopicEntityFlag.observe(this) {
            // Clearing first drops the previous topic's option rows; the second observer appends
            // the new ones later.
            binding.answerLL.removeAllViews()
            model.setTopicToView(this, it)
        }

        model.addAnswerToLLFlag.observe(this) {
            binding.answerLL.addView(it)
        }

        // The start position is the list position passed by the caller, or 0 when the "index"
        // extra is absent.
        model.loadTopicList(intent.getIntExtra("index", 0))

    }
}
