/*
 * Stands in for GSYVideoPlayer's StandardVideoAllCallBack (not served): what a player tells its
 * listener.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
