/*
 * Runs a three-second splash countdown on a Handler bound to the thread that creates the activity,
 * then moves on to the guide or the main tab screen. initData posts the first tick at once; each
 * tick shows the seconds left and reschedules itself one second later, while the skip control
 * jumps ahead early. startNext is the single exit for both routes and finishes this screen.
 */
package com.dornetec.dianxincalligraphy.mvc.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvc.base.BaseActivity;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;

/**
 * app启动页
 */

public class StartUpActivity extends BaseActivity {
    private static final int WHAT_SECOND = 10;
    private static final int DELAY_MILLIS = 1000;
    /**
     * Counts down from 3: the ticks at 0 s, 1 s and 2 s show "3s", "2s" and "1s", and the tick at
     * 3 s finds 0 and navigates.
     */
    private int sec = 3;

    private ImageView advert;
    private LinearLayout skip;
    private TextView time;

    @Override
    public void initView() {
        advert = findViewById(R.id.start_up_advert);
        skip = findViewById(R.id.start_up_read_second_layout);
        time = findViewById(R.id.start_up_read_second_time);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_startup;
    }

    @Override
    public void initData() {
        handler.sendEmptyMessage(WHAT_SECOND);
    }

    @Override
    public void setListener() {
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNext();
            }
        });
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == WHAT_SECOND){
                if(sec==0){
                    startNext();

                    // Returning without posting another message ends the countdown here.
                    return false;
                }
                if(sec == 1){
                    skip.setEnabled(false);//最后一秒不再允许点击跳过
                }
                //时间文字也跟着设置
                time.setText(sec + "s");//从3到1
                sec -- ;

                //继续下一秒的倒计时
                handler.sendEmptyMessageDelayed(WHAT_SECOND, DELAY_MILLIS);
            }
            return false;
        }
    });

    private void startNext(){
        // Clearing pending ticks first stops a later tick from calling startNext a second time
        // after the user skips.
        handler.removeMessages(WHAT_SECOND);
        //判断是否第一次进入
        if(!FetchUtils.isFirstIn(this)){
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            startActivity(new Intent(mContext, TabMainActivity.class));
        }

        finish();
    }


    private void request(){
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending tick before teardown keeps the Handler from navigating after the
        // activity is gone, for example when the user backs out during the countdown.
        handler.removeMessages(WHAT_SECOND);
        super.onDestroy();
    }


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
}
