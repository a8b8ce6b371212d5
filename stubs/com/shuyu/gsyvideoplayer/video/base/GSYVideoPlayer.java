/*
 * Stands in for GSYVideoPlayer's GSYVideoPlayer (not served): plays one URL in the platform
 * VideoView (start / pause / resume / release, speed, full screen), one player playing at a time.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

/**
 * Plays the stream in this view's own VideoView; startWindowFullscreen ignores its action-bar and
 * status-bar flags and switches this same view to landscape. The library's startWindowFullscreen
 * instead adds a new full-screen player to the window and returns that new player.
 */
public abstract class GSYVideoPlayer extends GSYVideoView {
    protected String mUrl, mTitle;
    protected boolean mIfCurrentIsFullscreen;
    private float speed = 1f;

    public GSYVideoPlayer(Context context) {
        super(context);
        listen();
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        listen();
    }

    private void listen() {
        mVideoView.setOnPreparedListener(mp -> {
            if (speed != 1f) mp.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            mp.setVolume(GSYVideoManager.instance().isNeedMute() ? 0 : 1, GSYVideoManager.instance().isNeedMute() ? 0 : 1);
            setStateAndUi(CURRENT_STATE_PLAYING);
            onPrepared();
        });
        mVideoView.setOnCompletionListener(mp -> setStateAndUi(CURRENT_STATE_AUTO_COMPLETE));
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            return true;
        });
    }

    protected void onPrepared() {
    }

    protected void onFullscreenChanged(boolean full) {
    }

    /** Takes the URL to play (cache, cache path and headers are not used by this player). */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
    }

    @Override
    protected void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (mUrl != null) startPlayLogic();
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        mVideoView.pause();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        mVideoView.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoReset() {
        mVideoView.stopPlayback();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void release() {
        onVideoReset();
        GSYVideoManager.instance().clearCurrent(this);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Shows this player full screen in landscape; returns it. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        setFullscreen(context, true);
        return this;
    }

    protected void setFullscreen(Context context, boolean full) {
        Activity activity = activity(context);
        mIfCurrentIsFullscreen = full;
        if (activity != null) {
            activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (full) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        onFullscreenChanged(full);
    }

    protected static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer current = GSYVideoManager.instance().getCurrent();
        if (current != null) current.release();
    }
}
