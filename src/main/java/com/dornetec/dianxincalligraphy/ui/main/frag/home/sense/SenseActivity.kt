/*
 * Hosts a searchable list inside a pull-to-refresh layout, with data and paging driven by
 * SenseModel. initData binds the model and attaches the RecyclerView with the model's adapter. It
 * wires the refresh and load-more gestures to the model and maps the model's smartRefreshFlag
 * codes onto the layout's finish and no-more-data states. The model also handles the search
 * field's editor action, and the first load starts once all of this is wired.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.sense

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivitySenseBinding
import com.dornetec.dianxincalligraphy.utils.getLinearLayoutV
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class SenseActivity : VMBaseActivity<ActivitySenseBinding, SenseModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SenseActivity::class.java))
        }
    }

    override fun createViewModel(): SenseModel = SenseModel()

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        // The adapter comes from the model, so list content changes there, not here.
        binding.senseRcv.apply {
            layoutManager = getLinearLayoutV(this@SenseActivity)
            adapter = model.initAdapter(this@SenseActivity)
        }
        binding.senseSrl.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setRefreshFooter(ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshHeader(ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Scale))
            setOnLoadMoreListener { model.loadMore() }
            // Refreshing clears the no-more-data mark first, so a list that had reached its end
            // can page again.
            setOnRefreshListener {
                binding.senseSrl.setNoMoreData(false)
                model.loadRefresh()
            }
        }
        // Code 1 ends both refresh and load-more as successes. Code 2 marks the end of data and
        // ends load-more. Code 3 ends both as failures. Any other value is ignored.
        model.smartRefreshFlag.observe(this, Observer {
            when (it) {
                1 -> {
                    binding.senseSrl.setNoMoreData(false) // paging opens again on each answer; a short one posts 2 next
                    binding.senseSrl.finishLoadMore(true)
                    binding.senseSrl.finishRefresh(true)
                }
                2 -> {
                    binding.senseSrl.setNoMoreData(true)
                    binding.senseSrl.finishLoadMore(true)
                }
                3 -> {
                    binding.senseSrl.finishLoadMore(false)
                    binding.senseSrl.finishRefresh(false)
                }
            }
        })
        binding.searchEt.setOnEditorActionListener(model.editActionListener)
        model.initView(this)
        // The first page is requested only after the flag observer and the listeners are attached.
        model.loadSense(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_sense

}
