/*
 * Holds one calligraphy story video with name, cover and video URL. dynastic and storyIntroduce
 * are stored without getters, and showAble turns vip into a badge visibility.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

import android.text.TextUtils;
import android.view.View;

/** 书法故事 (class/story/list) */
public class StoryEntity {
    private String id, storyName, dynastic, storyIntroduce, imgUrl, videoUrl, createTime, vip;

    public String getId() { return id; }
    public String getStoryName() { return storyName; }
    public String getImgUrl() { return imgUrl; }
    public String getVideoUrl() { return videoUrl; }
    public String getVip() { return vip; }

    /** vip "0" marks members-only content. */
    public boolean isVip() { return TextUtils.equals("0", vip); }

    /** Visibility of the VIP badge. */
    public int showAble() { return isVip() ? View.VISIBLE : View.GONE; }
}
