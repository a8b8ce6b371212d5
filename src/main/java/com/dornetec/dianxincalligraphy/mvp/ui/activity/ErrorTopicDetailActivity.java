/*
 * Pages through a topic list handed over in the intent, starting at the given position, using the
 * paging behaviour of BaseTopicActivity.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.content.Intent;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;

import java.util.ArrayList;
import java.util.List;

public class ErrorTopicDetailActivity extends BaseTopicActivity {

    private List<TopicResult> data;
    private int position;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_error_topic_detail;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        data = new ArrayList<>();
        // A missing position defaults to 0, the first topic.
        position = intent.getIntExtra("position", 0);
        // The serialized list is copied into a new list, which getTopicData then returns to the
        // base class.
        data.addAll((List<TopicResult>) intent.getSerializableExtra("data"));
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.error_topic));
        initPagerView();
        // Sets the start page from the position read in initIntent.
        setPageNum(position);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public List<TopicResult> getTopicData() {
        return data;
    }
}
