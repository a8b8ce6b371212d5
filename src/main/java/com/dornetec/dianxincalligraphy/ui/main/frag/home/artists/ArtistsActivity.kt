/*
 * Shows a searchable, type-filtered two-column grid of lecture entries with pull-to-refresh and
 * paging, and leaves all loading to ArtistsModel. The layout binding receives both the model and
 * this activity. The refresh layout forwards pull and load-more gestures to the model. The model
 * reports the outcome of each request through smartRefreshFlag, which this activity turns into
 * refresh-layout state.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.artists

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityArtistsBinding
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class ArtistsActivity : VMBaseActivity<ActivityArtistsBinding, ArtistsModel>() {

    override fun createViewModel(): ArtistsModel = ArtistsModel()

    companion object {

        // Starts the screen with a plain intent that carries no extras.
        fun start(context: Context) {
            context.startActivity(Intent(context, ArtistsActivity::class.java))
        }

    }

    override fun getLayoutId() = R.layout.activity_artists

    override fun initData() {

        binding.model = model
        binding.activity = this

        setDarkOrangeStatus()

        // The adapter must be set up before loadArtists below runs, because results are appended
        // through the model's adapter reference and are dropped while it is null.
        binding.artistsRcv.layoutManager = getGridLayoutManager(this, 2)
        binding.artistsRcv.adapter = model.initAdapter(this)

        binding.artistsSrl.apply {

            setEnableRefresh(true)
            setEnableLoadMore(true)
            setRefreshFooter(ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshHeader(ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Scale))

            setOnLoadMoreListener {
                model.loadMore()
            }

            setOnRefreshListener {
                // Clears the no-more-data state left by an earlier short page, so load-more works
                // again after the refresh.
                binding.artistsSrl.setNoMoreData(false)
                model.loadRefresh()
            }
        }

        model.smartRefreshFlag.observe(this) {
            when (it) {
                1 -> {
                    binding.artistsSrl.setNoMoreData(false) // paging opens again on each answer; a short one posts 2 next
                    binding.artistsSrl.finishLoadMore(true)
                    binding.artistsSrl.finishRefresh(true)
                }
                2 -> {
                    binding.artistsSrl.setNoMoreData(true)
                    binding.artistsSrl.finishLoadMore(true)
                }
                // The model has already stepped the page back or shown the error view, so here
                // both gestures only stop as failed.
                3 -> {
                    binding.artistsSrl.finishLoadMore(false)
                    binding.artistsSrl.finishRefresh(false)
                }
            }
        }

        binding.searchEt.setOnEditorActionListener(model.editActionListener)

        // initView must run before the type chooser is used, because chooseTypeClick shows the
        // popup it creates. The first load passes this activity, so a loading dialog appears,
        // unlike later refreshes and load-more calls.
        model.initView(this)
        model.loadArtists(this)
    }


}
