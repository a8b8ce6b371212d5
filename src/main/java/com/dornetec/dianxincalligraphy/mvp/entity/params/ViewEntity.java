/*
 * Pairs one payment option's layout and check box with a checked flag and a tag, and maps the tag
 * to the display strings for payment mode and payment method.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.params;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.io.Serializable;

public class ViewEntity implements Serializable {
    private LinearLayout layout;
    private CheckBox box;
    private boolean isChecked;
    /**
     * The -1 initializer is always overwritten, because the only constructor assigns tag from its
     * argument.
     */
    private int tag = -1;

    public ViewEntity(LinearLayout layout, CheckBox box, boolean isChecked, int tag) {
        this.layout = layout;
        this.box = box;
        this.isChecked = isChecked;
        this.tag = tag;
    }

    public LinearLayout getLayout() {
        return layout;
    }

    public void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    public CheckBox getBox() {
        return box;
    }

    public void setBox(CheckBox box) {
        this.box = box;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Tag 0 gives the Alipay label. Every other tag, including the -1 default, gives the WeChat
     * label, so no value produces a neutral result.
     */
    public String getPayMode() {
        if (tag == 0) {
            return "支付宝付款";
        }
        return "微信付款";
    }

    /**
     * Uses the same tag rule as getPayMode but returns the "支付" wording instead of "付款".
     */
    public String getPayMethod() {
        if (tag == 0) {
            return "支付宝支付";
        }
        return "微信支付";
    }
}
