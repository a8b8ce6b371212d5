/*
 * Plays an mp4 from the server in a MokeVideoPlayer. initArgument reads the file name under "URL",
 * initView finds the player, and initData passes the name to onVideo. onVideo resets the player,
 * points it at the fixed upload base path plus the name, hides the back and fullscreen buttons,
 * and starts playback. The lifecycle overrides forward pause and resume to the shared
 * GSYVideoManager and release every player on destroy.
 */
package com.dornetec.dianxincalligraphy.mvp.fragment;

import android.os.Bundle;
import android.view.View;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.gsy.MokeVideoPlayer;
import com.dornetec.dianxincalligraphy.gsy.SampleListener;
import com.dornetec.dianxincalligraphy.mvp.base.BaseFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class VideoFragment extends BaseFragment {
    private MokeVideoPlayer videoPlayer;
    private String videoUrl;

    public static VideoFragment getInstance() {
        return new VideoFragment();
    }

    @Override
    public void initArgument() {
        Bundle bundle = getArguments();
        videoUrl = bundle.getString("URL");
    }

    @Override
    public void initView(View view) {
        videoPlayer = view.findViewById(R.id.fragment_video_player);
    }

    @Override
    public void initData() {
        onVideo(videoUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_font_video;
    }

    @Override
    public void setListener() {
        // Playback is muted when prepared inline and again on leaving fullscreen, and unmuted on
        // entering fullscreen, so sound plays only in fullscreen.
        videoPlayer.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (!videoPlayer.isIfCurrentIsFullscreen()) {
                    GSYVideoManager.instance().setNeedMute(true);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                GSYVideoManager.instance().setNeedMute(true);

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                GSYVideoManager.instance().setNeedMute(false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // GSYVideoManager is used through static calls, so pause and resume act on whatever video
        // it currently manages.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases every player, not just this fragment's.
        GSYVideoPlayer.releaseAllVideos();
    }

    public void onVideo(String filename) {
        // Any name not ending in ".mp4" (case-sensitive) leaves the player untouched, so nothing
        // plays.
        if (!filename.endsWith(".mp4")) {
            return;
        }
        // The earlier source is released before the new setup, so calling onVideo again switches
        // videos.
        videoPlayer.release();
        videoPlayer.setSpeed(1);
        // This callback only forwards onQuitFullscreen. If it is set after setListener's callback,
        // the mute handling there no longer takes effect.
        videoPlayer.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
            }
        });
        videoPlayer.setUp("http://files.example/fileuploads/" + filename, false, null, null, null);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        onVideoStart();
    }

    public void onVideoStart() {
        // The null check lets callers use onVideoStart and onVideoStop before initView has found
        // the player.
        if (videoPlayer != null) {
            videoPlayer.startPlayLogic();
        }
    }

    public void onVideoStop() {
        if (videoPlayer != null) {
            videoPlayer.onVideoReset();
        }
    }
}
