/*
 * Holds one character entry of the font library. It is Serializable, so it can travel in an Intent
 * or Bundle extra. pressId and createTime are kept but have no getter.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

import android.text.TextUtils;
import android.view.View;
import java.io.Serializable;

/** 字库中的一个字 (class/getLessonPage) */
public class FontLibraryEntity implements Serializable {
    private String id, lessonName, pressId, stele, img, createTime, vip;

    public String getId() { return id; }
    public String getLessonName() { return lessonName; }
    public String getStele() { return stele; }
    public String getImg() { return img; }
    public String getVip() { return vip; }

    /** vip "0" marks members-only content. */
    public boolean isVip() { return TextUtils.equals("0", vip); }

    /** Visibility of the VIP badge. */
    public int showAble() { return isVip() ? View.VISIBLE : View.GONE; }
}
