/*
 * Runs the study tab: a four-column button grid and a vertical course list, both with adapters
 * from StudyModel, inside a pull-to-refresh layout. The first load and every pull-down both call
 * model.initView. The model reports completion through refreshFlag, which ends the refresh
 * animation, and pushes the banner entity through bannerImageFlag for Glide to load. Pressing
 * search on the keyboard hands off to model.toSearchCourse.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.study

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseFragment
import com.dornetec.dianxincalligraphy.databinding.FragmentStudyBinding
import com.dornetec.dianxincalligraphy.utils.getGridLayoutManager
import com.dornetec.dianxincalligraphy.utils.getLinearLayoutV
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class StudyFragment : VMBaseFragment<FragmentStudyBinding, StudyModel>() {

    override fun createViewModel() = StudyModel()

    override fun initData() {
        binding.model = model
        binding.btnRcv.layoutManager = getGridLayoutManager(requireContext(), 4)
        binding.btnRcv.adapter = model.getBtnAdapter(requireContext())
        binding.homeCourseRcv.layoutManager = getLinearLayoutV(requireContext())
        binding.homeCourseRcv.adapter = model.getCourseAdapter(requireContext())

        binding.studySrl.apply {
            setRefreshFooter(ClassicsFooter(this.context).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshHeader(ClassicsHeader(this.context).setSpinnerStyle(SpinnerStyle.Scale))
            // Load-more is off, so only pull-down refresh calls initView.
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener(object :OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    model.initView(requireContext())
                }

            })
        }
        model.refreshFlag.observe(this, Observer {
            // The value from refreshFlag is handed straight to finishRefresh, ending the spinner.
            binding.studySrl.finishRefresh(it)
        })
        model.bannerImageFlag.observe(this, Observer {
            // Prefixes the server's upload path to imgUrl and shows icon_placeholder while the
            // image loads.
            Glide.with(requireContext())
                .load("http://manager.app-host.example/fileuploads/${it.imgUrl}")
                .placeholder(R.mipmap.icon_placeholder)
                .into(binding.bannerIv)
        })
        binding.topSearch.setOnEditorActionListener(editActionListener)
        model.initView(requireContext())
    }

    /**
     * Returns true only for the IME search action, which consumes that action and starts a course
     * search; other actions fall through to default handling.
     */
    private val editActionListener = TextView.OnEditorActionListener { _, actionId, _ ->

        val issShow = actionId == EditorInfo.IME_ACTION_SEARCH
        if (issShow) {
            model.toSearchCourse(requireContext())
        }
        issShow
    }

    override fun getLayoutId(): Int = R.layout.fragment_study

    override fun onResume() {
        super.onResume()
        setWhiteStatus()
    }

    /**
     * Empty, so this fragment reloads only through pull-to-refresh or initData.
     */
    override fun refresh() {

    }
}
