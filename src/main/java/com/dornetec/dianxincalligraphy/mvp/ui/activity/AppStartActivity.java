/*
 * Start screen that, on launch, logs in again with the stored user name and password, fetches the
 * topic list, then leaves for home or login. A topic reply caches the topics and either moves on
 * at once or first fetches VIP level info when a user level is stored. A login reply only
 * refreshes stored user data. A one-second handler countdown and a skip button also lead to
 * startNext, whose isFinishing check lets only the first route leave; any request error goes
 * straight to home.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.AppStartPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.AppStartPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.AppStartView;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页
 */
public class AppStartActivity extends BaseActivity<AppStartPresenter> implements AppStartView {

    private static final int WHAT_SECOND = 10;
    private static final int DELAY_MILLIS = 1000;

    private ImageView advert;
    private LinearLayout skip;
    private TextView time;
    /**
     * Seconds remaining: starts at 3 and is decremented by the handler, so it is shown as 3s, 2s,
     * 1s before reaching 0.
     */
    private int sec = 3;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message message) {
            // Each WHAT_SECOND message shows the current count and queues the next one a second
            // later. With sec at 3 this displays 3s, 2s, 1s, disables skip while 1s is shown, and
            // on the fourth message, at 0, moves on without queuing another.
            if(message.what == WHAT_SECOND){
                if(sec == 0){
                    startNext();
                }else{
                    if(sec == 1){
                        skip.setEnabled(false);
                    }
                    time.setText(sec+"s");
                    sec --;
                    handler.sendEmptyMessageDelayed(WHAT_SECOND,DELAY_MILLIS);
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback, as
            // Handler.Callback defines.
            return false;
        }
    });
    private AppStartPresenter presenter;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_startup;
    }

    @Override
    public void initView() {
        this.advert = (ImageView)findViewById(R.id.start_up_advert);
        this.skip = (LinearLayout)findViewById(R.id.start_up_read_second_layout);
        this.time = (TextView)findViewById(R.id.start_up_read_second_time);
    }

    @Override
    public void setListener() {
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                startNext();
            }
        });
    }

    /**
     * Chooses home or login from the stored login state, then closes this screen so Back does not
     * return to it. Skip and the replies may each call it; only the first one leaves the screen.
     */
    private void startNext(){
        if(isFinishing()) return;
        if(isLogin()){
            ActivityJumpManager.jumpToHome(AppStartActivity.this);
        }else{
            ActivityJumpManager.jumpToLogin(AppStartActivity.this);
        }
        finish();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Both requests start together. Leaving waits on the topic reply, not the login reply, so
        // isLogin in startNext reads whatever state is stored at the moment it runs.
        presenter.reLogin(getUserInfo().getUserName(),getUserInfo().getUserPassWord());
        presenter.getTopicList("");
    }

    @Override
    public AppStartPresenter getPresenter() {
        return new AppStartPresenterImpl(this);
    }

    @Override
    public void setPresenter(final BasePresenter presenter) {
        this.presenter = (AppStartPresenter)presenter;
    }

    @Override
    public void onTopicSuccess(final TopicListResult topicListResult) {
        String userLevel = getUserInfo().getUserLevel();
        // With a stored level, leaving waits for onLevelSuccess; without one, it happens now.
        if(!TextUtils.isEmpty(userLevel)){
            presenter.getVipLevelInfo(userLevel);
        }else{
            startNext();
        }

        //缓存解题数据
        List<TopicResult> mTopicResultList = new ArrayList<>();
        mTopicResultList.addAll(topicListResult.getData());
        FetchUtils.setTopicData(mActivity,mTopicResultList);
    }

    @Override
    public void onLevelSuccess(VIPResult vipResult) {
        FetchUtils.setVipInfo(mActivity,vipResult.getVipLevel());
        startNext();
    }

    /*登陆信息返回*/
    @Override
    public void onLoginSuccess(final LoginEntity loginResult) {
        // A failed login stores nothing and does not navigate, so the earlier stored state stays
        // in place.
        if(loginResult.isSuccess()){
            UserInfo userInfo = loginResult.getUserInfo();
            FetchUtils.setUserId(this,userInfo.getUserId());
            FetchUtils.setUserInfo(this,userInfo);
            FetchUtils.setLoginState(this,true);
        }
    }

    @Override
    public void requestError() {
        // Any request error goes to home, skipping the login check in startNext, unless this
        // screen has already been left.
        super.requestError();
        if(isFinishing()) return;
        ActivityJumpManager.jumpToHome(AppStartActivity.this);
        finish();
    }
}
