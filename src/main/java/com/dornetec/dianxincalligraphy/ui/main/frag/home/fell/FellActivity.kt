/*
 * Shows a two-column grid of items inside a SmartRefreshLayout whose pull and load-more gestures
 * call into FellModel, which keeps all paging and filter state. The model reports each response
 * through smartRefreshFlag, and the observer here turns those codes into finish and no-more-data
 * calls on the layout. The adapter is created and attached before the first load because the model
 * adds rows through it.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.fell

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityFellBinding
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class FellActivity : VMBaseActivity<ActivityFellBinding, FellModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FellActivity::class.java))
        }
    }

    override fun createViewModel() = FellModel()

    override fun getLayoutId() = R.layout.activity_fell

    override fun initData() {
        binding.activity = this
        binding.model = model
        setDarkOrangeStatus()
        binding.fellRcv.run {
            layoutManager = getGridLayoutManager(this@FellActivity, 2)
            adapter = model.initAdapter(this@FellActivity)
        }
        binding.fellSrl.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setRefreshFooter(ClassicsFooter(binding.fellSrl.context).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshHeader(ClassicsHeader(binding.fellSrl.context).setSpinnerStyle(SpinnerStyle.Scale))
            setOnLoadMoreListener { model.loadMore() }
            setOnRefreshListener {
                // Clears the end-of-list flag so load-more works again after an earlier page was
                // the last one.
                binding.fellSrl.setNoMoreData(false)
                model.loadRefresh()
            }
        }
        model.smartRefreshFlag.observe(this, Observer {
            when {
                it == 1 -> {
                    //只是告诉smart refresh 可以刷新了
                    binding.fellSrl.setNoMoreData(false) // paging opens again on each answer; a short one posts 2 next
                    binding.fellSrl.finishLoadMore(true)
                    binding.fellSrl.finishRefresh(true)
                }
                it == 2 -> {
                    //没有更多数据了
                    binding.fellSrl.setNoMoreData(true)
                    binding.fellSrl.finishLoadMore(true)
                }
                // Failing both finishes stops whichever gesture is running and leaves the
                // no-more-data state as it was.
                it == 3 -> {
                    //出错了
                    binding.fellSrl.finishLoadMore(false)
                    binding.fellSrl.finishRefresh(false)
                }
            }
        })
        //设置搜索事件
        binding.searchEt.setOnEditorActionListener(model.editActionListener)
        // Sets the type label and picker before the first load, which passes the activity so a
        // loading dialog appears.
        model.initView(this)
        model.loadFell(this@FellActivity)
    }
}
