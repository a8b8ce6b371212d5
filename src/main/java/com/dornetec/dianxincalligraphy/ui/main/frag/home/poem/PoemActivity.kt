/*
 * Shows poems grouped under expandable author headers inside a pull-to-refresh layout. The
 * activity binds itself and a PoemModel to the layout. It then watches three LiveData values from
 * the model: a status code that stops the refresh spinner, an adapter to put on the list, and a
 * position to scroll to. A pull-down gesture hands reloading to the model, which reports back
 * through those values.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.poem

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityPoemBinding
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class PoemActivity : VMBaseActivity<ActivityPoemBinding, PoemModel>() {

    override fun createViewModel() = PoemModel()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PoemActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_poem

    override fun initData() {
        val binding = getBinding()
        binding.activity = this@PoemActivity
        binding.model = getModel()
        setDarkOrangeStatus()

        // Only pull-to-refresh is turned on here, so the load-more paths below take effect only if
        // load-more is enabled elsewhere.
        binding.poemSrl.setEnableRefresh(true)
        binding.poemSrl.setEnableLoadMore(false)
        binding.poemSrl.setRefreshFooter(ClassicsFooter(binding.poemSrl.context).setSpinnerStyle(
            SpinnerStyle.Scale))
        binding.poemSrl.setRefreshHeader(ClassicsHeader(binding.poemSrl.context).setSpinnerStyle(
            SpinnerStyle.Scale))
        // Each pull clears the no-more-data state before asking for a reload, so a footer left in
        // that state by an earlier load is reset.
        binding.poemSrl.setOnRefreshListener {
            binding.poemSrl.setNoMoreData(false)
            getModel().loadRefresh(this@PoemActivity)
        }
        // 1: finished, 2: no more data, 3: failed
        getModel().smartRefreshFlag.observe(this, Observer<Int> {
            // Code 2 marks the end of data and finishes load-more, but leaves any running refresh
            // unfinished. Codes other than 1, 2 and 3 are ignored.
            when (it) {
                1 -> {
                    binding.poemSrl.finishLoadMore(true)
                    binding.poemSrl.finishRefresh(true)
                }
                2 -> {
                    binding.poemSrl.setNoMoreData(true)
                    binding.poemSrl.finishLoadMore(true)
                }
                3 -> {
                    binding.poemSrl.finishLoadMore(false)
                    binding.poemSrl.finishRefresh(false)
                }
            }
        })

        // Each adapter the model posts replaces the one the list currently shows.
        getModel().adapterFlag.observe(this, Observer<PoemAdapter> {
            binding.poemRcv.adapter = it
        })
        getModel().clickPositionFlag.observe(this, Observer<Int> {
            binding.poemRcv.scrollToPosition(it)
        })
        // Runs after all three observers are attached.
        getModel().initView(this@PoemActivity)


    }

}
