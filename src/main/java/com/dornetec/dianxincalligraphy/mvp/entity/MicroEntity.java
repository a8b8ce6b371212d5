/*
 * Holds one micro-lecture video: title, subject, author, cover and video URL. The VIP badge
 * visibility comes from the vip string through showAble.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

import android.text.TextUtils;
import android.view.View;

/** 微课 (class/getMicrolectureList) */
public class MicroEntity {
    /**
     * createTime is kept but has no getter.
     */
    private String id, title, subjectName, author, httpImg, videoUrl, createTime, vip;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getSubjectName() { return subjectName; }
    public String getAuthor() { return author; }
    public String getHttpImg() { return httpImg; }
    public String getVideoUrl() { return videoUrl; }
    public String getVip() { return vip; }

    /** vip "0" marks members-only content. */
    public boolean isVip() { return TextUtils.equals("0", vip); }

    /** Visibility of the VIP badge. */
    public int showAble() { return isVip() ? View.VISIBLE : View.GONE; }
}
