/*
 * Shows the details of one poem. start puts the poem id into the launching intent under "poemId".
 * initData binds this activity and its PoemDetailModel to the layout and hands that id to the
 * model, which loads the poem.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityPoemDetailBinding

class PoemDetailActivity : VMBaseActivity<ActivityPoemDetailBinding, PoemDetailModel>() {

    companion object {
        fun start(context: Context, poemId: Int) {
            context.startActivity(Intent(context, PoemDetailActivity::class.java).apply {
                putExtra("poemId", poemId)
            })
        }
    }

    override fun createViewModel(): PoemDetailModel = PoemDetailModel()

    override fun getLayoutId(): Int = R.layout.activity_poem_detail

    override fun initData() {
        binding.activity = this
        binding.model = model
        setDarkOrangeStatus()
        // If the extra is missing, 0 is sent to the model as the id.
        model.initView(this, intent.getIntExtra("poemId",0))
    }

}
