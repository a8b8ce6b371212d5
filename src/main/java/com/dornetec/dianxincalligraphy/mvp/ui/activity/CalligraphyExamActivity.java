/*
 * Exam topic screen: the base topic activity supplies the behaviour, and this class only sets the
 * layout, the header title and the pager.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseTopicActivity;

/**
 * 真题
 */

public class CalligraphyExamActivity extends BaseTopicActivity {

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.calligraphy_examination_questions));
        initPagerView();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_calligraphy_exam;
    }
}
