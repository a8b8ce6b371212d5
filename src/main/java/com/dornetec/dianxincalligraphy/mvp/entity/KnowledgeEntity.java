/*
 * Holds one calligraphy-knowledge article; a reader opens its url. showAble gives the badge
 * visibility from the vip string, and a null string counts as not members-only.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

import android.text.TextUtils;
import android.view.View;

/** 书法常识文章 (class/nous/list) */
public class KnowledgeEntity {
    private String id, title, category, url, createTime, vip;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public String getVip() { return vip; }

    /** vip "0" marks members-only content. */
    public boolean isVip() { return TextUtils.equals("0", vip); }

    /** Visibility of the VIP badge. */
    public int showAble() { return isVip() ? View.VISIBLE : View.GONE; }
}
