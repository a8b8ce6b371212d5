/*
 * Stands in for GSYVideoPlayer's GSYVideoView (not served): the player view's playing state, its
 * start button and the platform VideoView that plays the stream. Laid out from the subclass's
 * getLayoutId() (ids "surface_container", "start", "back", "fullscreen") or, if 0, by code.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Each view creates and owns its own VideoView and playing state. In the library, GSYVideoManager
 * holds one shared player that every view renders. Any start, back or fullscreen view that the
 * layout does not supply is added here as a plain ImageView.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6, CURRENT_STATE_ERROR = 7;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton, mBackButton, mFullscreenButton;
    protected VideoView mVideoView;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected abstract void updateStartImage();

    private void init(Context context) {
        mVideoView = new VideoView(context);
        int layout = getLayoutId();
        if (layout != 0) {
            View root = LayoutInflater.from(context).inflate(layout, this, true);
            ((ViewGroup) find(root, "surface_container", new FrameLayout(context))).addView(mVideoView, new LayoutParams(-1, -1));
            mStartButton = find(root, "start", null);
            mBackButton = find(root, "back", null);
            mFullscreenButton = find(root, "fullscreen", null);
        }
        if (mVideoView.getParent() == null) addView(mVideoView, new LayoutParams(-1, -1));
        if (mStartButton == null) addView(mStartButton = new ImageView(context), new LayoutParams(-2, -2, android.view.Gravity.CENTER));
        if (mBackButton == null) addView(mBackButton = new ImageView(context), new LayoutParams(-2, -2));
        if (mFullscreenButton == null) addView(mFullscreenButton = new ImageView(context), new LayoutParams(-2, -2, android.view.Gravity.END | android.view.Gravity.BOTTOM));
        mStartButton.setOnClickListener(v -> clickStart());
        updateStartImage();
    }

    private static View find(View root, String name, View fallback) {
        // Ids are found by name in the app package at run time, so a layout that lacks one of
        // these names gets the fallback view.
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        return v != null ? v : fallback;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        updateStartImage();
    }

    protected abstract void clickStart();
}
