/*
 * Hosts the simulated exam screen: it binds the model into the layout, rebuilds the answer
 * container each time the model publishes a topic, and appends every option view the model emits.
 * After wiring these observers it asks the model to load the topics. Back presses go to the
 * model's exit dialog.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityExamSimulationBinding

class ExamSimulationActivity : VMBaseActivity<ActivityExamSimulationBinding, ExamSimulationModel>() {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamSimulationActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_simulation
    }

    override fun createViewModel(): ExamSimulationModel {
        return ExamSimulationModel()
    }

    override fun initData() {
        binding?.apply {
            setModel(this@ExamSimulationActivity.model)
            setActivity(this@ExamSimulationActivity)
            setDarkOrangeStatus()
            this@ExamSimulationActivity.model?.run {
                // The container is emptied before setTopicToView so that option views from the
                // previous topic are not left beside the new ones.
                nowTopicEntityFlag.observe(this@ExamSimulationActivity, Observer {
                    binding?.answerLL?.removeAllViews()
                    setTopicToView(this@ExamSimulationActivity, it)
                })
                addAnswerToLLFlag.observe(this@ExamSimulationActivity, Observer {
                    binding?.answerLL?.addView(it)
                })
                loadTopicList(this@ExamSimulationActivity)
            }
        }
    }

    /**
     * Super is not called, so the activity only closes when the exit dialog's confirm button calls
     * finish.
     */
    override fun onBackPressed() {
        model?.backClick(this)
    }

}
