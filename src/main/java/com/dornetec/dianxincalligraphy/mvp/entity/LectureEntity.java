/*
 * Holds one lecture video by a named calligrapher, with its title, introduction, cover image and
 * video URL behind read-only getters.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

import android.text.TextUtils;
import android.view.View;

/** 名家讲堂视频 (class/getLogiciansList) */
public class LectureEntity {
    /**
     * Every field is a string, and each is null when the reply omits it. createDatetime is
     * returned as the raw text, not parsed.
     */
    private String id, logiciansName, logiciansVideoTitle, logiciansVideoIntroduce, createDatetime, httpImg, logiciansVideoUrl, vip;

    public String getId() { return id; }
    public String getLogiciansName() { return logiciansName; }
    public String getLogiciansVideoTitle() { return logiciansVideoTitle; }
    public String getLogiciansVideoIntroduce() { return logiciansVideoIntroduce; }
    public String getCreateDatetime() { return createDatetime; }
    public String getHttpImg() { return httpImg; }
    public String getLogiciansVideoUrl() { return logiciansVideoUrl; }
    public String getVip() { return vip; }

    /** vip "0" marks members-only content. */
    public boolean isVip() { return TextUtils.equals("0", vip); }

    /** Visibility of the VIP badge. */
    public int showAble() { return isVip() ? View.VISIBLE : View.GONE; }
}
