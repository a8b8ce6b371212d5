/*
 * Bundles a row's layout, icon and label views with an integer tag and a checked flag. From those
 * two values it derives the label color resource and the icon resource, so a caller can toggle
 * setChecked and then restyle the row from getColor and getImageRes.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.params;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;

import java.io.Serializable;

public class ViewBean implements Serializable {
    private LinearLayout layout;
    private ImageView iv;
    private TextView tv;

    /**
     * Chooses the icon family in getImageRes; only the values 0 to 3 are mapped.
     */
    private int tag;
    private boolean isChecked;

    public ViewBean(LinearLayout layout, ImageView iv, TextView tv, int tag, boolean isChecked) {
        this.layout = layout;
        this.iv = iv;
        this.tv = tv;
        this.tag = tag;
        this.isChecked = isChecked;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public LinearLayout getLayout() {
        return layout;
    }

    public void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    public ImageView getIv() {
        return iv;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }

    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }

    /**
     * Returns a color resource ID, not a resolved ARGB color, so it has to go through a resource
     * lookup before it is drawn.
     */
    public int getColor() {
        return isChecked ? R.color.colorC1 : R.color.colorD6;
    }

    /**
     * Each known tag picks a checked or unchecked icon pair; for example, tag 2 with isChecked
     * true gives icon_word_video_checked. Any tag outside 0 to 3 falls through and returns 0.
     */
    public int getImageRes() {
        if (tag == 0) {
            return isChecked ? R.mipmap.icon_word_linmo_checked : R.mipmap.icon_word_linmo;
        } else if (tag == 1) {
            return isChecked ? R.mipmap.icon_word_gif_checked : R.mipmap.icon_word_gif;
        } else if (tag == 2) {
            return isChecked ? R.mipmap.icon_word_video_checked : R.mipmap.icon_word_video;
        } else if (tag == 3) {
            return isChecked ? R.mipmap.icon_word_brush_checked : R.mipmap.icon_word_brush;
        }

        return 0;
    }
}
