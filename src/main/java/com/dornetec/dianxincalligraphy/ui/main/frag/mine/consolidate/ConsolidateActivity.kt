/*
 * Hosts the topic review quiz. It binds ConsolidateModel to the layout and rebuilds the answer
 * area whenever the model publishes a topic, then appends each answer view the model emits. Back
 * presses are handed to the model.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityConsolidateBinding
import com.dornetec.dianxincalligraphy.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsolidateActivity : VMBaseActivity<ActivityConsolidateBinding, ConsolidateModel>() {
    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        model.nowTopicEntityFlag.observe(this, {
            // Clearing first matters, because the model then emits fresh option views one at a
            // time and they would otherwise stack onto the previous topic's options.
            binding.answerLL.removeAllViews()
            model.setTopicToView(this, it)
        })
        model.addAnswerToLLFlag.observe(this, {
            loge("addAnswerToLLFlag")
            binding.answerLL.addView(it)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consolidate
    }

    override fun createViewModel(): ConsolidateModel {
        return ConsolidateModel()
    }

    override fun onResume() {
        super.onResume()
        // Topics are reread on every resume. The 300 ms wait runs off the main thread, then
        // loading switches back to Main because it sets LiveData values.
        GlobalScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                model.loadTopicList()
            }
        }
    }

    /**
     * super is not called here; the model finishes the activity itself, either at once or after a
     * confirm dialog.
     */
    override fun onBackPressed() {
        model.backClick(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsolidateActivity::class.java))
        }
    }
}
