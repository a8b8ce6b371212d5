/*
 * Stands in for GSYVideoPlayer's GSYVideoManager (not served): the one playing player (paused and
 * resumed with the screen), mute, and the player options.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYVideoPlayer current;
    private boolean needMute;
    private List<VideoOptionModel> optionModelList;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    public GSYVideoPlayer getCurrent() {
        return current;
    }

    /** Makes player the playing one, stopping the one before. */
    public void setCurrent(GSYVideoPlayer player) {
        if (current != null && current != player) current.onVideoReset();
        current = player;
    }

    public void clearCurrent(GSYVideoPlayer player) {
        if (current == player) current = null;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }
}
