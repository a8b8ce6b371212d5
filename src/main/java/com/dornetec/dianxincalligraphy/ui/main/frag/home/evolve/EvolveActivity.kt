/*
 * Shows a two-column grid list with pull-to-refresh, load-more and a search box, all driven by
 * EvolveModel. initData binds the model, builds the list and refresh layout, then routes swipe
 * gestures to the model's loadRefresh and loadMore. The model reports each load's outcome through
 * smartRefreshFlag, and the observer closes the spinners to match. The first load starts only
 * after this wiring is in place.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityEvolveBinding
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class EvolveActivity : VMBaseActivity<ActivityEvolveBinding, EvolveModel>() {
    override fun createViewModel(): EvolveModel = EvolveModel()

    override fun getLayoutId(): Int = R.layout.activity_evolve

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        binding.evolveRcv.layoutManager = getGridLayoutManager(this, 2)
        // The model supplies the adapter, so it owns the list data that refresh and load-more
        // change.
        binding.evolveRcv.adapter = model.initAdapter(this)
        binding.evolveSml.setEnableRefresh(true)
        binding.evolveSml.setEnableLoadMore(true)
        binding.evolveSml.setRefreshFooter(
            ClassicsFooter(binding.evolveSml.context).setSpinnerStyle(
                SpinnerStyle.Scale
            )
        )
        binding.evolveSml.setRefreshHeader(
            ClassicsHeader(binding.evolveSml.context).setSpinnerStyle(
                SpinnerStyle.Scale
            )
        )
        binding.evolveSml.setOnLoadMoreListener {
            model.loadMore()
        }
        binding.evolveSml.setOnRefreshListener {
            // Clears any earlier end-of-list state, so load-more works again after a refresh.
            binding.evolveSml.setNoMoreData(false)
            model.loadRefresh()
        }
        // The flag codes are 1 for a page loaded, 2 for no more pages and 3 for a failed load.
        model.smartRefreshFlag.observe(this, Observer {
            when (it) {
                1 -> {
                    binding.evolveSml.setNoMoreData(false) // paging opens again on each answer; a short one posts 2 next
                    binding.evolveSml.finishLoadMore(true)
                    binding.evolveSml.finishRefresh(true)
                }
                2 -> {
                    // Only load-more is closed here; a refresh spinner still running is not
                    // finished in this branch.
                    binding.evolveSml.setNoMoreData(true)
                    binding.evolveSml.finishLoadMore(true)
                }
                3 -> {
                    // Passing false ends both spinners in their failed state.
                    binding.evolveSml.finishLoadMore(false)
                    binding.evolveSml.finishRefresh(false)
                }
            }
        })
        binding.searchEt.setOnEditorActionListener(model.editActionListener)
        model.loadData(this)
    }

    companion object {
        /**
         * Any Context can open this screen, and no extras are passed to it.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EvolveActivity::class.java))
        }
    }
}
