/*
 * Plays one video full screen with a transparent header and with the player's own back and
 * fullscreen buttons hidden. initIntent reads the "videoUrl" extra, and initView sets global
 * player options on the shared manager. initialize then starts playback. Pause, resume and destroy
 * are passed on to the shared player manager, and the back key closes the page through onKeyDown.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.video;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.gsy.MokeVideoPlayer;
import com.dornetec.dianxincalligraphy.gsy.SampleListener;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * @described：全屏视频播放页面
 */
public class FullVideoPlayerActivity extends BaseActivity {

    private String videoUrl;
    private MokeVideoPlayer videoPlayerFull;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Holds only a file name stem: startVideo puts it inside a fixed media path and adds
        // ".mp4", so "abc" plays abc.mp4 under that path.
        videoUrl = intent.getStringExtra("videoUrl");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_player_full;
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView();
        setHeaderViewBackground(R.color.alpha);
        setHeaderViewLineBackground();
        GSYVideoType.setRenderType(2);
        videoPlayerFull = findViewById(R.id.video_player_full);
        //播放器选项：开启精准定位
        VideoOptionModel videoOptionModel2 = new VideoOptionModel(4, "enable-accurate-seek", 1);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel2);
        // Stored on the GSYVideoManager singleton, so the option applies to whatever that shared
        // manager plays, not only to this page.
        GSYVideoManager.instance().setOptionModelList(list);
    }

    @Override
    protected void initialize() {
        super.initialize();
        startVideo();
    }

    private void startVideo() {
        // Releases any earlier playback before setUp so the player starts from a fresh state.
        videoPlayerFull.release();
        videoPlayerFull.setSpeed(1);
        videoPlayerFull.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
            }
        });
        videoPlayerFull.setUp("http://media.example/fileuploads/bimo/learningResource/video/" + videoUrl + ".mp4", false, null, null, null);
        videoPlayerFull.getBackButton().setVisibility(View.GONE);
        videoPlayerFull.getFullscreenButton().setVisibility(View.GONE);
        videoPlayerFull.startPlayLogic();
    }

    /**
     * Left empty so the system back action does nothing here; leaving the page is handled in
     * onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos releases every player, not just this one.
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first press; repeats from a held key have a repeat count above zero and
        // are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }
}
