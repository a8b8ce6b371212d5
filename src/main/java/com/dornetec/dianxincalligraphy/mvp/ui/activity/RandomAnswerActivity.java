/*
 * Random practice screen built on the shared topic-paging base: it sets the header title, builds
 * the pager and feeds it the base's randomly chosen topics. For users who are not VIP, initialize
 * also opens a two-button tips dialog that shows a count taken from the VIP info. The dialog's
 * confirm button opens the equity center and then closes the dialog.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.base.BaseTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.utils.ResourceUtil;
import com.dornetec.dianxincalligraphy.view.DialogView;

import java.util.List;

/**
 * 练题
 */

public class RandomAnswerActivity extends BaseTopicActivity {

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.random_answer));
        initPagerView();
    }


    @Override
    protected void initialize() {
        super.initialize();
        // Only users who are not VIP get the dialog; its message places getSjcount() between two
        // string resources.
        if (!isVip()) {
            dialogView = new DialogView(ctx);
            dialogView.setMessage(ResourceUtil.getString(R.string.vip_topic_tips) + getVipInfo().getSjcount() +
                    ResourceUtil.getString(R.string.vip_topic_tips2))
                    .setTitle(ResourceUtil.getString(R.string.cozy_tips)).setSingle(false)
                    .setMessageColor(ResourceUtil.getColors(R.color.darkOrange))
                    .setSureColor(ResourceUtil.getColors(R.color.darkOrange))
                    .setSureText(ResourceUtil.getString(R.string.to_equity_center))
                    .setOnSureClickListener(() -> {
                        ActivityJumpManager.jumpToEquityCenter(ctx);
                        dialogView.dismiss();
                        // Clearing the field after dismiss means it no longer refers to a closed
                        // dialog.
                        dialogView = null;
                    }).show();
        }
    }

    @Override
    public List<TopicResult> getTopicData() {
        return setRandomData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_random_answer;
    }

    /**
     * Screen type code; the simulation and consolidation screens return 2 and 4.
     */
    @Override
    public int getType() {
        return 1;
    }
}
