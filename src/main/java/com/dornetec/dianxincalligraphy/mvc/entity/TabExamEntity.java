/*
 * Holds one exam-tab row as plain mutable fields set one by one. type picks how the row is drawn.
 * The vip string feeds isVip, and showAble maps that to a View visibility constant for the badge.
 */
package com.dornetec.dianxincalligraphy.mvc.entity;

import android.text.TextUtils;
import android.view.View;

/** One item of the exam tab's list; type 0 grid icon, 1 lecture, 2 title, 3 advert. */
public class TabExamEntity {
    /**
     * Every string starts null, and its getter returns null until the matching setter has run.
     */
    private String title, imgUrl, time, videoUrl, broVal, vip, linkUrl;
    private int imgRes, type;
    private boolean showMore;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getImgRes() { return imgRes; }
    public void setImgRes(int imgRes) { this.imgRes = imgRes; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getBroVal() { return broVal; }
    public void setBroVal(String broVal) { this.broVal = broVal; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isShowMore() { return showMore; }
    public void setShowMore(boolean showMore) { this.showMore = showMore; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }

    /** vip "0" marks members-only content. */
    public boolean isVip() { return TextUtils.equals("0", vip); }
    /**
     * Gives VISIBLE only when vip is exactly "0". For example, "1", "" or null all give GONE.
     */
    public int showAble() { return isVip() ? View.VISIBLE : View.GONE; }
}
