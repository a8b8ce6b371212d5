/*
 * Consolidation screen for earlier wrong topics: initialize asks the presenter for the user's
 * error-topic list. onReqSuccess appends that list to data, builds the pager and shows or hides
 * the content layout; getTopicData returns the same list. Submitting tallies answers as the mock
 * exam does, except that unanswered topics also join the submitted list with their stored wrong
 * choice. That list goes to the presenter with mode "0" whenever at least one topic was answered.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.View;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 巩固习题
 */

public class UpdateErrorTopicActivity extends BaseTopicActivity<TopicPresenter>
        implements TopicView {
    private static final int FLAG_BACK = 1;//返回
    private static final int FLAG_COMMIT = 0;//提交
    private static final int FLAG_RESULT = 2;//结果


    private List<ErrorTopic> list;
    /**
     * Filled only by a successful onReqSuccess; it is the list getTopicData returns, so it stays
     * empty until the request succeeds.
     */
    private List<TopicResult> data;
    private int trueSum = 0;
    private int falseSum;
    private int count = 0;
    /**
     * After onSubmit this holds the number of unanswered topics, because onSubmit overwrites what
     * setErrorTopicData added to it.
     */
    private int foundSum = 0;
    private boolean allTrue = false;
    private TopicPresenter presenter;


    @Override
    protected void initView() {
        super.initView();
        setFootView();
        initHeaderView(getResources().getString(R.string.consolidate));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_error_topic;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Created before the request so that onReqSuccess can append to it.
        data = new ArrayList<>();
        presenter.getErrorTopicList(getUserId_2());
    }

    @Override
    public void onSubmit() {
        super.onSubmit();
        setErrorTopicData();
        // For example, with 8 topics and 5 answered, foundSum is 3, so the title shows the
        // progress line.
        foundSum = topics.size() - count;
        String title = (foundSum != 0) ? "已作答" + count + "题,共" + topics.size() + "题\n确认提交？" : "确认提交？";
        LT.C_w("答题,答错" + list.size() + "题");
        showDialogView(title, getString(R.string.cozy_tips), 0,
                getString(R.string.sure), 0, 0);
    }

    private void setErrorTopicData() {
        list = new ArrayList<>();
        count = 0;
        trueSum = 0;
        // Unlike the mock exam, unanswered topics are not skipped: they go into list with
        // getErrorChoose(), so they are submitted along with the wrong answers.
        for (TopicResult topic : topics){
            if (topic.isAnswered()){
                if (!topic.isCorrect()){
                    falseSum ++;
                    list.add(new ErrorTopic(topic.getTestID(), topic.getUserChoice()));
                }else {
                    trueSum ++;
                }
                count ++;
            }else {
                list.add(new ErrorTopic(topic.getTestID(), topic.getErrorChoose()));
                foundSum ++;
            }
        }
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
            case FLAG_COMMIT://提交
                // Submits whenever at least one topic was answered, even if all were correct; with
                // none answered, the score dialog (0分) shows directly.
                if (count != 0) {
                    presenter.submitWrongQes(getUserId_2(), "0", list);
                    LT.C_w("错题提交" + getErrorTopicJson("0", list));
                }else {
                    onCommitSuccess();
                }
                break;
            case FLAG_BACK://退出
                finish();
                break;
            case FLAG_RESULT://查看错题
                ActivityJumpManager.jumpToErrorTopic(this);
                finish();
                break;
        }
    }

    @Override
    public List<TopicResult> getTopicData() {
        return data;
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

    @Override
    public void onReqSuccess(TopicListResult result) {
        // On success the content layout shows, the fetched topics are appended and the pager is
        // built from them; on failure the layout hides and the server message is shown.
        if (result.isSuccess()){
            layout.setVisibility(View.VISIBLE);
            data.addAll(result.getData());
            initPagerView();

        }else {
            layout.setVisibility(View.GONE);
            showToast(result.getMsg());
        }

        // Runs on both paths with the current data and then ends the loading state.
        setEmptyView(data);
        loadingView(false);
    }

    @Override
    public void onError(Throwable throwable) {
        // On a failed request the content hides and loading stops, with no message.
        layout.setVisibility(View.GONE);
        loadingView(false);
    }

    /**
     * Same scoring as the mock exam: for example, 9 correct of 10 gives 0.9, the top message and
     * "45分"; with no topics the rate is NaN and the message stays empty.
     */
    private String getHearten(){
        double tSum = topics.size();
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
        int fSum = foundSum;
        sb.append(trueSum * 5 + "分\n" + append);
        return sb.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // There is no start gate here, so after the first key press a dialog is dismissed or the
        // unanswered check runs; count is 0 until setErrorTopicData has run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            if (isShowing()){
                dismiss();
                return false;
            }else {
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

    /**
     * Screen type code; random practice returns 1 and the mock exam returns 2.
     */
    @Override
    public int getType() {
        return 4;
    }
}
