/*
 * Carries one lettering-evolution video item with read-only getters. showAble maps the vip flag to
 * View.VISIBLE or View.GONE, so a missing flag hides the badge.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

import android.text.TextUtils;
import android.view.View;

/** 文字演变视频 (lesson/teacher/getChangePage) */
public class EvolutionEntity {
    private String id, title, img, video, vip;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImg() { return img; }
    public String getVideo() { return video; }
    public String getVip() { return vip; }

    /** vip "0" marks members-only content. */
    public boolean isVip() { return TextUtils.equals("0", vip); }

    /** Visibility of the VIP badge. */
    public int showAble() { return isVip() ? View.VISIBLE : View.GONE; }
}
