/*
 * Mock-exam screen: an explanation overlay with the user's avatar, name and question count covers
 * the pager until the start button hides it and sets isStart. On submit, setErrorTopicData tallies
 * answered, correct and wrong topics. The confirm dialog then either sends the wrong answers to
 * the presenter with mode "1" or goes straight to onCommitSuccess, a TopicView callback that shows
 * a score dialog. The flag given to showDialogView (0 commit, 1 back, 2 result) comes back to
 * onDialogSure and onDialogCancel and picks the next step. Before start, back leaves at once;
 * after start, it asks for confirmation while questions remain unanswered.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.base.BaseTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.ErrorTopic;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.TopicPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.TopicPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.TopicView;
import com.dornetec.dianxincalligraphy.utils.ResourceUtil;
import com.dornetec.dianxincalligraphy.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 *  打开模拟考试页面说明
 *  开始答题
 *
 */

public class SimulationTestActivity extends BaseTopicActivity<TopicPresenter>
        implements TopicView {
    /**
     * These match the last argument of each showDialogView call here and are switched on when that
     * dialog's buttons report back.
     */
    private static final int FLAG_BACK = 1;
    private static final int FLAG_COMMIT = 0;
    private static final int FLAG_RESULT = 2;

    private TextView topic_count;
    private RelativeLayout startLayout;
    private RoundImageView icon;
    private TextView nickName;
    private TextView start;
    /**
     * Wrong answers as ErrorTopic entries, rebuilt from scratch by each setErrorTopicData call.
     */
    private List<ErrorTopic> list;
    /**
     * Stays false until the start button is tapped; while false, both back paths finish without a
     * prompt.
     */
    private boolean isStart = false;
    /**
     * trueSum, count and allTrue hold only what the last setErrorTopicData call computed.
     */
    private int trueSum = 0;
    private int count = 0;
    private boolean allTrue = false;
    private TopicPresenter presenter;

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.simulation_test));
        initPagerView();
        topic_count = (TextView) findViewById(R.id.topic_count);
        startLayout = (RelativeLayout) findViewById(R.id.include_layout_explain);
        icon = (RoundImageView) findViewById(R.id.explain_icon);
        nickName = (TextView) findViewById(R.id.explain_nick_name);
        start = (TextView) findViewById(R.id.start);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simulation_test;
    }

    @Override
    protected void initialize() {
        super.initialize();
        loadHeaderImg(icon);
        nickName.setText(getUserName());
        // The question count shown on the overlay is the VIP info's mncount followed by "题".
        topic_count.setText(getVipInfo().getMncount() + "题");
    }

    @Override
    protected void setListener() {
        super.setListener();
        start.setOnClickListener(v ->{
            isStart = true;
            startLayout.setVisibility(View.GONE);

        });
    }

    @Override
    public void onSubmit() {
        super.onSubmit();
        setErrorTopicData();
        // The progress line appears whenever fewer topics were answered wrongly than exist; for
        // example, with 10 topics, 3 answered and 1 wrong, 1 < 10 gives "已作答3题,共10题".
        String title = (list.size() < topics.size()) ?
                "已作答" + count + "题,共" + topics.size() + "题\n确认提交？" : "确认提交？";
        LT.C_w("答题,答错" + list.size() + "题");
        showDialogView(title, getString(R.string.cozy_tips), 0,
                getString(R.string.sure), 0, 0);
    }

    private void setErrorTopicData() {
        list = new ArrayList<>();
        count = 0;
        trueSum = 0;
        // Unanswered topics are skipped; each answered topic either adds to trueSum or adds its
        // test ID and the user's choice to list, and every answered topic adds to count.
        for (TopicResult topic : topics){
            if (topic.isAnswered()){
                if (!topic.isCorrect()){
                    list.add(new ErrorTopic(topic.getTestID(), topic.getUserChoice()));
                }else {
                    trueSum ++;
                }
                count ++;
            }
        }
        // True when every answered topic is correct, including when none was answered (0 == 0).
        allTrue = trueSum == count;
    }

    @Override
    public void onDialogCancel(int flag) {
        super.onDialogCancel(flag);
        if (flag == FLAG_RESULT){
            finish();
        }
    }

    @Override
    public void onDialogSure(int flag) {
        super.onDialogSure(flag);
        switch (flag){
            case FLAG_COMMIT:
                // The request is sent only when at least one topic was answered and at least one
                // was wrong; otherwise the score dialog shows straight away, for example with
                // count 0.
                if (!allTrue && count != 0) {
                    // Mode "1" is used for both the request and the log line; the consolidation
                    // screen uses "0".
                    presenter.submitWrongQes(getUserId_2(), "1", list);
                    LT.C_w("错题提交" + getErrorTopicJson("1", list));
                }else {
                    onCommitSuccess();
                }
                break;
            case FLAG_BACK:
                finish();
                break;
            case FLAG_RESULT:
                // The result dialog's confirm button opens the error-topic list and closes this
                // screen; its cancel button only closes it (see onDialogCancel).
                ActivityJumpManager.jumpToErrorTopic(this);
                finish();
                break;
        }
    }

    @Override
    public List<TopicResult> getTopicData() {
        return setRandomData();
    }

    @Override
    public TopicPresenter getPresenter() {
        return new TopicPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (TopicPresenter) presenter;

    }

    @Override
    public void onHeaderLeftClick() {
        if (!isStart){
            finish();
            return;
        }
        // Counts again first, because count is refreshed only by setErrorTopicData.
        setErrorTopicData();

        if (count < topics.size()){
            showDialogView(getString(R.string.unfinished_to_exit), getString(R.string.cozy_tips),
                    0,getString(R.string.sure), ResourceUtil.getColors(R.color.red), 1);
        }else {
            finish();
        }
    }

    @Override
    public void onCommitSuccess() {
        showDialogView(getHearten(), getString(R.string.cozy_tips),
                ResourceUtil.getColors(R.color.darkOrange), getString(R.string.look_error),
                ResourceUtil.getColors(R.color.darkOrange), 2);
    }

    /**
     * Rate is trueSum over all topics as a double, and the score is trueSum * 5. For example, 13
     * correct of 20 gives 0.65, the middle message and "65分". With no topics, 0 / 0.0 is NaN,
     * every comparison is false and the message stays empty.
     */
    private String getHearten(){
        double tSum = topics.size();
        double fSum = tSum - list.size();
        double tRate = trueSum / tSum;
        StringBuilder sb = new StringBuilder();
        String append = "";
        if (tRate >= 0.8){
            append = "太棒了,神一样的人！！！";
        }else if (tRate >= 0.6 && tRate < 0.8){
            append = "nice,干的漂亮！！！";
        }else if (tRate < 0.6){
            append = "再接在励,要继续加油哦！！！";
        }
        int compare = Double.compare(fSum, trueSum);
        sb.append(trueSum * 5 + "分\n" + append);
        return sb.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first press, not on key auto-repeat; returns false on every path.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            if (!isStart){
                finish();
                return false;
            }
            // When isShowing() reports true, dismiss() is called instead of leaving the screen.
            if (isShowing()){
                dismiss();
                return false;
            }else {
                // count comes from the last setErrorTopicData run (submit or header back); before
                // any run it is 0, so the confirm dialog shows whenever there are topics.
                if (count < topics.size()){
                    showDialogView(getString(R.string.unfinished_to_exit), getString(R.string.cozy_tips),
                            0,getString(R.string.sure), ResourceUtil.getColors(R.color.red), 1);
                }else {
                    finish();
                }
            }
        }
        return false;
    }

    @Override
    public void onReqSuccess(TopicListResult result) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Screen type code; random practice returns 1 and consolidation returns 4.
     */
    @Override
    public int getType() {
        return 2;
    }
}
