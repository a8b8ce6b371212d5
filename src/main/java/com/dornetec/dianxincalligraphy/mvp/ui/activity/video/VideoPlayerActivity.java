/*
 * Plays a video on a normal page titled with the "title" extra; the "videoUrl" extra is a path
 * under a fixed upload prefix. Playback starts in initialize and only when that path is non-empty.
 * Lifecycle events are passed on to the shared player manager. Back first leaves window fullscreen
 * if it is showing, otherwise it closes the page.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.video;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.gsy.MokeVideoPlayer;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * @described：影音播放页
 */
public class VideoPlayerActivity extends BaseActivity {

    private MokeVideoPlayer videoPlayer;
    private String title, videoUrl;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        title = intent.getStringExtra("title");
        videoUrl = intent.getStringExtra("videoUrl");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(title);
        GSYVideoType.setRenderType(2);
        videoPlayer = findViewById(R.id.video_player);
    }

    @Override
    protected void initialize() {
        super.initialize();
        startVideo();
    }

    private void startVideo() {
        // An empty or missing path leaves the player unset, and nothing is logged.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoPlayer.release();
            videoPlayer.setSpeed(1);
            videoPlayer.setUp("http://media.example/fileuploads/" + videoUrl, false, null,
                    null, null);
            LT.C_i("小故事地址:http://media.example/fileuploads/" + videoUrl);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);

            // The button is hidden just above, so this listener runs only if something makes the
            // button visible again.
            videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                videoPlayer.startWindowFullscreen(VideoPlayerActivity.this, true, true);
            });
            videoPlayer.startPlayLogic();
        }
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
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
