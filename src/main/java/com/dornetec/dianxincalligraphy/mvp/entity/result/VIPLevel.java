/*
 * Describes one membership tier: audit metadata, a day count, a set of independent integer counts,
 * a name, two separate price fields, and a checked flag. Accessors store and return values
 * unchanged. The checked flag feeds getBackgroundRes, so calling setChecked and then rebinding
 * switches the tier between its checked and normal background drawables.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import com.dornetec.dianxincalligraphy.R;

import java.io.Serializable;

public class VIPLevel implements Serializable {
    private String id;
    private String created_TIME;
    private String updated_TIME;
    private String remark;
    private String created_BY;
    private String updated_BY;
    /**
     * A string price kept apart from the double money field. The two are never synchronized, so
     * setting one leaves the other as it was.
     */
    private String MONEY;
    /**
     * This and every count field below are primitive ints, so they read as 0 when never set
     * instead of null.
     */
    private int day;
    /**
     * Each count field here has its own plain getter and setter pair, and none is computed from
     * another.
     */
    private int sxcount;
    private int sjcount;
    private int mncount;
    private int lncount;
    private int mjjtcount;
    private int wzybcount;
    private int zklmcount;
    private int ldbtcount;
    private int sfcscount;
    private int wkjxcount;
    private int sfgscount;
    private int ktslcount;
    /**
     * Read by getMoney and written by setMoney. Despite the parameter name in setMoney, that
     * setter never touches the string MONEY field.
     */
    private double money;
    private String name;
    /**
     * Starts false and changes only through setChecked. getBackgroundRes reads it to choose the
     * tier's drawable.
     */
    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated_TIME() {
        return created_TIME;
    }

    public void setCreated_TIME(String created_TIME) {
        this.created_TIME = created_TIME;
    }

    public String getUpdated_TIME() {
        return updated_TIME;
    }

    public void setUpdated_TIME(String updated_TIME) {
        this.updated_TIME = updated_TIME;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreated_BY() {
        return created_BY;
    }

    public void setCreated_BY(String created_BY) {
        this.created_BY = created_BY;
    }

    public String getUpdated_BY() {
        return updated_BY;
    }

    public void setUpdated_BY(String updated_BY) {
        this.updated_BY = updated_BY;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSxcount() {
        return sxcount;
    }

    public void setSxcount(int sxcount) {
        this.sxcount = sxcount;
    }

    public int getSjcount() {
        return sjcount;
    }

    public void setSjcount(int sjcount) {
        this.sjcount = sjcount;
    }

    public int getMncount() {
        return mncount;
    }

    public void setMncount(int mncount) {
        this.mncount = mncount;
    }

    public int getLncount() {
        return lncount;
    }

    public void setLncount(int lncount) {
        this.lncount = lncount;
    }

    public int getMjjtcount() {
        return mjjtcount;
    }

    public void setMjjtcount(int mjjtcount) {
        this.mjjtcount = mjjtcount;
    }

    public int getWzybcount() {
        return wzybcount;
    }

    public void setWzybcount(int wzybcount) {
        this.wzybcount = wzybcount;
    }

    public int getZklmcount() {
        return zklmcount;
    }

    public void setZklmcount(int zklmcount) {
        this.zklmcount = zklmcount;
    }

    public int getLdbtcount() {
        return ldbtcount;
    }

    public void setLdbtcount(int ldbtcount) {
        this.ldbtcount = ldbtcount;
    }

    public int getSfcscount() {
        return sfcscount;
    }

    public void setSfcscount(int sfcscount) {
        this.sfcscount = sfcscount;
    }

    public int getWkjxcount() {
        return wkjxcount;
    }

    public void setWkjxcount(int wkjxcount) {
        this.wkjxcount = wkjxcount;
    }

    public int getSfgscount() {
        return sfgscount;
    }

    public void setSfgscount(int sfgscount) {
        this.sfgscount = sfgscount;
    }

    public int getKtslcount() {
        return ktslcount;
    }

    public void setKtslcount(int ktslcount) {
        this.ktslcount = ktslcount;
    }

    public double getMoney() {
        return money;
    }

    /**
     * Assigns only the double money field. For example, setMoney(9.9) leaves getMONEY returning
     * whatever string it held before.
     */
    public void setMoney(double MONEY) {
        this.money = MONEY;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a drawable resource ID: shape_vip_level_bg_checked when checked, and
     * shape_vip_level_bg_nor otherwise.
     */
    public int getBackgroundRes() {
        return isChecked ? R.drawable.shape_vip_level_bg_checked : R.drawable.shape_vip_level_bg_nor;
    }
}
