package com.dornetec.dianxincalligraphy.gsy;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/** A player listener that does nothing; screens override the events they need. */
public class SampleListener implements StandardVideoAllCallBack {
    /**
     * Empty so that a screen overriding other events still ignores this one.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
