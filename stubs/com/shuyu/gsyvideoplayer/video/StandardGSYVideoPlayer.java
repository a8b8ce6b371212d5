/*
 * Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): the player with its
 * callbacks (prepared, enter / quit full screen) and the back-from-full-screen check.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private StandardVideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Returns 0, so GSYVideoView builds the player in code; GSYVideoPlayer inflates its
        // standard layout here.
        return 0;
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView)
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onPrepared() {
        if (callBack != null) callBack.onPrepared(mUrl, mTitle);
    }

    @Override
    protected void onFullscreenChanged(boolean full) {
        if (callBack == null) return;
        if (full) callBack.onEnterFullscreen(mUrl, mTitle);
        else callBack.onQuitFullscreen(mUrl, mTitle);
    }

    /** If the playing player is full screen, brings it back and returns true (the back key is then used up). */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer current = GSYVideoManager.instance().getCurrent();
        if (current == null || !current.isIfCurrentIsFullscreen()) return false;
        ((StandardGSYVideoPlayer) current).setFullscreen(context, false);
        return true;
    }
}
