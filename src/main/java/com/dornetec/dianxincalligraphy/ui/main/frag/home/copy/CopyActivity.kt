/*
 * Shows a two-column grid of copybook items with pull-to-refresh, paging and a search box, and
 * CopyModel drives all of it. initData binds the model, gives the grid the model's adapter and
 * sends refresh and load-more gestures to the model. It then turns the model's smartRefreshFlag
 * codes back into finish calls on the refresh layout. initAdapter runs before any load, so the
 * results have an adapter to land in.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.copy

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityCopyBinding
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class CopyActivity : VMBaseActivity<ActivityCopyBinding,CopyModel>() {

    override fun getLayoutId(): Int= R.layout.activity_copy

    override fun createViewModel(): CopyModel =CopyModel()

    override fun initData() {
        binding.model= model
        binding.activity= this

        setDarkOrangeStatus()
        binding.copyRcv.apply{
            layoutManager = getGridLayoutManager(this@CopyActivity,2)
            adapter= model.initAdapter(this@CopyActivity)
        }
        binding.copySrl.apply{
            setEnableRefresh(true)//启用刷新
            setEnableLoadMore(true)//启用加载
            setRefreshFooter(ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshHeader(ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Scale))
            setOnLoadMoreListener { model.loadMore() }
            setOnRefreshListener{
                // Reopens paging before reloading, because an earlier short page set no-more-data
                // and would otherwise keep load-more blocked after the refresh.
                binding.copySrl.setNoMoreData(false)
                model.loadRefresh()
            }
        }

        // The model posts 1 for a successful answer, 2 for a page shorter than 20 items and 3 for
        // a failed request. Code 2 only finishes load-more, because the 1 posted just before it
        // has already finished any refresh.
        model.smartRefreshFlag.observe(this, Observer {
            when(it){
                1->{
                    binding.copySrl.setNoMoreData(false) // paging opens again on each answer; a short one posts 2 next
                    binding.copySrl.finishLoadMore(true)//传入false表示加载失败
                    binding.copySrl.finishRefresh(true)//表示刷新失败
                }
                2->{
                    binding.copySrl.setNoMoreData(true)
                    binding.copySrl.finishLoadMore(true)
                }
                3->{
                    binding.copySrl.finishLoadMore(false)//传入false表示加载失败
                    binding.copySrl.finishRefresh(false)//表示刷新失败
                }
            }
        })

        binding.searchEt.setOnEditorActionListener(model.editActionListener)
        model.initView(this)
        // Passing the activity makes this first load show a loading dialog, while gesture-driven
        // loads pass no context and show none.
        model.loadWord(this)
    }

    companion object{
        fun start(context:Context){
            context.startActivity(Intent(context,CopyActivity::class.java))
        }

    }
}
