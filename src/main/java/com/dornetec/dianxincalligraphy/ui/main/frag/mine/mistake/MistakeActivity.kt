/*
 * Screen that lists the saved mistake topics: it gives its model and itself to the data-binding
 * layout, sets the status bar style, then fills the recycler with the adapter that the model
 * builds from stored topics.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityMistakeBinding

class MistakeActivity : VMBaseActivity<ActivityMistakeBinding,MistakeModel>() {

    companion object {
        fun start(context: Context) {
            // Takes no extras, because the list is read straight from storage.
            context.startActivity(Intent(context, MistakeActivity::class.java))
        }
    }

    override fun createViewModel(): MistakeModel {
        return MistakeModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mistake
    }

    override fun initData() {
        binding.model = model
        binding.activity = this

        setDarkOrangeStatus()

        binding.mistakeRcv.adapter = model.initAdapter(this)
    }

}
