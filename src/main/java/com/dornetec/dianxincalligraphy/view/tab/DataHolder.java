package com.dornetec.dianxincalligraphy.view.tab;

import android.graphics.drawable.Drawable;

/** One tab of SlidingTabLayout: its normal and chosen icons, its title and the title's chosen colour. */
public class DataHolder {
    /**
     * Stores the references as given; none is copied or checked for null.
     */
    public Drawable back, front;
    public String title;
    public int titleTargetColor;

    public DataHolder(Drawable back, Drawable front, String title, int titleTargetColor) {
        this.back = back;
        this.front = front;
        this.title = title;
        this.titleTargetColor = titleTargetColor;
    }
}
