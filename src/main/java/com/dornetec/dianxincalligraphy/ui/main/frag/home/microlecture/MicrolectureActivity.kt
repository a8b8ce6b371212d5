/*
 * Shows a two-column grid of courses that the model loads page by page, with pull-to-refresh and
 * load-more wired to the model's loadRefresh and loadMore. The model reports each request's
 * outcome through smartRefreshFlag. The observer turns codes 1, 2 and 3 into finishing the
 * spinners and setting or clearing the no-more-data state. An optional search string arrives as
 * the "search" extra and is handed to the model before the first load.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityMicrolectureBinding
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class MicrolectureActivity : VMBaseActivity<ActivityMicrolectureBinding, MicrolectureModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MicrolectureActivity::class.java))
        }

        /**
         * The text is stored under the "search" key that initData reads back, so this overload
         * seeds the search box before the first request.
         */
        fun start(context: Context, searchEt: String?) {
            context.startActivity(Intent(context, MicrolectureActivity::class.java).apply {
                putExtra("search", searchEt)
            })
        }
    }

    override fun createViewModel(): MicrolectureModel = MicrolectureModel()

    override fun getLayoutId(): Int = R.layout.activity_microlecture

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()

        binding.micRcv.layoutManager = getGridLayoutManager(this@MicrolectureActivity, 2)
        // The model appends every page to the adapter created here, so this must run before any
        // load; with no adapter, results would be skipped silently.
        binding.micRcv.adapter = model.initAdapter(this@MicrolectureActivity)

        /*SmartRefreshLaout*/
        binding.micSrl.setEnableRefresh(true)
        binding.micSrl.setEnableLoadMore(true)
        binding.micSrl.setRefreshFooter(ClassicsFooter(binding.micSrl.context).setSpinnerStyle(SpinnerStyle.Scale))
        binding.micSrl.setRefreshHeader(ClassicsHeader(binding.micSrl.context).setSpinnerStyle(SpinnerStyle.Scale))
        binding.micSrl.setOnLoadMoreListener {
            model.loadMore()
        }
        binding.micSrl.setOnRefreshListener {
            // Clears any earlier end-of-list state before reloading page 1, so load-more works
            // again after a short page.
            binding.micSrl.setNoMoreData(false)
            model.loadRefresh()
        }
        model.smartRefreshFlag.observe(this, Observer { flag ->
            when (flag) {
                1 -> {/*成功*/
                    binding.micSrl.setNoMoreData(false) // paging opens again on each answer; a short one posts 2 next
                    binding.micSrl.finishLoadMore(true)
                    binding.micSrl.finishRefresh(true)
                }
                // Posted right after 1 when a page holds fewer than 20 items, which blocks further
                // load-more.
                2 -> {/*无更多*/
                    binding.micSrl.setNoMoreData(true)
                    binding.micSrl.finishLoadMore(true)
                }
                // Both spinners end as failed; the page number itself is rolled back in the model.
                3 -> {/*失败*/
                    binding.micSrl.finishLoadMore(false)
                    binding.micSrl.finishRefresh(false)
                }
            }
        })

        binding.searchEt.setOnEditorActionListener(model.editActionListener)

        /*初始化*/
        model.initView(this@MicrolectureActivity, intent.getStringExtra("search"))
        // initView must come first, because it sets the search text and category that this request
        // reads; passing the activity makes only this first load show a loading dialog.
        model.loadMicList(this@MicrolectureActivity)
    }
}
