/*
 * Builds the home tab: three RecyclerViews take their layout managers and adapters from HomeModel,
 * and a pull-to-refresh layout reloads the data. HomeModel.initView is the load call. It runs once
 * at the end of initData and again on each pull-down. Results come back through two LiveData
 * fields: refreshFlag ends the refresh spinner, and bannerImageFlag carries the banner item whose
 * image is loaded into the top view.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseFragment
import com.dornetec.dianxincalligraphy.databinding.FragmentHomeBinding
import com.dornetec.dianxincalligraphy.entity.net.BannerEntity
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.dornetec.dianxincalligraphy.utils.getLinearLayoutH
import com.dornetec.dianxincalligraphy.utils.getLinearLayoutV
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class HomeFragment : VMBaseFragment<FragmentHomeBinding, HomeModel>() {
    override fun createViewModel(): HomeModel {
        return HomeModel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun refresh() {
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes only the current page, so this runs when Home becomes the visible tab.
        setWhiteStatus()
    }

    override fun initData() {
        binding.model = this@HomeFragment.model

        binding.homeBtnRcv.let {
            // A grid of four columns holds the button items.
            it.layoutManager = getGridLayoutManager(this@HomeFragment.requireContext(), 4)
            it.adapter = this@HomeFragment.model.getBtnAdapter(this@HomeFragment.requireContext())
        }

        binding.homeRecommendRcv.let {
            it.layoutManager = getLinearLayoutV(this@HomeFragment.requireContext())
            it.adapter = this@HomeFragment.model.getRecommendAdapter(this@HomeFragment.requireContext())
        }

        binding.homeCourseRcv.let {
            it.layoutManager = this@HomeFragment.requireContext().getLinearLayoutH()
            it.adapter = this@HomeFragment.model.getCourseAdapter(this@HomeFragment.requireContext())
        }
        binding.homeSrl.let {
            it.setRefreshFooter(ClassicsFooter(it.context).setSpinnerStyle(SpinnerStyle.Scale))
            it.setRefreshHeader(ClassicsHeader(it.context).setSpinnerStyle(SpinnerStyle.Scale))
            // Only pull-down refresh is active. With load-more off, the footer set above is never
            // triggered by scrolling to the end.
            it.setEnableLoadMore(false)
            it.setEnableRefresh(true)
            it.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    this@HomeFragment.model.initView(this@HomeFragment.requireContext())
                }
            })
        }
        this@HomeFragment.model.refreshFlag.observe(this, Observer<Boolean> {
            // The Boolean picks whether the header finishes in its success state or its failure
            // state.
            binding.homeSrl.finishRefresh(it)
        })

        this@HomeFragment.model.bannerImageFlag.observe(this, Observer<BannerEntity.Item> {
            // The item's imgUrl is appended to a fixed upload path. The placeholder stays visible
            // until Glide has loaded the image into the top view.
            Glide.with(requireContext())
                .load("http://manager.sample-host.example/fileuploads/${it.imgUrl}")
                .placeholder(R.mipmap.icon_placeholder)
                .into(binding.homeTopIv)
        })
        // Starts the first load after the observers exist; any later loads come only from
        // pull-to-refresh.
        this@HomeFragment.model.initView(this@HomeFragment.requireContext())
    }
}
