/*
 * Runs a paged quiz screen over a shared list of topics. A subclass calls initPagerView once its
 * layout is set; that loads the topics, attaches a fragment adapter over the same list, and wires
 * the previous, next and submit buttons and the counter. pageNum mirrors the pager's current item:
 * button clicks change it and move the pager, page selection copies it back, and refreshView then
 * shows or hides the buttons. The type value switches behaviour: 1 appends more random topics as
 * the end nears, 2 and 4 show submit, and 3 turns the last next into a jump to the error-update
 * screen.
 */
package com.dornetec.dianxincalligraphy.mvp.base;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.base.App;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.mvp.fragment.TopicFragment;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.ErrorTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.ErrorTopicDetailActivity;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.ObjectUtils;
import com.dornetec.dianxincalligraphy.view.NoScrollViewPager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class BaseTopicActivity<P extends BasePresenter> extends BaseActivity<P> {

    protected RelativeLayout layout;

    /**
     * Mode code, set from getType() in initPagerView; the listeners and refreshView compare it
     * against 1, 2, 3 and 4.
     */
    protected int type = 0;
    protected TextView number;

    protected Button pre;
    protected Button next;
    protected Button submit;

    protected NoScrollViewPager pager;
    protected List<TopicResult> topics;
    /**
     * Zero-based index of the shown topic, kept in step with the pager by the click handler and
     * the page-change listener.
     */
    protected int pageNum = 0;

    private TopicFragmentPagerAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // topics must exist before initPagerView runs, because setTopicData appends to it and the
        // adapter reads it.
        topics = new ArrayList<>();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * The steps run in this order for reasons: type is fixed before topics load so the log names
     * the right mode, topics load before the adapter is set so its first count is right, and
     * refreshView runs last with pageNum 0, which hides the previous button.
     */
    protected void initPagerView() {
        pager = findViewById(getPageViewId());

        setFootView();

        pre = findViewById(R.id.include_layout_topic_pre);
        next = findViewById(R.id.include_layout_topic_next);
        submit = findViewById(R.id.include_layout_topic_submit);
        number = findViewById(R.id.include_layout_topic_number);
        pager.setNoScroll(setPagerScroll());
        type = getType();
        // Only modes 2 and 4 get a submit button; every other mode hides it.
        if (type == 2 || type == 4) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }

        setTopicData();
        initViewPager();
        setNumber(0);
        bindListener();
        refreshView();
    }

    public void setFootView() {
        layout = findViewById(R.id.include_layout_topic_button_layout);
    }

    public List<TopicResult> getTopics() {
        FetchUtils.getTopicData(this);
        return FetchUtils.getTopicData(this);
    }

    public List<TopicResult> getTopicData() {
        LT.C_w("考题集合" + new Gson().toJson(getTopics()));
        return getTopics();
    }

    /**
     * Appends rather than replaces, so a second call would list every topic twice.
     */
    public void setTopicData() {
        topics.addAll(getTopicData());
        LT.C_w("考题数量:[" + Cons.getStringType(type) + "]" + topics.size());
    }

    private void initViewPager() {
        adapter = new TopicFragmentPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
    }

    private void bindListener() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // In random mode a swipe or setCurrentItem also checks whether more topics are
                // due, not only the next button.
                if (type == 1) {
                    addRandomTopic();
                }
                pageNum = position;
                setNumber(position);
                refreshView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pre.setOnClickListener(new OnClickListener());
        next.setOnClickListener(new OnClickListener());
        submit.setOnClickListener(new OnClickListener());
    }

    public int getPageViewId() {
        return R.id.include_layout_topic_view_pager;
    }

    public boolean setPagerScroll() {
        return false;
    }

    /**
     * The counter is one-based, e.g. position 0 of 10 topics shows "1/10".
     */
    private void setNumber(int position) {
        number.setText((position + 1) + "/" + topics.size());
    }

    public void setPagerPosition(int position) {
        pager.setCurrentItem(position);
        // Refreshes the buttons directly so they update even when the position does not change.
        refreshView();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
        setPagerPosition(pageNum);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * With 10 topics, pageNum 0 hides previous, and pageNum 9 hides next, or for type 3 keeps it
     * relabelled; with a single topic both cases apply at once.
     */
    private void refreshView() {
        pre.setVisibility(View.VISIBLE);
        next.setVisibility(View.VISIBLE);
        // 第一页
        if (pageNum == 0) {
            pre.setVisibility(View.GONE);
        }
        // 最后一页
        if (pageNum == topics.size() - 1) {
            // 错题的最后一题
            if (type == 3) {
                next.setText(getString(R.string.consolidate));
            } else {
                next.setVisibility(View.GONE);
            }
        } else {
            next.setText(getString(R.string.topic_next));
        }
    }

    public void onSubmit() {

    }

    private class OnClickListener implements View.OnClickListener {

        public OnClickListener() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.include_layout_topic_pre:
                    // Stops the index from going below the first topic.
                    if (pageNum == 0) {
                        return;
                    }
                    pageNum--;
                    setPagerPosition(pageNum);
                    break;
                case R.id.include_layout_topic_next:
                    // 如果当前类型是随机题
                    if (type == 1) {
                        addRandomTopic();
                    }
                    // On the last topic next never moves; only type 3 acts, opening the
                    // error-update screen and closing both error-topic screens through App.
                    if (pageNum == topics.size() - 1) {
                        //是错题 且是最后一张
                        if (type == 3) {
                            ActivityJumpManager.jumpToUpdateError(ctx);
                            ((App) getApplication()).finishActivity(ErrorTopicDetailActivity.class);
                            ((App) getApplication()).finishActivity(ErrorTopicActivity.class);
                        }
                        return;
                    }
                    pageNum++;
                    setPagerPosition(pageNum);
                    break;
                case R.id.include_layout_topic_submit:
                    onSubmit();
                    break;
            }
        }
    }

    public void addRandomTopic() {
        // Tops up only when exactly five topics remain counting the current one, e.g. 20 topics at
        // pageNum 15; the notify lets the adapter see the longer list.
        if (topics.size() - pageNum == 5) {
            topics.addAll(setRandomData());
            LT.C_e("考题数量:" + topics.size() + Cons.getStringType(type));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * VIP users draw from every topic; others only from the first getSjcount() topics.
     */
    public List<TopicResult> getRanTopic() {
        List<TopicResult> result = new ArrayList<>();
        if (isVip()) {
            result.addAll(getTopics());
        } else {
            for (int i = 0; i < getVipInfo().getSjcount(); i++) {
                result.add(getTopics().get(i));
            }
        }
        LT.C_e("随机题数" + result.size());
        return result;
    }

    /**
     * Draws random entries from the pool until the set holds size distinct topics, where size is
     * 20 unless type 2 (getMncount) or type 1 (getSjcount). Repeated draws are dropped by the set,
     * and the result follows the set's iteration order, not the draw order.
     */
    public List<TopicResult> setRandomData() {
        List<TopicResult> data = new ArrayList<>();
        data.addAll(getRanTopic());
        HashSet<TopicResult> set = new HashSet<>();
        List<TopicResult> result = new ArrayList<>();
        int size = 20;
        switch (type) {
            case 2:
                size = getVipInfo().getMncount();
                break;
            case 1:
                size = getVipInfo().getSjcount();
                break;
        }
        // At most as many as there are distinct topics (more would never end).
        size = Math.min(size, new HashSet<>(data).size());
        while (set.size() < size) {
            set.add(data.get(getRandomNum(data.size())));
        }
        for (TopicResult topic : set) {
            result.add(topic);
        }
        return result;
    }


    /**
     * Produces JSON with keys UserID, flag and list, where list is answer serialised by Gson.
     */
    public String getErrorTopicJson(String flag, Object answer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserID", getUserId_2());
        map.put("flag", flag);
        map.put("list", answer);
        return new Gson().toJson(map);
    }


    /**
     * Builds one TopicFragment per position from the shared list, passing the index and mode; the
     * count is 0 for an empty list.
     */
    private class TopicFragmentPagerAdapter extends FragmentPagerAdapter {

        public TopicFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TopicFragment.newInstance(topics.get(position), position, type);
        }

        @Override
        public int getCount() {
            return ObjectUtils.isEmpty(topics) ? 0 : topics.size();
        }
    }
}
