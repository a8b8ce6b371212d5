/*
 * Shows a two-column grid of stories with pull-to-refresh, load-more paging, a search box and a
 * dynasty picker, and leaves all data and paging to StoryModel. initData binds the model, attaches
 * the model's adapter and configures the refresh layout. It then observes smartRefreshFlag to
 * close the refresh and load animations: 1 means a page arrived, 2 means the last page was
 * reached, and 3 means the request failed. initAdapter and initView run before loadStory, so
 * results have an adapter to land in and the picker and its label exist.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.story

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityStoryBinding
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class StoryActivity : VMBaseActivity<ActivityStoryBinding, StoryModel>() {

    override fun createViewModel() = StoryModel()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StoryActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_story

    override fun initData() {
        //绑定
        binding.model = model
        binding.activity = this@StoryActivity
        //状态栏
        setDarkOrangeStatus()
        //recyclerView
        binding.storyRcv.layoutManager = getGridLayoutManager(this, 2)
        // The adapter comes from the model, which keeps the same instance and appends each loaded
        // page to it.
        binding.storyRcv.adapter = model.initAdapter(this)
        //smartRefreshLayout
        binding.storySrl.run {
            setEnableRefresh(true)//是否启用下拉刷新功能
            setEnableLoadMore(true)//是否启用上拉加载功能
            //设置 Footer 为 经典样式
            setRefreshFooter(ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale))
            //设置 Header 为 经典样式
            setRefreshHeader(ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Scale))
            //加载更多监听
            setOnLoadMoreListener { model.loadMore() }
            //刷新监听
            setOnRefreshListener {
                // Clear the no-more-data state before refreshing, so load-more works again after
                // an earlier short page had disabled it.
                binding.storySrl.setNoMoreData(false)
                model.loadRefresh()
            }
        }
        model.smartRefreshFlag.observe(this) {
            when (it) {
                1 -> {  //刷新成功
                    binding.storySrl.setNoMoreData(false) // paging opens again on each answer; a short one posts 2 next
                    binding.storySrl.finishLoadMore(true)
                    binding.storySrl.finishRefresh(true)

                }
                // A short or empty page disables further load-more until a refresh or the next
                // flag 1 re-enables it.
                2 -> {  //加载完成
                    binding.storySrl.setNoMoreData(true)
                    binding.storySrl.finishLoadMore(true)
                }
                // Both indicators close as failed; the no-more-data state is left as it was.
                3 -> {   //刷新失败
                    binding.storySrl.finishLoadMore(false)
                    binding.storySrl.finishRefresh(false)
                }
            }
        }
        //搜索监听
        binding.searchEt.setOnEditorActionListener(model.editActionListener)
        // Sets the "all" label and builds the picker; this must happen before the first load,
        // which shows a loading dialog because it gets a context.
        model.initView(this)
        //获取数据
        model.loadStory(this)
    }

}
