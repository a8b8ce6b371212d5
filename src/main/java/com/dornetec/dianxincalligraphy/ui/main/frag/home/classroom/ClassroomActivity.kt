/*
 * Shows the calligraphy open-class list as a two-column grid inside a pull-to-refresh layout and
 * hands all data work to ClassroomModel. initData connects the layout variables, the adapter from
 * model.initAdapter, the refresh and load-more gestures and the keyboard search action to model
 * methods. It then starts the first load with this Activity as context, so a loading dialog
 * appears. Results come back only through smartRefreshFlag, whose codes 1, 2 and 3 close the
 * refresh header and footer.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityClassroomBinding
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * 书法公开课Activity
 */
class ClassroomActivity : VMBaseActivity<ActivityClassroomBinding, ClassroomModel>() {
    companion object {
        /**
         * 开始界面
         *
         * @param context Context
         */
        fun start(context: Context) {
            // Starts the screen with no extras, since everything it shows is fetched by the model.
            Intent(context, ClassroomActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_classroom

    override fun createViewModel() = ClassroomModel()

    override fun initData() {
        // 绑定
        binding.apply {
            model = this@ClassroomActivity.model
            activity = this@ClassroomActivity
        }
        // 设置顶部状态栏字体和状态栏背景
        setDarkOrangeStatus()
        // initAdapter must run before any load, because the model appends rows to the adapter it
        // keeps from this call.
        model.initAdapter(this).let { evolveAdapter ->
            binding.classroomRcv.apply {
                layoutManager = getGridLayoutManager(this@ClassroomActivity, 2)
                adapter = evolveAdapter
            }

        }
        binding.classroomSml.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setRefreshFooter(ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshHeader(ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Scale))
            setOnLoadMoreListener {
                model.loadMore()
            }
            setOnRefreshListener {
                // Clears an earlier no-more-data state before the model resets to page 1, so
                // load-more works again on the fresh list.
                binding.classroomSml.setNoMoreData(false)
                model.loadRefresh()
            }
        }
        model.smartRefreshFlag.observe(this, {
            // Code 2 does not finish the refresh itself; the model posts 1 just before 2 in the
            // same response, and 1 has already closed both ends.
            when (it) {
                // 成功
                1 -> {
                    binding.classroomSml.setNoMoreData(false) // paging opens again on each answer; a short one posts 2 next
                    binding.classroomSml.finishLoadMore(true)
                    binding.classroomSml.finishRefresh(true)
                }
                // 没有数据了
                2 -> {
                    binding.classroomSml.setNoMoreData(true)
                    binding.classroomSml.finishLoadMore(true)
                }
                // 失败
                3 -> {
                    // Code 3 does not say whether a refresh or a load-more failed, so both are
                    // closed as unsuccessful.
                    binding.classroomSml.finishLoadMore(false)
                    binding.classroomSml.finishRefresh(false)
                }
            }
        })
        binding.searchEt.setOnEditorActionListener(model.editActionListener)
        // 首次加载，显示加载框
        model.loadData(this)
    }
}
